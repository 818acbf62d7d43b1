/*
 * Accepts a file only when its whole name matches CrashHandler.pattern.
 */
package app.lockscreen;

import java.io.File;
import java.io.FilenameFilter;

final class PatternFileFilter implements FilenameFilter
{

	@Override
	public final boolean accept(File dir, String name)
	{
		return CrashHandler.pattern.matcher(name).matches();
	}
}
