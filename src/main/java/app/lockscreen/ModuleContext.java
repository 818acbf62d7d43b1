package app.lockscreen;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

/**
 * The application context as one module sees it: its files go to a folder of the app's files dir
 * named after the module.
 */
final class ModuleContext extends ContextWrapper {
	private final String name;

	ModuleContext(Context base, String name) {
		super(base);
		this.name = name;
	}

	@Override
	public File getFilesDir() {
		// mkdirs runs on every call so the folder exists before callers write. Its result is
		// ignored, since a folder that already exists is fine.
		File dir = new File(super.getFilesDir(), name);
		dir.mkdirs();
		return dir;
	}
}
