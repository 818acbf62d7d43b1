/*
 * Request handler that decodes bitmaps from app resources. IoUtils resolves the Resources and the
 * resource id from the request. When the request has a target size, the bounds are read first to
 * choose a sample size. getSource tags the results as DISK.
 */
package app.lockscreen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

/** Decodes images from Android resources. */
class DiskRequestHandler extends BitmapRequestHandler {
  
  private final Context context;
  
  DiskRequestHandler(Context context, Dispatcher dispatcher, 
		  									  CacheStore cache, 
		  									  ImageCache memoryCache,
		  									  BitmapTransformer stats, 
		  									  ImageRequest request) {
	  
    super(dispatcher, cache, memoryCache, stats, request);
    this.context = context;
  }

  @Override Bitmap decode(ImageRequest2 data) throws IOException {
    Resources res = IoUtils.getResources(context, data);
    int id = IoUtils.getResourceId(res, data);
    
    return decodeSampled(res, id, data);
  }

  @Override ImageSource getSource() {
    return ImageSource.DISK;
  }

  /**
   * Decodes in two passes. Reading only the bounds fills outWidth and outHeight without allocating
   * pixels, and calculateInSampleSize is given them with the target size before the full decode.
   */
  private Bitmap decodeSampled(Resources res, int id, ImageRequest2 request) {
    BitmapFactory.Options options = createOptions(request);
    if (request.hasSize()) {
      // Only decode bounds if the request has size transformations to save memory

      options.inJustDecodeBounds = true;
      BitmapFactory.decodeResource(res, id, options);
      
      int reqWidth = request.targetWidth;
      int reqHeight = request.targetHeight;
      
      calculateInSampleSize(reqWidth, reqHeight, options);
    }
    return BitmapFactory.decodeResource(res, id, options);
  }
}
