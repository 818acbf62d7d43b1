package app.lockscreen;

/**
 * Finishes the activity held by the given listener when posted or run.
 */
class CloseMainActivityRunnable
  implements Runnable
{
  final ExitDialogListener activity;

  CloseMainActivityRunnable(ExitDialogListener whichActivity)
  {
    this.activity = whichActivity;
  }

  public void run()
  {
    this.activity.activity.finish();
  }
}
