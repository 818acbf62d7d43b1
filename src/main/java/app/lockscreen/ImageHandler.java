/*
 * Handler on a given looper that routes image loading completion messages: code 3 passes one
 * finished request's loader and target to Dispatcher.complete, and code 8 walks a batch list,
 * delivering each entry through its own dispatcher. Messages are handled on the looper's thread.
 */
package app.lockscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

final class ImageHandler extends Handler {
  ImageHandler(Looper looper) {
    super(looper);
  }

  @Override public void handleMessage(Message msg) {
    switch (msg.what) {
      case 3: {
        // single request completed
        ImageRequest request = (ImageRequest) msg.obj;
        // getRef returns null if the weakly held target has already been collected.
        Dispatcher.complete(request.loader, request.getRef());
        break;
      }
      case 8: {
        // batch of requests completed
        @SuppressWarnings("unchecked") List<BitmapRequestHandler> requests =
            (List<BitmapRequestHandler>) msg.obj;
        for (int i = 0, n = requests.size(); i < n; i++) {
          BitmapRequestHandler request = requests.get(i);
          request.dispatcher.deliver(request);
        }
        break;
      }
      default:
        // Any other message code fails fast rather than being dropped silently.
        throw new AssertionError("Unknown handler message received: " + msg.what);
    }
  }
}
