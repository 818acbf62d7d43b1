package app.lockscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.NetworkInfo;

import java.io.IOException;

/**
 * Base of the decoders: runs on a loader thread, takes the bitmap from the memory cache or decodes
 * it, crops it to the target size when asked, and hands the hunter back to the dispatcher.
 */
abstract class BitmapRequestHandler implements Runnable {
	final Dispatcher dispatcher;
	final CacheStore cacheStore;
	final ImageCache memoryCache;
	final BitmapTransformer stats;
	final ImageRequest request;
	final ImageRequest2 requestData;
	ImageSource loadedFrom;
	Bitmap result;

	BitmapRequestHandler(Dispatcher dispatcher, CacheStore cacheStore, ImageCache memoryCache,
			BitmapTransformer stats, ImageRequest request) {
		this.dispatcher = dispatcher;
		this.cacheStore = cacheStore;
		this.memoryCache = memoryCache;
		this.stats = stats;
		this.request = request;
		// getData is read once, at construction.
		this.requestData = request.getData();
	}

	abstract Bitmap decode(ImageRequest2 data) throws IOException;

	ImageSource getSource() {
		return loadedFrom;
	}

	/**
	 * By default a failed decode is not retried.
	 */
	boolean shouldRetry(boolean airplaneMode, NetworkInfo info) {
		return false;
	}

	@Override
	public void run() {
		try {
			result = hunt();
		} catch (IOException e) {
			// An I/O failure goes back as a retry, so nothing is cached and no completion is sent.
			dispatcher.dispatchRetry(this);
			return;
		} catch (Exception e) {
			// Any other failure completes with a null result.
			result = null;
		}
		if (result != null) {
			cacheStore.set(request.getTag(), result);
		}
		dispatcher.dispatchComplete(this);
	}

	Bitmap hunt() throws IOException {
		Bitmap bitmap = memoryCache.get(request.getTag());
		if (bitmap != null) {
			// Message 0 is a cache hit and carries no byte count.
			stats.send(0, null);
			loadedFrom = ImageSource.MEMORY;
			return bitmap;
		}
		bitmap = decode(requestData);
		// When decode set no source, this falls back to getSource, which subclasses may override.
		if (loadedFrom == null) {
			loadedFrom = getSource();
		}
		if (bitmap != null) {
			// Message 2 counts the decoded bytes and message 3 the bytes after cropping.
			stats.send(2, bitmap);
			// The crop runs only with a target size, and it recycles the decoded bitmap.
			if (requestData.centerCrop && requestData.hasSize()) {
				bitmap = centerCrop(bitmap, requestData.targetWidth, requestData.targetHeight);
				stats.send(3, bitmap);
			}
		}
		return bitmap;
	}

	/** Options for a decode; bounds only first when the request has a target size. */
	static BitmapFactory.Options createOptions(ImageRequest2 data) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// With a size, the first decode reads only the bounds; calculateInSampleSize then turns
		// full decoding back on.
		options.inJustDecodeBounds = data.hasSize();
		return options;
	}

	/** Sets the power of the smaller of the two ratios and turns the bounds-only pass off. */
	static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options) {
		int sampleSize = 1;
		if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
			// For example, 4000x3000 into 1000x1000 gives ratios of 3 (height) and 4 (width), so
			// the sample size is 3.
			int heightRatio = Math.round((float) options.outHeight / (float) reqHeight);
			int widthRatio = Math.round((float) options.outWidth / (float) reqWidth);
			sampleSize = Math.min(heightRatio, widthRatio);
		}
		options.inSampleSize = sampleSize;
		options.inJustDecodeBounds = false;
	}

	/** Scales the bitmap to cover width x height and cuts off the overflow evenly on both sides. */
	static Bitmap centerCrop(Bitmap source, int width, int height) {
		int inWidth = source.getWidth(), inHeight = source.getHeight();
		// For example, 400x200 into 100x100: scale 0.5, a 200x200 window at x 100, y 0, then
		// scaled to 100x100.
		float widthRatio = width / (float) inWidth, heightRatio = height / (float) inHeight;
		float scale = Math.max(widthRatio, heightRatio);
		int drawWidth = Math.min(inWidth, (int) Math.ceil(width / scale));
		int drawHeight = Math.min(inHeight, (int) Math.ceil(height / scale));
		Matrix matrix = new Matrix();
		matrix.preScale(width / (float) drawWidth, height / (float) drawHeight);
		Bitmap cropped = Bitmap.createBitmap(source, (inWidth - drawWidth) / 2, (inHeight - drawHeight) / 2,
				drawWidth, drawHeight, matrix, true);
		// createBitmap can return the source itself, so the source is freed only when a new bitmap
		// was made.
		if (cropped != source) {
			source.recycle();
		}
		return cropped;
	}
}
