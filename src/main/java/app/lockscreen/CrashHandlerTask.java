/*
 * When run, resolves the owner in DEFAULT mode and hands the result to handleResult.
 */
package app.lockscreen;

final class CrashHandlerTask implements Runnable {
	private CrashHandler owner;

	CrashHandlerTask(CrashHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.handleResult(CrashHandler.resolve(owner, ResolveMode.DEFAULT));
	}
}
