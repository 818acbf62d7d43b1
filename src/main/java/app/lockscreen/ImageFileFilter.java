/*
 * Accepts names that CrashHandler's base filter rejects and that fully match its name pattern.
 */
package app.lockscreen;

import java.io.File;
import java.io.FilenameFilter;

final class ImageFileFilter implements FilenameFilter
{

	@Override
	public final boolean accept(File dir, String name)
	{
		if (CrashHandler.baseFilter.accept(dir, name)) {
			return false;
		}
		return CrashHandler.fileNamePattern.matcher(name).matches();
	}


}
