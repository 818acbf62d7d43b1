package app.lockscreen;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.io.File;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The image loader: load(...).into(view) decodes on loader threads and sets the bitmap on the main
 * thread through the static handler. Holds the memory cache, the load statistics and the request
 * now running for each target.
 */
class Dispatcher {
	/**
	 * Bound to the main looper, so deliveries run on the UI thread whatever thread posts them.
	 */
	static final Handler handler = new ImageHandler(Looper.getMainLooper());
	static Dispatcher singleton;

	final Context context;
	final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<Object>();
	final CacheStore cache;
	final BitmapTransformer stats;
	final RequestTransformer requestTransformer = RequestTransformer.IDENTITY;
	final UriLoader uriLoader;
	/**
	 * At most three decodes run at once; further requests wait in the executor's queue.
	 */
	final ExecutorService service = Executors.newFixedThreadPool(3, new LockThreadFactory());
	/**
	 * Weak keys let a collected target drop out on its own. There is one request per target, and
	 * put replaces the previous one.
	 */
	final Map<Object, ImageRequest> targets = new WeakHashMap<Object, ImageRequest>();

	Dispatcher(Context context) {
		this.context = context;
		DispatcherThread thread = new DispatcherThread();
		thread.start();
		stats = new BitmapTransformer(thread.getLooper());
		cache = new CacheStore(IoUtils.memoryCacheSize(context));
		uriLoader = new HttpUriLoader(context);
		new ReferenceCleaner(referenceQueue, handler).start();
	}

	/**
	 * Synchronized so that two first callers on different threads still create one loader.
	 */
	static synchronized Dispatcher with(Context context) {
		if (singleton == null) {
			singleton = new Dispatcher(context.getApplicationContext());
		}
		return singleton;
	}

	RequestBuilder load(File file) {
		return new RequestBuilder(this, Uri.fromFile(file), 0);
	}

	RequestBuilder load(int resourceId) {
		return new RequestBuilder(this, null, resourceId);
	}

	/** Drops and cancels the request held for target (a reused view, or a collected target). */
	static void complete(Dispatcher loader, Object target) {
		// Removed before cancelling, so a later deliver finds no entry for this target.
		ImageRequest request = loader.targets.remove(target);
		if (request != null) {
			request.cancel();
		}
	}

	void enqueue(ImageRequest request) {
		// Registered before submit, so complete() can cancel the request even before its decode
		// starts.
		targets.put(request.getRef(), request);
		service.submit(decoderFor(request));
	}

	BitmapRequestHandler decoderFor(ImageRequest request) {
		Uri uri = request.getData().uri;
		// No uri means the request is for a resource id.
		if (uri == null) {
			return new DiskRequestHandler(context, this, cache, cache, stats, request);
		}
		// A file uri whose first path segment is AssetBitmapRequestHandler.ANDROID_ASSET is an
		// asset. This test must come before the plain file case below, which would otherwise take
		// it.
		if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
				&& AssetBitmapRequestHandler.ANDROID_ASSET.equals(uri.getPathSegments().get(0))) {
			return new AssetBitmapRequestHandler(context, this, cache, cache, stats, request);
		}
		if ("file".equals(uri.getScheme()) || "content".equals(uri.getScheme())) {
			return new ContentUriBitmapLoader(context, this, cache, cache, stats, request);
		}
		// Every other scheme is fetched through uriLoader, which can be retried.
		return new RetryBitmapLoader(this, cache, cache, stats, request, uriLoader);
	}

	/** Loader thread: hands the finished hunter, as a batch of one, to the main thread. */
	void dispatchComplete(BitmapRequestHandler hunter) {
		handler.sendMessage(handler.obtainMessage(8, Collections.singletonList(hunter)));
	}

	/** Loader thread: runs the hunter again if it says so, else completes it without a bitmap. */
	@SuppressWarnings("deprecation")
	void dispatchRetry(BitmapRequestHandler hunter) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		// Reads as off when the setting is absent.
		boolean airplaneMode = Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0;
		if (hunter.shouldRetry(airplaneMode, info)) {
			service.submit(hunter);
		} else {
			// A null result sends deliver down the error path.
			hunter.result = null;
			dispatchComplete(hunter);
		}
	}

	/** Main thread: sets the hunter's bitmap, or its error, on a request that is still wanted. */
	void deliver(BitmapRequestHandler hunter) {
		ImageRequest request = hunter.request;
		if (request.isCancelled()) {
			return;
		}
		// Removed before the callback, so the target can take a new request from inside it.
		targets.remove(request.getRef());
		if (hunter.result != null) {
			request.onSuccess(hunter.result, hunter.loadedFrom);
		} else {
			request.onError();
		}
	}
}
