package app.lockscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ActionHandler extends Handler {
	private final BitmapTransformer stats;

	public ActionHandler(Looper looper, BitmapTransformer stats) {
		super(looper);
		this.stats = stats;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes 0 to 3 update the statistics; any other code is posted to the dispatcher's
		// handler.
		switch (msg.what) {
		case 0:
			stats.cacheHit();
			break;
		case 1:
			stats.cacheMiss();
			break;
		case 2:
			stats.bitmapDecoded(msg.arg1);
			break;
		case 3:
			stats.bitmapTransformed(msg.arg1);
			break;
		default:
			Dispatcher.handler.post(new UnknownMessageRunnable(this, msg));
			return;
		}

	}
}
