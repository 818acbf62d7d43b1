package app.lockscreen;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the image loader's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ImageRulesTest {

	@Test
	public void sampleSizeIsTheSmallerRoundedRatioAndEndsTheBoundsPass() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.outWidth = 1000;
		options.outHeight = 500;
		// 1000x500 into 100x100 gives ratios 10 and 5; the smaller one, 5, is used.
		BitmapRequestHandler.calculateInSampleSize(100, 100, options);
		assertEquals(5, options.inSampleSize);
		// The bounds flag is also cleared, so the same options can be used for the full decode.
		assertFalse(options.inJustDecodeBounds);

		options.outWidth = 80;
		options.outHeight = 60;
		BitmapRequestHandler.calculateInSampleSize(100, 100, options);
		// An image smaller than the target is not downsampled: the sample size is 1.
		assertEquals(1, options.inSampleSize);
	}

	@Test
	public void gifIsToldByItsSignatureAndTheMarkedStreamRewinds() throws IOException {
		byte[] data = "GIF89a-and-more".getBytes("US-ASCII");
		MarkableInputStream in = new MarkableInputStream(new ByteArrayInputStream(data));
		// The mark allows rewinding over up to 8 bytes read.
		long mark = in.savePosition(8);
		assertTrue(IoUtils.isGif(in));
		// After isGif has read the header, reset puts the stream back at its first byte.
		in.reset(mark);
		assertEquals('G', in.read());
		assertFalse(IoUtils.isGif(new ByteArrayInputStream("PNG".getBytes("US-ASCII"))));
		// A stream shorter than the signature counts as not a GIF rather than an error.
		assertFalse(IoUtils.isGif(new ByteArrayInputStream(new byte[] {'G'})));

		in.reset(mark);
		// Skipping 10 bytes goes past the 8-byte limit, so the mark is no longer valid and reset
		// must throw.
		in.skip(10);
		try {
			in.reset(mark);
			fail("reset past the read limit");
		} catch (IOException expected) {
		}
	}

	@Test
	public void fullCacheEvictsTheEntriesUsedLongestAgo() {
		Bitmap a = bitmap(), b = bitmap(), c = bitmap(), d = bitmap();
		// The cache has room for exactly three bitmaps of this size.
		CacheStore cache = new CacheStore(3 * BitmapByteCounter.sizeOf(a));
		cache.set("a", a);
		cache.set("b", b);
		cache.set("c", c);
		// Reading "a" makes it the most recently used entry, so adding "d" evicts "b" instead.
		cache.get("a");
		cache.set("d", d);
		assertNull(cache.get("b"));
		assertNotNull(cache.get("a"));
		assertNotNull(cache.get("c"));
		assertNotNull(cache.get("d"));
		// Stamps further apart than an int holds still put the older entry first.
		assertTrue(new EntryComparator(cache).compare(new CacheEntry("a", a, 0), new CacheEntry("b", b, 3000000000L)) < 0);
	}

	private static Bitmap bitmap() {
		return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
	}

	@Test
	public void networkGifDecodesAndFailuresStopAfterTwoRetries() throws Exception {
		ByteArrayOutputStream gif = new ByteArrayOutputStream();
		// A real 24x12 GIF body, so the loader's GIF handling is what produces the bitmap.
		ImageIO.write(new BufferedImage(24, 12, BufferedImage.TYPE_INT_RGB), "gif", gif);
		final byte[] body = gif.toByteArray();
		final AtomicInteger broken = new AtomicInteger();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Only paths under /broken fail, and each such request is counted.
			boolean fail = exchange.getRequestURI().getPath().startsWith("/broken");
			if (fail) {
				broken.incrementAndGet();
			}
			exchange.sendResponseHeaders(fail ? 404 : 200, fail ? -1 : body.length);
			if (!fail) {
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		try {
			Dispatcher.singleton = null;
			Dispatcher loader = Dispatcher.with(RuntimeEnvironment.getApplication());
			String base = "http://127.0.0.1:" + server.getAddress().getPort();
			ImageView gifView = new ImageView(RuntimeEnvironment.getApplication());
			ImageView brokenView = new ImageView(RuntimeEnvironment.getApplication());
			new RequestBuilder(loader, Uri.parse(base + "/a.gif"), 0).into(gifView);
			new RequestBuilder(loader, Uri.parse(base + "/broken.png"), 0).placeholder(R.drawable.placeholder)
					.into(brokenView);
			// The placeholder's resource id, kept to check that the failed view still shows the
			// placeholder afterwards.
			int placeholder = shadowOf(brokenView.getDrawable()).getCreatedFromResId();
			for (int i = 0; i < 1000 && !loader.targets.isEmpty(); i++) {
				Thread.sleep(10);
				shadowOf(getMainLooper()).idle();
			}
			assertEquals(24, ((BitmapDrawable) gifView.getDrawable()).getBitmap().getWidth());
			// One first try plus two retries makes 3 requests.
			assertEquals(3, broken.get());
			assertEquals(placeholder, shadowOf(brokenView.getDrawable()).getCreatedFromResId());
		} finally {
			server.stop(0);
		}
	}
}
