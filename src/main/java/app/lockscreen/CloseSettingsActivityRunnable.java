/*
 * When run, finishes the activity of the ExitDialogListener it was given.
 */
package app.lockscreen;

class CloseSettingsActivityRunnable
  implements Runnable
{
  final ExitDialogListener listener;

  CloseSettingsActivityRunnable(ExitDialogListener listener)
  {
    this.listener = listener;
  }

  public void run()
  {
    this.listener.activity.finish();
  }
}
