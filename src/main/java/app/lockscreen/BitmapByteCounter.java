package app.lockscreen;

import android.annotation.TargetApi;
import android.graphics.Bitmap;

/**
 * Uses Bitmap.getByteCount(), which exists only from API 12. Never call this on older platforms.
 */
@TargetApi(12)
class BitmapByteCounter
{
  static int sizeOf(Bitmap bitmap)
  {
    return bitmap.getByteCount();
  }
}
