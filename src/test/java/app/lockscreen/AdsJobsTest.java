package app.lockscreen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {

	/** The settings screen starts the ads with the stub network, and the back key offers rate / exit / cancel. */
	@Test
	public void settingsScreenRequestsAdsShowsNoneAndBackKeyOffersRateExitCancel() {
		// Nothing listens on port 1 at loopback, so the config post fails at once without leaving
		// the machine.
		AdTracker.configUrl = "http://127.0.0.1:1/config/post";
		LockSettingsActivity activity = Robolectric.buildActivity(LockSettingsActivity.class).setup().get();

		// The interstitial provider exists, and the banner is bound to this activity and already
		// added to a layout.
		InterstitialAdManager interstitials = (InterstitialAdManager) AdManager.shared().provider;
		InterstitialAdManager banners = (InterstitialAdManager) AnalyticsHelper.showingProvider;
		assertNotNull(interstitials.intersitial);
		assertSame(activity, banners.banner.getContext());
		assertNotNull(banners.banner.getParent());
		// the delayed interstitial, its refresh and the preference-change shows all run; the stub serves none
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		assertFalse(interstitials.isIntersitialLoaded());
		assertEquals(View.GONE, banners.banner.getVisibility());
		assertFalse(AnalyticsHelper.isBannerShowing);
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Three items in order: 0 rate, 1 exit, 2 cancel. Cancel neither finishes nor starts
		// anything.
		assertEquals(3, backKeyDialogItems(activity).length);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertFalse(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Each back press shows a new dialog, so the latest one is the one clicked.
		backKeyDialogItems(activity);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals("market://details?id=" + activity.getPackageName(),
				shadowOf(activity).getNextStartedActivity().getDataString());
		assertFalse(activity.isFinishing());

		// Only exit (item 1) finishes the activity.
		backKeyDialogItems(activity);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertTrue(activity.isFinishing());
	}

	private static CharSequence[] backKeyDialogItems(LockSettingsActivity activity) {
		activity.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getItems();
	}

	/** Initialize posts the device data off the main thread to the set address; the reply's ad type is loaded. */
	@Test
	public void initializePostsDeviceDataOffTheMainThreadAndLoadAdTypeReadsTheReply() throws Exception {
		CountDownLatch initializeReturned = new CountDownLatch(1);
		AtomicBoolean postedAfterReturn = new AtomicBoolean();
		AtomicReference<String> sent = new AtomicReference<>();
		// Port 0 lets the system pick a free port, read back below.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/config/post", exchange -> {
			sent.set(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
			try {
				// The handler holds its reply until initialize has returned. If the post ran on
				// the calling thread, the wait would time out and record false.
				postedAfterReturn.set(initializeReturned.await(5, TimeUnit.SECONDS));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			byte[] reply = "{\"adtype\":\"mc\"}".getBytes(UTF_8);
			exchange.sendResponseHeaders(200, reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		try {
			Context context = RuntimeEnvironment.getApplication();
			AdTracker.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config/post";
			AdTracker.initialize(context);
			initializeReturned.countDown();
			// Polls for up to 500 × 10 ms = 5 s. The main looper is idled each time so the reply's
			// result gets stored.
			for (int i = 0; i < 500 && !AdTracker.prefs.contains("adtype"); i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue(postedAfterReturn.get());
			JSONObject device = new JSONObject(sent.get());
			assertEquals(Build.MODEL, device.getString("model"));
			assertEquals(Build.VERSION.RELEASE, device.getString("version"));

			// Reads the stored "mc" back as MOBILE_CORE.
			AdTracker.loadAdType(context);
			assertEquals(AdSource.MOBILE_CORE, AdTracker.adType);
		} finally {
			server.stop(0);
		}
	}
}
