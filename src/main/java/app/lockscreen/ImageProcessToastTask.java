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

  ImageProcessToastTask(LockSettingsActivity activity1)
  {
    activity = activity1;
  }

  public void run()
  {
    // Duration 1 is Toast.LENGTH_LONG. The static application context lets the toast show even
    // while the activity is going away.
    Toast.makeText(LockSettingsActivity.appContext, activity.getString(R.string.image_process_large), 1).show();
  }
}
