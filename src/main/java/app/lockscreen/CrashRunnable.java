/*
 * When run, throws a NullPointerException whose message is the builder's text at that moment.
 */
package app.lockscreen;

final class CrashRunnable implements Runnable
{
  final StringBuilder message;

  CrashRunnable(StringBuilder message)
  {
    this.message = message;
  }

  public void run()
  {
    throw new NullPointerException(this.message.toString());
  }
}
