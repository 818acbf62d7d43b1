/*
 * Finishes the ExitDialogListener's activity when run, so the close can be queued as a task.
 */
package app.lockscreen;

class CloseMainActivityRunnable
  implements Runnable
{
  final ExitDialogListener listener;

  CloseMainActivityRunnable(ExitDialogListener listener)
  {
    this.listener = listener;
  }

  public void run()
  {
    this.listener.activity.finish();
  }
}
