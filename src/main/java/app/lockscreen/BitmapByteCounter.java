/*
 * Returns a bitmap's size in bytes via Bitmap.getByteCount, available from API level 12
 * (HONEYCOMB_MR1).
 */
package app.lockscreen;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
class BitmapByteCounter
{
  static int sizeOf(Bitmap bitmap)
  {
    return bitmap.getByteCount();
  }
}
