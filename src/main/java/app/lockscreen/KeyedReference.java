package app.lockscreen;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Weak reference to a request's target that still knows its request once the target is collected. */
class KeyedReference<T> extends WeakReference<T> {
	final ImageRequest key;

	KeyedReference(ImageRequest key, T referent, ReferenceQueue<? super T> queue) {
		// Enqueued on queue after the referent is collected; key then tells which request to drop.
		super(referent, queue);
		this.key = key;
	}
}
