package app.lockscreen;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bitmap memory cache limited to maxSize bytes. Every get or set stamps the entry with the next
 * tick of a clock; when the store is full, the entries with the oldest stamps go first.
 */
final class CacheStore implements ImageCache {
	final Map<String, CacheEntry> entries = new HashMap<String, CacheEntry>();
	final int maxSize;
	private int size;
	private long clock;

	CacheStore(int maxSize) {
		this.maxSize = maxSize;
	}

	@Override
	public synchronized Bitmap get(String key) {
		CacheEntry entry = entries.get(key);
		if (entry == null) {
			return null;
		}
		// The pre-increment makes every stamp unique, and newer uses stamp higher.
		entry.timestamp = ++clock;
		return entry.bitmap;
	}

	@Override
	public synchronized void set(String key, Bitmap bitmap) {
		CacheEntry old = entries.put(key, new CacheEntry(key, bitmap, ++clock));
		if (old != null) {
			// When a key is replaced, the old bitmap's bytes come off first, so they are not
			// counted twice.
			size -= BitmapByteCounter.sizeOf(old.bitmap);
		}
		size += BitmapByteCounter.sizeOf(bitmap);
		if (size > maxSize) {
			List<CacheEntry> oldestFirst = new ArrayList<CacheEntry>(entries.values());
			// Sorted oldest first; the new entry sorts last, so it is dropped only if it alone
			// exceeds maxSize.
			Collections.sort(oldestFirst, new EntryComparator(this));
			// Stops as soon as the size fits.
			for (int i = 0; size > maxSize && i < oldestFirst.size(); i++) {
				CacheEntry entry = oldestFirst.get(i);
				entries.remove(entry.key);
				size -= BitmapByteCounter.sizeOf(entry.bitmap);
			}
		}
	}
}
