/*
 * Runs a subclass's setup once: the first initialize call wraps the application context in a
 * ModuleContext named after the class, marks the module ready, then calls onInitialize.
 */
package app.lockscreen;

import android.content.Context;

public abstract class AbstractModule
{
  private Context appContext;
  private boolean initialized;

  protected abstract void onInitialize();

  protected final synchronized void initialize(Context context)
  {
    if (this.initialized)
      return;
    if (context == null) {
      throw new IllegalArgumentException("context cannot be null.");
    }
    this.appContext = new ModuleContext(context.getApplicationContext(), getModuleName());
    // This flag is set before onInitialize runs, so a nested initialize call from the hook returns
    // early.
    this.initialized = true;
    onInitialize();
  }

  public final Context getAppContext() {
    return this.appContext;
  }

  public final synchronized boolean isInitialized() {
    return this.initialized;
  }

  public final String getModuleName() {
    return getClass().getSimpleName().toLowerCase();
  }
}
