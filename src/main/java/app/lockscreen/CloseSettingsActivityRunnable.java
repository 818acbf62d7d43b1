package app.lockscreen;

/**
 * Finishes the activity held by the given settings host when run.
 */
class CloseSettingsActivityRunnable
  implements Runnable
{
  final ExitDialogListener activity;

  CloseSettingsActivityRunnable(ExitDialogListener whichActivity)
  {
    this.activity = whichActivity;
  }

  public void run()
  {
    this.activity.activity.finish();
  }
}
