/*
 * Decodes bitmaps from content URIs through the context's ContentResolver and reports DISK as
 * their source. When the request has a target size, a first pass decodes a stream with the options
 * from createOptions. calculateInSampleSize then adjusts those options from the target width and
 * height, and a fresh stream is opened for the decode whose result is returned.
 */
package app.lockscreen;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

class ContentUriBitmapLoader extends BitmapRequestHandler {

    final Context context;

    ContentUriBitmapLoader(Context context, Dispatcher dispatcher, CacheStore cacheStore, ImageCache memoryCache,
                       BitmapTransformer stats, ImageRequest imageRequest) {
        super(dispatcher, cacheStore, memoryCache, stats, imageRequest);
        this.context = context;
    }

    @Override Bitmap decode(ImageRequest2 request) throws IOException {

            return decodeFromUri(request);
    }

    @Override ImageSource getSource() {
        return ImageSource.DISK;
    }

    /**
     * A stream cannot be reread after decoding, so the final decode opens the URI again. Each
     * stream is closed in finally, even when decoding throws.
     */
    protected Bitmap decodeFromUri(ImageRequest2 request) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        BitmapFactory.Options options = createOptions(request);
        if (request.hasSize()) {
            InputStream is = null;
            try {
                is = contentResolver.openInputStream(request.uri);
                BitmapFactory.decodeStream(is, null, options);
            } finally {
                IoUtils.closeQuietly(is);
            }
            calculateInSampleSize(request.targetWidth, request.targetHeight, options);
        }
        // openInputStream throws FileNotFoundException, an IOException, when the URI cannot be
        // opened. decodeStream returns null when the data cannot be decoded.
        InputStream is = contentResolver.openInputStream(request.uri);
        try {
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            IoUtils.closeQuietly(is);
        }
    }
}
