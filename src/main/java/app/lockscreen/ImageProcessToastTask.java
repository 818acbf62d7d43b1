package app.lockscreen;

import android.widget.Toast;

import com.stampqueenobject.sport.R;

/**
 * Runnable that shows a long toast saying the image being processed is too large.
 */
class ImageProcessToastTask
  implements Runnable
{
  final LockSettingsActivity activity;

  ImageProcessToastTask(LockSettingsActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    // The static application context lets the toast show even while the activity is going away.
    Toast.makeText(LockSettingsActivity.appContext, activity.getString(R.string.image_process_large), Toast.LENGTH_LONG).show();
  }
}
