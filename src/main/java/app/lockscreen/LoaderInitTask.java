/*
 * Loads the given CrashHandler when called, unless it already reports loaded, and returns null.
 */
package app.lockscreen;

import java.util.concurrent.Callable;

final class LoaderInitTask implements Callable<Void>
{

	private CrashHandler loader;

	LoaderInitTask(CrashHandler loader)
	{
		this.loader = loader;
	}

	@Override
	public final Void call() throws Exception
	{
		if (!this.loader.isLoaded()) {
			this.loader.load();
		}
		return null;
	}

}
