/*
 * Abstract image request holding the loader, source data, fade and memory-only options,
 * placeholder, error drawable and tag. Its target is reachable only through a keyed weak reference
 * registered on the loader's reference queue. Subclasses decide what success and error mean.
 */
package app.lockscreen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

/**
 * Base of an image request; the target is only weakly referenced.
 */
abstract class ImageRequest<T> {
  final Dispatcher loader;
  final ImageRequest2 data;
  /** Target of the request, held weakly. */
  final WeakReference<T> ref;
  final boolean fade;
  final boolean memoryOnly;
  final String tag;
  final int placeholderRes;
  final Drawable errorDrawable;

  /**
   * Set by cancel and never cleared within this class.
   */
  boolean cancelled;

  ImageRequest(Dispatcher loader, T target, ImageRequest2 data, boolean fade,
		  boolean memoryOnly, int placeholderRes, Drawable errorDrawable, String tag) {
    this.loader = loader;
    this.data = data;
    // Registering on the loader's queue means the reference is enqueued there once the target
    // becomes only weakly reachable; the key ties it back to this request.
    this.ref = new KeyedReference<T>(this, target, loader.referenceQueue);
    this.fade = fade;
    this.memoryOnly = memoryOnly;
    this.placeholderRes = placeholderRes;
    this.errorDrawable = errorDrawable;
    this.tag = tag;
  }

  void cancel() {
    cancelled = true;
  }

  ImageRequest2 getData() {
    return data;
  }

  T getRef() {
    // Returns null once the target has been garbage collected.
    return ref.get();
  }

  String getTag() {
    return tag;
  }

  boolean isCancelled() {
    return cancelled;
  }

  Dispatcher getLoader() {
	    return loader;
  }
  
  abstract void onSuccess(Bitmap b, ImageSource source);

  abstract void onError();
}
