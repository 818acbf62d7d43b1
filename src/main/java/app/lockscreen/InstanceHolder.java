/*
 * Holds an ActivityHost in a static field, created when this class is first initialized.
 */
package app.lockscreen;

final class InstanceHolder {
	static ActivityHost instance = new ActivityHost();
}
