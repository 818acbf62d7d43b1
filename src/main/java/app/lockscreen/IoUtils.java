package app.lockscreen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.StatFs;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** Helpers of the image loader: streams, resources and cache sizes. */
final class IoUtils {
	private static final long MIN_DISK_CACHE = 5 * 1024 * 1024, MAX_DISK_CACHE = 50 * 1024 * 1024;

	private IoUtils() {
	}

	static void closeQuietly(Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException ignored) {
			}
		}
	}

	static Resources getResources(Context context, ImageRequest2 data) {
		return context.getResources();
	}

	static int getResourceId(Resources res, ImageRequest2 data) {
		return data.resourceId;
	}

	/** Reads the three bytes of a GIF signature; the caller resets the stream. */
	static boolean isGif(InputStream is) throws IOException {
		// Stops at the first mismatch, so 1 to 3 bytes are consumed.
		return is.read() == 'G' && is.read() == 'I' && is.read() == 'F';
	}

	static byte[] toByteArray(InputStream is) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		// Reads to the end of the stream; the stream is not closed here.
		for (int n; (n = is.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	static File getCacheDirectory(Context context) {
		File dir = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
		// The mkdirs result is ignored: it is false for an existing directory too.
		dir.mkdirs();
		return dir;
	}

	/** 2% of the disk the directory is on, within 5 MB to 50 MB. */
	static long cacheSize(File dir) {
		StatFs stat = new StatFs(dir.getAbsolutePath());
		// E.g. a 16 GB disk gives about 328 MB, capped to 50 MB; a 100 MB disk gives 2 MB, raised
		// to 5 MB.
		long size = stat.getBlockCountLong() * stat.getBlockSizeLong() / 50;
		return Math.max(Math.min(size, MAX_DISK_CACHE), MIN_DISK_CACHE);
	}

	/** A seventh of the app's memory class (the large one for a large-heap app). */
	static int memoryCacheSize(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
		int memoryClass = largeHeap ? MemoryClassHelper.getLargeMemoryClass(am) : am.getMemoryClass();
		// E.g. memory class 64 gives 67108864 / 7 = 9586980 bytes. The product is an int, which
		// holds for a memory class up to 2047.
		return 1024 * 1024 * memoryClass / 7;
	}
}
