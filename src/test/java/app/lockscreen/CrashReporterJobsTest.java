package app.lockscreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterJobsTest extends CrashTestBase {
	/** Started as the settings screen starts it, the reporter records crashes and reports, tracks the activity and asks before sending. */
	@Test
	public void reporterRecordsCrashesAndReportsTracksTheActivityAndAsksBeforeSending() throws Exception {
		CrashReporter.init(app);
		// init installs the handler as the default uncaught-exception handler.
		assertSame(CrashReporter.instance.core.handler, Thread.getDefaultUncaughtExceptionHandler());
		// The marker is made and removed off the test thread, so the test waits for its log line.
		waitUntil("the start made and removed its marker", () -> logged("Initialization marker file removed: true"));
		assertFalse(new File(dir, "initialization_marker").exists());

		Thread worker = new Thread(() -> { throw new IllegalStateException("boom"); }, "worker-7");
		worker.start();
		// The uncaught handler runs on the dying thread, so join returns only after the crash file
		// is written.
		worker.join();
		String crash = read(dir, "SessionCrash.cls");
		assertTrue(crash, crash.startsWith("time: ") && crash.contains("thread: worker-7\n"));
		assertTrue(crash, crash.contains("IllegalStateException: boom") && crash.contains("at app.lockscreen.CrashReporterJobsTest"));
		assertTrue(read(dir, "SessionAnalytics.cls").startsWith("event: CRASH {sessionId="));
		assertTrue(new File(dir, "crash_marker").exists());

		CrashReporter.report(new Throwable("wallpaper-url"));
		CrashReporter.logException(new RuntimeException("no flashlight"));
		waitUntil("two reports", () -> dir.list((d, n) -> n.endsWith("SessionEvent.cls")).length == 2);
		// The wallpaper-url report is expected in the file numbered 0003, and to carry the
		// reporting thread's name.
		String report = read(dir, "0003SessionEvent.cls");
		assertTrue(report, report.contains("thread: " + Thread.currentThread().getName() + "\n")
				&& report.contains("java.lang.Throwable: wallpaper-url\n\tat app.lockscreen.CrashReporterJobsTest"));

		// create alone already makes the activity current.
		Activity first = Robolectric.buildActivity(Activity.class).create().get();
		assertSame(first, ActivityHost.getInstance().getCurrentActivity());
		// A later activity replaces it as the current one.
		Activity lock = Robolectric.buildActivity(Activity.class).setup().get();
		assertSame(lock, ActivityHost.getInstance().getCurrentActivity());

		// Next run, started by the lock screen: the crashed run's files are joined and the user is asked.
		CrashReporter.instance = null;
		// With the instance cleared, attach starts as a new run would and finds the crashed run's
		// files.
		CrashReporter.attach(lock);
		waitUntil("the send prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil("reports kept", () -> logged("1 crash reports kept on the device."));
		assertTrue(CrashReporter.instance.isAccepted());
		String joined = read(dir, ".cls");
		// The joined file keeps the write order: the crash, its CRASH event, then both reports in
		// the order sent.
		assertTrue(joined, joined.startsWith("session: ") && joined.indexOf("boom") < joined.indexOf("event: CRASH")
				&& joined.indexOf("event: CRASH") < joined.indexOf("wallpaper-url")
				&& joined.indexOf("wallpaper-url") < joined.indexOf("no flashlight"));
		assertFalse(new File(dir, "crash_marker").exists());
	}
}
