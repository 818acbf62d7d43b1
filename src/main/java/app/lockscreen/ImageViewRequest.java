package app.lockscreen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Request whose target is an ImageView: sets the bitmap, or on failure the placeholder or error drawable. */
class ImageViewRequest extends ImageRequest<ImageView> {

	ImageViewRequest(Dispatcher loader, ImageView target, ImageRequest2 data, boolean fade, boolean memoryOnly,
			int placeholderRes, Drawable errorDrawable, String tag) {
		super(loader, target, data, fade, memoryOnly, placeholderRes, errorDrawable, tag);
	}

	@Override
	void onSuccess(Bitmap b, ImageSource source) {
		// The target may have been collected; then nothing is set.
		ImageView view = getRef();
		if (view != null) {
			view.setImageBitmap(b);
		}
	}

	@Override
	void onError() {
		ImageView view = getRef();
		if (view == null) {
			return;
		}
		// The placeholder wins over the error drawable. With neither, the view keeps what it
		// already shows.
		if (placeholderRes != 0) {
			view.setImageResource(placeholderRes);
		} else if (errorDrawable != null) {
			view.setImageDrawable(errorDrawable);
		}
	}
}
