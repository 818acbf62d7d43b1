/*
 * Decodes an image stored in the app's assets for an image request. The asset name is the request
 * URI with its fixed asset prefix removed, and the data is opened through the context's
 * AssetManager. When the request carries a target size, the asset is read twice: first for its
 * bounds only, so calculateInSampleSize can pick a downsampling factor, and then for the pixels.
 * Results are reported as coming from disk.
 */
package app.lockscreen;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

class AssetBitmapRequestHandler extends BitmapRequestHandler{
    protected static final String ANDROID_ASSET = "android_asset";
    /**
     * The prefix is 22 characters long; decode cuts exactly this many characters off the front of
     * the request URI.
     */
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    private AssetManager assets;
    /**
     * Keeps the context's AssetManager for opening streams; every other argument goes unchanged to
     * BitmapRequestHandler.
     */
    public AssetBitmapRequestHandler(Context context,Dispatcher dispatcher,CacheStore cacheStore, ImageCache memoryCache, BitmapTransformer stats, ImageRequest imageRequest){
        super(dispatcher,cacheStore,memoryCache,stats,imageRequest);
        this.assets = context.getAssets();
    }
    @Override
    Bitmap decode(ImageRequest2 request) throws IOException {
        return decodeAsset(request.uri.toString().substring(ASSET_PREFIX_LENGTH));
    }

    @Override
    ImageSource getSource() {
        return ImageSource.DISK;
    }

    Bitmap decodeAsset(String assetName) throws IOException{
        Bitmap bitmap = null;
        InputStream stream = null;
        // Options and size come from requestData, not from the request passed to decode.
        BitmapFactory.Options options = createOptions(this.requestData);
        if(this.requestData.hasSize()) {
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            try {
                stream = this.assets.open(assetName);
                BitmapFactory.decodeStream(stream, null, options);
            } finally {
                IoUtils.closeQuietly(stream);
            }

            // Writes the downsampling factor into the same options object that the second decode
            // uses.
            calculateInSampleSize(this.requestData.targetWidth, this.requestData.targetHeight, options);
        }

        try {
            // Reopened because the bounds pass has already consumed the first stream.
            stream = this.assets.open(assetName);
            bitmap = BitmapFactory.decodeStream(stream, null, options);
        } finally {
            IoUtils.closeQuietly(stream);
        }

        return bitmap;
    }
}
