package app.lockscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ActionHandler extends Handler {
	private final BitmapTransformer controller;

	public ActionHandler(Looper looper, BitmapTransformer controller) {
		super(looper);
		this.controller = controller;
	}

	@Override
	public void handleMessage(Message msg) {
		// Codes 0 to 3 drive the transformer; any other code is posted to the dispatcher's
		// handler.
		switch (msg.what) {
		case 0:
			controller.flingRight();
			break;
		case 1:
			controller.flingLeft();
			break;
		case 2:
			controller.zoomIn(msg.arg1);
			break;
		case 3:
			controller.zoomOut(msg.arg1);
			break;
		default:
			Dispatcher.handler.post(new UnknownMessageRunnable(this, msg));
			return;
		}

	}
}
