/*
 * Fetches an image URI through UriLoader and decodes it into a Bitmap, with a retry budget of
 * DEFAULT_RETRY_COUNT. Each shouldRetry call spends one retry, and decode asks for a network load
 * only once the budget is zero. Streams are wrapped in a MarkableInputStream so the header can be
 * checked for GIF data, and image bounds read, before rewinding for the full decode.
 */
package app.lockscreen;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

class RetryBitmapLoader extends BitmapRequestHandler
{
	private static final int MARKER = 65536;
	static final int DEFAULT_RETRY_COUNT = 2;
	private final UriLoader uriLoader;
	int retriesLeft;

	public RetryBitmapLoader(final Dispatcher dispatcher, final CacheStore cacheStore,
			final ImageCache memoryCache, final BitmapTransformer stats,
			final ImageRequest imageRequest, final UriLoader uriLoader)
	{
		super(dispatcher, cacheStore, memoryCache, stats, imageRequest);
		this.uriLoader = uriLoader;
		retriesLeft = DEFAULT_RETRY_COUNT;
	}

	@Override
	Bitmap decode(ImageRequest2 data) throws IOException
	{
		// True only after shouldRetry has used up every retry; with the default of 2, that takes
		// two shouldRetry calls.
		final boolean loadFromNetwork = retriesLeft == 0;
		ImageResponse response = uriLoader.load(data.uri, loadFromNetwork);
		Bitmap bitmap = null;
		if (response != null)
		{
			loadedFrom = response.fromDisk ? ImageSource.DISK : ImageSource.NETWORK;
			bitmap = response.getBitmap();
			if (bitmap == null)
			{
				InputStream is = response.getStream();
				try
				{
					bitmap = decodeStream(is, data);
				}
				finally
				{
					IoUtils.closeQuietly(is);
				}
			}
		}
		return bitmap;
	}

	@Override
	boolean shouldRetry(boolean airplaneMode, NetworkInfo info)
	{
		boolean hasRetries = retriesLeft > 0;
		if (hasRetries)
		{
			retriesLeft--;
		}
		// Retry only while retries are left and there is no network info or a connection is available.
		return hasRetries && (info == null || info.isConnectedOrConnecting());
	}

	private Bitmap decodeStream(InputStream stream, ImageRequest2 data) throws IOException
	{
		Bitmap bitmap = null;
		if (stream != null)
		{
			MarkableInputStream markStream = new MarkableInputStream(stream);
			// Keeps up to 65536 bytes re-readable, covering the GIF check and the bounds-only
			// decode that come before each reset.
			long mark = markStream.savePosition(MARKER);
			boolean isGif = IoUtils.isGif(markStream);
			markStream.reset(mark);
			if (isGif)
			{
				byte[] gifBytes = IoUtils.toByteArray(markStream);
				BitmapFactory.Options options = createOptions(data);
				if (data.hasSize())
				{
					// A bounds-only decode fills in the image's width and height, so
					// calculateInSampleSize can pick a downscale factor before the full decode;
					// GIF bytes sit in an array, so no reset is needed.
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeByteArray(gifBytes, 0, gifBytes.length, options);
					calculateInSampleSize(data.targetWidth, data.targetHeight, options);
				}
				bitmap = BitmapFactory.decodeByteArray(gifBytes, 0, gifBytes.length, options);
			}
			else
			{
				BitmapFactory.Options options = createOptions(data);
				if (data.hasSize())
				{
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeStream(markStream, null, options);
					calculateInSampleSize(data.targetWidth, data.targetHeight, options);
					markStream.reset(mark);
				}
				bitmap = BitmapFactory.decodeStream(markStream, null, options);
			}
		}
		return bitmap;
	}
}
