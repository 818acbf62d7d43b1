package app.lockscreen;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashRulesTest extends CrashTestBase {
	/**
	 * Two 32-character session ids, used as file-name prefixes.
	 */
	static final String A = "0123456789abcdef0123456789abcdef";
	static final String B = "fedcba9876543210fedcba9876543210";

	@Test
	public void reportFileNamesAndFilters() {
		// Accepts only finished sessions: id plus ".cls". Numbered parts and "_temp" files are
		// rejected.
		PatternFileFilter finished = new PatternFileFilter();
		assertTrue(finished.accept(null, A + ".cls"));
		assertFalse(finished.accept(null, A + "0001SessionEvent.cls"));
		assertFalse(finished.accept(null, A + ".cls_temp"));
		// Accepts any ".cls" file, joined or not, but no "_temp" and no marker.
		ImageFileFilter sessionFiles = new ImageFileFilter();
		assertTrue(sessionFiles.accept(null, A + "0001SessionEvent.cls"));
		assertTrue(sessionFiles.accept(null, A + ".cls"));
		assertFalse(sessionFiles.accept(null, A + "0001SessionEvent.cls_temp"));
		assertFalse(sessionFiles.accept(null, "crash_marker"));
		// Accepts only the numbered ".cls" parts of session A.
		PrefixClsFilter parts = new PrefixClsFilter(A);
		assertTrue(parts.accept(null, A + "0000BeginSession.cls"));
		assertFalse(parts.accept(null, A + ".cls"));
		assertFalse(parts.accept(null, A + "0001SessionEvent.cls_temp"));
		assertFalse(parts.accept(null, B + "0000BeginSession.cls"));
	}

	@Test
	public void startJoinsEarlierSessionsInNameOrderAndAsksOnlyAfterACrash() throws Exception {
		dir.mkdirs();
		// Written out of order to show that joining follows the file names, not the write order.
		write(A + "0001SessionEvent.cls", "second\n");
		write(A + "0000BeginSession.cls", "first\n");
		// A "_temp" part is deleted, not joined.
		write(A + "0002SessionEvent.cls_temp", "half");
		// B is already joined and stays as it is. It counts as one of the two reports below.
		write(B + ".cls", "older\n");
		CrashReporter.init(app);
		CrashHandler handler = CrashReporter.instance.core.handler;
		waitUntil("joined", () -> new File(dir, A + ".cls").exists() && dir.list(new PrefixClsFilter(A)).length == 0);
		assertEquals("first\nsecond\n", new String(Files.readAllBytes(new File(dir, A + ".cls").toPath()), UTF_8));
		assertFalse(new File(dir, A + "0002SessionEvent.cls_temp").exists());

		// Without the file at handler.file, resolve asks nothing.
		assertNull(CrashHandler.resolve(handler, ResolveMode.DEFAULT));
		// Its presence makes resolve ask once and delete it, so the next call gives null again.
		handler.file.createNewFile();
		CheckRequest ask = CrashHandler.resolve(handler, ResolveMode.DEFAULT);
		// this run's session stays open: only the two earlier reports count
		assertTrue(ask.value, ask.value.contains(" 2 crash report"));
		assertFalse(handler.file.exists());
		assertNull(CrashHandler.resolve(handler, ResolveMode.DEFAULT));

		// A part whose stream hands over fewer bytes per read is still joined whole and in order.
		byte[] joined = new byte[6];
		// Room for both 3-byte parts, laid end to end.
		StreamReader reader = new StreamBufferReader(handler, joined, new int[1]);
		reader.readInto(new ByteArrayInputStream("abc".getBytes(UTF_8)) {
			@Override
			public synchronized int read(byte[] b, int off, int len) {
				// Hands over at most 2 bytes per read, so the 3 bytes need two reads.
				return super.read(b, off, Math.min(len, 2));
			}
		}, 3);
		reader.readInto(new ByteArrayInputStream("def".getBytes(UTF_8)), 3);
		assertEquals("abcdef", new String(joined, UTF_8));
	}

	@Test
	public void reportsAreKeptWithoutAskingWhenNoActivityShowsAndDeletedWhenDeclined() throws Exception {
		CrashReporter.init(app);
		CrashHandler handler = CrashReporter.instance.core.handler;
		write(B + ".cls", "older\n");
		CheckRequest ask = new CheckRequest("Send them?");
		// With no activity shown, the reports are kept and nothing is asked.
		handler.handleResult(ask);
		assertTrue(new File(dir, B + ".cls").exists());

		Robolectric.buildActivity(android.app.Activity.class).setup();
		// Asked from another thread, since handleResult waits for the answer. On the test thread
		// it would block the click.
		Thread asking = new Thread(() -> handler.handleResult(ask));
		asking.start();
		waitUntil("the send prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog prompt = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		waitUntil("answered", () -> !asking.isAlive());
		assertFalse(new File(dir, B + ".cls").exists());
		assertFalse(CrashReporter.instance.isAccepted());
	}

	@Test
	public void reportsAreDroppedWhileACrashIsWritten() throws Exception {
		CrashReporter.init(app);
		CrashHandler handler = CrashReporter.instance.core.handler;
		waitUntil("loaded", handler::isLoaded);
		// Set as while a crash is written: the report runnable then writes no SessionEvent file.
		handler.reportsSuppressed.set(true);
		new CrashReportRunnable(handler, new Date(), Thread.currentThread(), new Exception("dropped")).run();
		assertEquals(0, dir.list((d, n) -> n.contains("SessionEvent")).length);
	}

	private void write(String name, String text) throws Exception {
		Files.write(new File(dir, name).toPath(), text.getBytes(UTF_8));
	}
}
