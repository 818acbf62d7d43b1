package app.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {

	/**
	 * Stores the code under "adtype" in the "adverhooper" prefs, or removes it for null, then
	 * reloads adType.
	 */
	private static AdSource adTypeFor(String stored) {
		Context context = RuntimeEnvironment.getApplication();
		if (stored == null) {
			context.getSharedPreferences("adverhooper", 0).edit().remove("adtype").commit();
		} else {
			context.getSharedPreferences("adverhooper", 0).edit().putString("adtype", stored).commit();
		}
		AdTracker.loadAdType(context);
		return AdTracker.adType;
	}

	@Test
	public void adTypeCodesMapToSourcesAndAnythingElseToStartApp() {
		assertEquals(AdSource.MOBILE_CORE, adTypeFor("mc"));
		assertEquals(AdSource.APP_WIZ, adTypeFor("aw"));
		assertEquals(AdSource.START_APP, adTypeFor("sa"));
		// Matching is case-sensitive: "MC" falls back to START_APP, as a missing code does.
		assertEquals(AdSource.START_APP, adTypeFor("MC"));
		assertEquals(AdSource.START_APP, adTypeFor(null));
	}

	@Test
	public void failedPostOrReplyWithoutAdTypeKeepsTheStoredOne() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] reply = "{}".getBytes();
			// "/fail" answers 500. Any other path answers 200 with an empty JSON object.
			boolean fail = exchange.getRequestURI().getPath().equals("/fail");
			exchange.sendResponseHeaders(fail ? 500 : 200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://127.0.0.1:" + server.getAddress().getPort();
			// "aw" is stored first, so a reply that changed nothing leaves APP_WIZ.
			adTypeFor("aw");
			// A failed post gives null, while a successful one gives the body text.
			assertNull(new AdConfigPostTask().execute(url + "/fail").get());
			assertEquals("{}", new AdConfigPostTask().execute(url + "/empty").get());
			// Runs the posted onPostExecute work on the main looper before the stored type is
			// checked.
			shadowOf(Looper.getMainLooper()).idle();
			AdTracker.loadAdType(RuntimeEnvironment.getApplication());
			assertEquals(AdSource.APP_WIZ, AdTracker.adType);
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void bannerGoesToTheTopOnlyWhenAskedFor() {
		InterstitialAdManager provider = provider();
		// The mask keeps only the vertical bits, since horizontal gravity may be set as well.
		assertEquals(Gravity.TOP, provider.createLinearLayoutForBanner(Direction.Top).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(Gravity.BOTTOM, provider.createLinearLayoutForBanner(Direction.Bottom).getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
		assertEquals(Gravity.BOTTOM, provider.createLinearLayoutForBanner().getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
	}

	@Test
	public void loadedBannerShowsOnlyWhileStillWanted() {
		InterstitialAdManager provider = provider();
		provider.initBanner();
		AnalyticsHelper.showingProvider = provider;
		// These flags are static and carry over between tests, so each one is set explicitly.
		AnalyticsHelper.isBannerShowing = false;
		AnalyticsHelper.isBannerNeedShow = false;
		// Loaded while not wanted: the banner stays GONE and is not marked showing.
		new BannerController(provider).onAdLoaded();
		assertEquals(View.GONE, provider.banner.getVisibility());
		assertFalse(AnalyticsHelper.isBannerShowing);

		// Once wanted, the same load shows the banner.
		AnalyticsHelper.isBannerNeedShow = true;
		new BannerController(provider).onAdLoaded();
		assertTrue(provider.isBannerLoaded());
		assertEquals(View.VISIBLE, provider.banner.getVisibility());
		assertTrue(AnalyticsHelper.isBannerShowing);
	}

	@Test
	public void interstitialIsLoadedUntilClosedThenRequestedAgain() {
		InterstitialAdManager provider = provider();
		provider.initIntersitial();
		IntersitialAdListener listener = new IntersitialAdListener(provider);
		listener.onAdLoaded();
		assertTrue(provider.isIntersitialLoaded());
		listener.onAdClosed();
		assertFalse(provider.isIntersitialLoaded());
	}

	/**
	 * A provider for the current ad type on a fresh activity. The cast assumes that type yields an
	 * InterstitialAdManager.
	 */
	private static InterstitialAdManager provider() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		return (InterstitialAdManager) AdControllerBase.getProviderByAdType(AdConfig.currentUsingAdType(), activity);
	}
}
