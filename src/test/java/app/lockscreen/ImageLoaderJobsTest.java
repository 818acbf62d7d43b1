package app.lockscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The jobs of the image loader, through Dispatcher.with(ctx).load(..).into(view). */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderJobsTest {
	private Context ctx;
	private Dispatcher loader;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		// Cleared so each test gets its own loader, with empty targets, cache and stats.
		Dispatcher.singleton = null;
		loader = Dispatcher.with(ctx);
	}

	static byte[] png(int width, int height) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A plain RGB image. Only its width and height matter to these tests.
		ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	private File pngFile(String name, int width, int height) throws IOException {
		File file = new File(ctx.getCacheDir(), name);
		OutputStream out = new FileOutputStream(file);
		out.write(png(width, height));
		out.close();
		return file;
	}

	private ImageView view(int width, int height) {
		ImageView view = new ImageView(ctx);
		view.layout(0, 0, width, height);
		return view;
	}

	/** Runs the main looper until no request waits for its loader thread. */
	private void await() throws InterruptedException {
		// Up to 1000 rounds of 10 ms, about 10 s. Each sleep gives the loader threads time before
		// their posted results are run on the main looper.
		for (int i = 0; i < 1000 && !loader.targets.isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue("requests still running", loader.targets.isEmpty());
	}

	private static Bitmap bitmap(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void resourceFileAndContentUriShowThePlaceholderThenTheirBitmap() throws Exception {
		final File file = pngFile("a.png", 200, 100);
		Uri content = Uri.parse("content://app.lockscreen.test/c.png");
		// The content URI is served from the same 200x100 file, so its bitmap has the same size.
		shadowOf(ctx.getContentResolver()).registerInputStreamSupplier(content, () -> {
			try {
				return new FileInputStream(file);
			} catch (FileNotFoundException e) {
				throw new RuntimeException(e);
			}
		});
		ImageView res = view(100, 100), fromFile = view(100, 100), fromContent = view(100, 100);
		Dispatcher.with(ctx).load(R.drawable.small1).placeholder(R.drawable.placeholder).into(res);
		Dispatcher.with(ctx).load(file).placeholder(R.drawable.placeholder).into(fromFile);
		new RequestBuilder(loader, content, 0).placeholder(R.drawable.placeholder).into(fromContent);
		// The placeholder is already set when into() returns, before any loader thread has run.
		Drawable placeholder = res.getDrawable();
		assertNotNull("placeholder shown first", placeholder);
		assertNotNull(fromFile.getDrawable());

		await();
		assertNotSame(placeholder, res.getDrawable());
		assertEquals(200, bitmap(fromFile).getWidth());
		assertEquals(100, bitmap(fromContent).getHeight());
	}

	@Test
	public void fitCenterCropDecodesToTheViewSizeOnceItIsLaidOut() throws Exception {
		ImageView sized = view(40, 30), unmeasured = new ImageView(ctx);
		Dispatcher.with(ctx).load(R.drawable.small1).fit().centerCrop().into(sized);
		Dispatcher.with(ctx).load(pngFile("b.png", 200, 100)).fit().centerCrop().into(unmeasured);
		// This view is laid out only after into(). The pre-draw dispatch lets the deferred request
		// learn its 50x60 size.
		unmeasured.layout(0, 0, 50, 60);
		unmeasured.getViewTreeObserver().dispatchOnPreDraw();

		await();
		assertEquals(40, bitmap(sized).getWidth());
		assertEquals(30, bitmap(sized).getHeight());
		assertEquals(50, bitmap(unmeasured).getWidth());
		assertEquals(60, bitmap(unmeasured).getHeight());
	}

	@Test
	public void secondLoadComesFromTheMemoryCacheAndIsCounted() throws Exception {
		ImageView first = view(10, 10), second = view(10, 10);
		loader.load(R.drawable.small2).into(first);
		await();
		loader.load(R.drawable.small2).into(second);
		// A memory-cache hit sets the bitmap inside into(), so no request is added to targets.
		assertTrue("set at once, without a request", loader.targets.isEmpty());
		assertSame(bitmap(first), bitmap(second));

		// Polls for up to about 1 s.
		for (int i = 0; i < 100 && loader.stats.cacheHits == 0; i++) {
			Thread.sleep(10); // the counts are kept on the dispatcher thread
		}
		assertEquals(1, loader.stats.cacheHits);
		// One miss from the first load and one hit from the second; only the first load decoded
		// anything.
		assertEquals(1, loader.stats.cacheMisses);
		assertEquals(1, loader.stats.decodeCount);
		assertTrue(loader.stats.decodedBytes > 0);
	}

	@Test
	public void failedLoadKeepsThePlaceholderAndReusedViewCancelsTheOldRequest() throws Exception {
		ImageView failed = view(10, 10), reused = view(10, 10);
		loader.load(new File(ctx.getCacheDir(), "missing.png")).placeholder(R.drawable.placeholder).into(failed);
		Drawable placeholder = failed.getDrawable();
		loader.load(pngFile("old.png", 20, 20)).into(reused);
		// The request for old.png is kept so the test can check it is cancelled when the view is
		// reused.
		ImageRequest old = loader.targets.get(reused);
		loader.load(pngFile("new.png", 30, 30)).into(reused);

		await();
		assertTrue(old.isCancelled());
		assertEquals(30, bitmap(reused).getWidth());
		// The drawables are compared by resource id, since the failed view may hold another
		// drawable made from the same placeholder.
		assertEquals(shadowOf(placeholder).getCreatedFromResId(), shadowOf(failed.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void collectedTargetsRequestIsDropped() throws Exception {
		ImageView view = view(10, 10);
		loader.load(R.drawable.small3).into(view);
		ImageRequest request = loader.targets.get(view);
		WeakReference<ImageView> ref = new WeakReference<ImageView>(view);
		// Dropping the only strong reference lets the GC clear the request's weak reference to the
		// view.
		view = null;
		for (int i = 0; i < 100 && ref.get() != null; i++) {
			System.gc();
			Thread.sleep(10);
		}
		assertNull(request.getRef());

		await();
		// The extra wait and idle give the loader time to notice the cleared reference and post
		// the removal of the request.
		Thread.sleep(100);
		shadowOf(getMainLooper()).idle();
		assertTrue(loader.targets.isEmpty());
	}

	@Test
	public void networkImageLoadsThroughHttpAfterTwoRetries() throws Exception {
		final byte[] body = png(30, 20);
		final List<String> cacheControl = new ArrayList<String>();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			cacheControl.add(String.valueOf(exchange.getRequestHeaders().getFirst("Cache-Control")));
			// The first two requests get a 500 and the third succeeds, so the load works only
			// after two retries.
			boolean fail = cacheControl.size() < 3;
			exchange.sendResponseHeaders(fail ? 500 : 200, fail ? -1 : body.length);
			if (!fail) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		try {
			ImageView view = view(10, 10);
			Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/w.png");
			new RequestBuilder(loader, uri, 0).placeholder(R.drawable.placeholder).into(view);
			await();
			assertEquals(30, bitmap(view).getWidth());
			// No Cache-Control header is sent on the first two tries (recorded as "null"); the
			// last retry sends "no-cache".
			assertEquals("[null, null, no-cache]", cacheControl.toString());
		} finally {
			server.stop(0);
		}
	}
}
