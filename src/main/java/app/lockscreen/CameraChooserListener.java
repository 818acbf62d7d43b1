/*
 * Handles a choice in the camera chooser dialog. It saves the chosen package as the "camera"
 * preference and launches that app, falling back to the app's launch intent. If there is no launch
 * intent, it clears the preference and asks the activity to open the camera again.
 */
package app.lockscreen;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

class CameraChooserListener implements DialogInterface.OnClickListener
{
  private final List apps;
  final LockScreenActivity activity;

  CameraChooserListener(LockScreenActivity activity, List apps)
  {
    this.activity = activity;
    this.apps = apps;
  }

  public void onClick(DialogInterface dialogInterface, int i)
  {
    SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(this.activity.context);
    // The index i is the dialog item and must match the same position in apps.
    p.edit().putString("camera", ((AppEntry)this.apps.get(i)).packageName).commit();
    try
    {
      Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
      intent.setPackage(((AppEntry)this.apps.get(i)).packageName);
      // setAction replaces the capture action, so this intent starts the package's launcher
      // activity.
      intent.setAction("android.intent.action.MAIN");
      intent.addCategory("android.intent.category.LAUNCHER");
      this.activity.startActivity(intent);
    }
    catch(Exception e) {
      Intent intent = this.activity.getPackageManager().getLaunchIntentForPackage(((AppEntry)this.apps.get(i)).packageName);
      if(intent==null) {
        p.edit().putString("camera", "").commit();
        this.activity.openCamera();
      }
      else
        this.activity.startActivity(intent);
    }
  }
}
