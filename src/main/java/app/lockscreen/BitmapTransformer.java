package app.lockscreen;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Load statistics. Counts are sent as messages (0 cache hit, 1 cache miss, 2 bytes decoded, 3 bytes
 * transformed) to an ActionHandler, which updates them on its own looper.
 */
class BitmapTransformer {
	private final Handler handler;
	/**
	 * These are written on the handler's looper; volatile lets other threads read the current
	 * values.
	 */
	volatile int cacheHits, cacheMisses, decodeCount, transformCount;
	volatile long decodedBytes, transformedBytes;

	BitmapTransformer(Looper looper) {
		handler = new ActionHandler(looper, this);
	}

	void send(int what, Bitmap bitmap) {
		// arg1 is the byte size, or 0 without a bitmap, and the counts change on the handler's
		// looper.
		handler.sendMessage(handler.obtainMessage(what, bitmap == null ? 0 : BitmapByteCounter.sizeOf(bitmap), 0));
	}

	void cacheHit() {
		cacheHits++;
	}

	void cacheMiss() {
		cacheMisses++;
	}

	void bitmapDecoded(int bytes) {
		decodeCount++;
		decodedBytes += bytes;
	}

	void bitmapTransformed(int bytes) {
		transformCount++;
		transformedBytes += bytes;
	}
}
