package app.lockscreen;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * What Dispatcher.load returns: collects the options of one image request and, in into, shows a
 * cached bitmap at once or the placeholder while the dispatcher loads it. With fit, the request
 * waits until the view has a size and is decoded to that size.
 */
class RequestBuilder implements ViewTreeObserver.OnPreDrawListener {
	private final Dispatcher dispatcher;
	private final ImageRequest2 data;
	private int placeholderRes;
	private boolean fit;
	private ImageView waiting;

	RequestBuilder(Dispatcher dispatcher, Uri uri, int resourceId) {
		this.dispatcher = dispatcher;
		this.data = new ImageRequest2(uri, resourceId);
	}

	RequestBuilder placeholder(int resId) {
		placeholderRes = resId;
		return this;
	}

	RequestBuilder fit() {
		fit = true;
		return this;
	}

	RequestBuilder centerCrop() {
		data.centerCrop = true;
		return this;
	}

	void into(ImageView target) {
		if (fit) {
			// A size of 0 means the view is not laid out yet. The placeholder shows, and onPreDraw
			// calls into again once there is a size.
			if (target.getWidth() == 0 || target.getHeight() == 0) {
				if (placeholderRes != 0) {
					target.setImageResource(placeholderRes);
				}
				waiting = target;
				target.getViewTreeObserver().addOnPreDrawListener(this);
				return;
			}
			data.targetWidth = target.getWidth();
			data.targetHeight = target.getHeight();
		}
		// The key comes from the transformed request, so a cache hit matches what would be loaded.
		ImageRequest2 request = dispatcher.requestTransformer.transform(data);
		String key = request.key();
		Dispatcher.complete(dispatcher, target);
		Bitmap cached = dispatcher.cache.get(key);
		if (cached != null) {
			// The stats get 0 on a cache hit and 1 on a miss.
			dispatcher.stats.send(0, null);
			target.setImageBitmap(cached);
			return;
		}
		dispatcher.stats.send(1, null);
		if (placeholderRes != 0) {
			target.setImageResource(placeholderRes);
		}
		dispatcher.enqueue(new ImageViewRequest(dispatcher, target, request, false, false, placeholderRes, null, key));
	}

	@Override
	public boolean onPreDraw() {
		ImageView target = waiting;
		// Returns true so this draw goes on. The listener stays until the view has both sizes,
		// then into runs with them.
		if (target.getWidth() > 0 && target.getHeight() > 0) {
			target.getViewTreeObserver().removeOnPreDrawListener(this);
			into(target);
		}
		return true;
	}
}
