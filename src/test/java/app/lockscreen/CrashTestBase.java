package app.lockscreen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** What the crash tests share: a reporter started afresh, its folder, and waiting for its threads. */
abstract class CrashTestBase {
	private Thread.UncaughtExceptionHandler saved;
	Application app;
	File dir;

	@Before
	public void freshReporter() {
		// Tests may replace the process-wide default handler, so the one found here is put back
		// after each test.
		saved = Thread.getDefaultUncaughtExceptionHandler();
		// Cleared so each test builds a new reporter instead of reusing the last test's instance
		// and state.
		CrashReporter.instance = null;
		ActivityHost.getInstance().setCurrentActivity(null);
		app = RuntimeEnvironment.getApplication();
		dir = new File(app.getFilesDir(), "crashhandler");
	}

	@After
	public void restoreHandler() {
		Thread.setDefaultUncaughtExceptionHandler(saved);
	}

	static boolean logged(String msg) {
		return ShadowLog.getLogsForTag("Crashlytics").stream().anyMatch(item -> item.msg.equals(msg));
	}

	/** Idles the main looper until done, for up to 5 s. */
	static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
		// 250 rounds of 20 ms give the 5 s limit. The main looper is idled each round so that work
		// posted to the main thread runs.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(what, done.getAsBoolean());
	}

	/** The text of the one file in dir whose name ends with suffix (a finished report for ".cls"). */
	static String read(File dir, String suffix) throws Exception {
		// Finished reports are matched by PatternFileFilter, not by their suffix.
		File[] found = dir.listFiles(suffix.equals(".cls") ? new PatternFileFilter() : (d, n) -> n.endsWith(suffix));
		assertEquals(suffix, 1, found.length);
		return new String(Files.readAllBytes(found[0].toPath()), UTF_8);
	}
}
