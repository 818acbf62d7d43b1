/*
 * A callback pair that signals when some action has started and when it has stopped.
 */
package app.lockscreen;

public abstract interface ActionListener
{
  public abstract void onStart();

  public abstract void onStop();

}
