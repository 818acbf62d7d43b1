package app.lockscreen;

import android.graphics.Bitmap;

import java.io.InputStream;

/** What a UriLoader hands back: a decoded bitmap or a stream to decode, and whether it came from disk. */
class ImageResponse {
	final InputStream stream;
	final Bitmap bitmap;
	/**
	 * HttpUriLoader sets fromDisk when the HTTP cache answered, and always passes a stream with no
	 * bitmap.
	 */
	final boolean fromDisk;

	ImageResponse(InputStream stream, Bitmap bitmap, boolean fromDisk) {
		this.stream = stream;
		this.bitmap = bitmap;
		this.fromDisk = fromDisk;
	}

	Bitmap getBitmap() {
		return bitmap;
	}

	InputStream getStream() {
		return stream;
	}
}
