package app.lockscreen;

import android.graphics.Bitmap;

/** Memory cache of decoded bitmaps, by request key. */
interface ImageCache {
	Bitmap get(String key);

	void set(String key, Bitmap bitmap);
}
