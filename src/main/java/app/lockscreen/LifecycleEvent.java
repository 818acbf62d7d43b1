/*
 * Enum naming activity lifecycle stages plus error, crash and install events.
 */
package app.lockscreen;

enum LifecycleEvent{
    CREATE,START,RESUME,SAVE_INSTANCE_STATE,PAUSE,STOP,DESTROY,ERROR,CRASH,INSTALL;
}
