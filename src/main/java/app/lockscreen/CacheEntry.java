package app.lockscreen;

import android.graphics.Bitmap;

/** One cached bitmap; timestamp is the store's clock at its last use. */
final class CacheEntry {
	final String key;
	final Bitmap bitmap;
	/**
	 * Not final because get restamps it under the store's lock.
	 */
	long timestamp;

	CacheEntry(String key, Bitmap bitmap, long timestamp) {
		this.key = key;
		this.bitmap = bitmap;
		this.timestamp = timestamp;
	}
}
