package app.lockscreen;

import android.content.Intent;
import android.content.IntentFilter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Writes the report files of this run (a session) in the module's folder of the app's files dir,
 * and looks after those of earlier runs. A session's files are named {@code <id><nnnn><kind>.cls},
 * each written as .cls_temp first; at the next start they are joined, in order, into
 * {@code <id>.cls}, the finished report. All writes run on one thread, in order.
 */
final class CrashHandler extends AbstractModule implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "Crashlytics";
	// A finished report.
	static final Pattern pattern = Pattern.compile("[0-9a-f]{32}\\.cls");
	// Any file of a session; the id is its first 32 characters.
	static final Pattern fileNamePattern = Pattern.compile("[0-9a-f]{32}.+");
	// Half-written files.
	static final FilenameFilter baseFilter = new CrashTempFileFilter();

	final AtomicBoolean reportsSuppressed = new AtomicBoolean();
	/**
	 * Written into each report; volatile because the writing thread reads it.
	 */
	volatile boolean broadcastReceived;
	// Present after a run crashed.
	File file;
	// Present while a start runs.
	File initMarker;
	private final CrashReporter reporter;
	/**
	 * With one thread, parts are written in the order they are submitted.
	 */
	private final ExecutorService executor = ExecutorFactory.newNamedExecutor("Crashlytics Exception Handler #%d");
	private Thread.UncaughtExceptionHandler previous;
	private volatile String sessionId;
	private CrashReporter2 events;
	private int partCount;

	CrashHandler(CrashReporter reporter) {
		this.reporter = reporter;
	}

	@Override
	protected void onInitialize() {
		File dir = getAppContext().getFilesDir();
		file = new File(dir, "crash_marker");
		initMarker = new File(dir, "initialization_marker");
		try {
			// A failure here is only logged, and the start goes on.
			initMarker.createNewFile();
		} catch (IOException e) {
			ActivityHost.getInstance().getLogger().logThrowable(TAG, "Could not create the initialization marker.", e);
		}
		getAppContext().registerReceiver(new FlagReceiver(this), new IntentFilter(Intent.ACTION_POWER_CONNECTED));
		// Queued before the handler is installed, so a crash report waits behind the session's
		// opening on the same thread.
		executor.submit(new SafeCallable(this, new LoaderInitTask(this)));
		previous = Thread.getDefaultUncaughtExceptionHandler();
		// The earlier handler is kept and called after each crash is written.
		Thread.setDefaultUncaughtExceptionHandler(this);
		executor.submit(new SafeCallable(this, new MarkerDeleteTask(this)));
		// The send prompt may wait long for its answer, so it gets a thread of its own.
		new Thread(new CrashHandlerTask(this), "Crashlytics Resolve").start();
	}

	boolean isLoaded() {
		return sessionId != null;
	}

	/** Opens this run's session after removing files that earlier writes left half done. */
	void load() {
		File dir = getAppContext().getFilesDir();
		// Leftover .cls_temp files are removed before the new session writes any.
		for (File temp : dir.listFiles(baseFilter)) {
			temp.delete();
		}
		events = new CrashReporter2(this, getAppContext());
		// Gives 32 hex digits, the length that pattern and fileNamePattern expect.
		sessionId = UUID.randomUUID().toString().replace("-", "");
		// This is part 0000 of the session, so it sorts first when the parts are joined.
		writePart("BeginSession", "session: " + sessionId + "\nstarted: " + new Date() + "\napp: " + events.identifier
				+ " " + events.versionName + " (" + events.version + ")\ndevice: " + events.platform + "\n\n");
	}

	void logException(Thread thread, Throwable error) {
		// Queued behind earlier writes; the caller does not wait.
		executor.execute(new CrashReportRunnable(this, new Date(), thread, error));
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error) {
		// Reported exceptions are dropped while the crash is written.
		reportsSuppressed.set(true);
		try {
			// Waits at most 5 seconds, so a stuck write cannot hold the dying thread; the report
			// may then be missing.
			executor.submit(new CrashReportCallable(this, new Date(), thread, error)).get(5, TimeUnit.SECONDS);
		} catch (Exception e) {
			ActivityHost.getInstance().getLogger().logThrowable(TAG, "Could not write the crash report.", e);
		} finally {
			// Runs even when the write failed or timed out, so the earlier handler always sees the
			// crash.
			reportsSuppressed.set(false);
			if (previous != null) {
				previous.uncaughtException(thread, error);
			}
		}
	}

	static void writeReport(CrashHandler handler, Date date, Thread thread, Throwable error) {
		handler.writeReport("SessionEvent", date, thread, error);
	}

	/** Marks the run as crashed, writes the crash and records its CRASH event. */
	static void writeCrash(CrashHandler handler, Date date, Thread thread, Throwable error) throws IOException {
		// The marker comes first, so the next start sees the crash even if writing the report
		// fails.
		handler.file.createNewFile();
		handler.writeReport("SessionCrash", date, thread, error);
		new CrashEventRunnable(handler.events, handler.sessionId).run();
	}

	void recordEvent(AdItem event) {
		// Each event is its own numbered part, and the blank line separates events in the joined
		// report.
		writePart("SessionAnalytics", event + "\n\n");
	}

	/** There is no crash server: the finished reports stay on the device. */
	void sendAnalyticsFiles() {
		Logger2.d(getAppContext().getFilesDir().list(new PatternFileFilter()).length + " crash reports kept on the device.");
	}

	/** There is no crash server that hands out settings; they are only logged. */
	void setAnalyticsSettings(SizedItem settings, String data) {
		Logger2.d("Analytics settings " + settings.label + " (" + data + ") not used: no crash server.");
	}

	/**
	 * Joins the files of each earlier session into its finished report. Asks about the finished
	 * reports only when the last run crashed.
	 */
	static CheckRequest resolve(CrashHandler handler, ResolveMode mode) {
		Logger2.d("Resolving earlier crash reports (" + mode + ")");
		Object crashed;
		try {
			// Runs after load, on the writing thread, so this session is open and skipped below.
			crashed = handler.executor.submit(new SafeCallable(handler, new FileExistsCallable(handler))).get();
		} catch (Exception e) {
			// If the check fails or is interrupted, nothing is joined or asked.
			return null;
		}
		File dir = handler.getAppContext().getFilesDir();
		Set<String> joined = new HashSet<String>();
		for (String name : dir.list(new ImageFileFilter())) {
			// The first 32 characters are the session id; substring throws for a shorter name.
			String id = name.substring(0, 32);
			// Skips the open session and joins each earlier session once, however many parts it
			// has.
			if (!id.equals(handler.sessionId) && joined.add(id)) {
				handler.join(dir, id);
			}
		}
		// Asks only when the crash marker existed and could be deleted, so each crash is asked
		// about once.
		if (!Boolean.TRUE.equals(crashed) || !handler.file.delete()) {
			return null;
		}
		// Counts all finished reports, older ones included.
		int count = dir.list(new PatternFileFilter()).length;
		return count == 0 ? null : new CheckRequest("The app stopped unexpectedly. Send the " + count
				+ " crash report(s) kept on this device?");
	}

	/** Keeps the finished reports when they may be sent (there is no server), else deletes them. */
	void handleResult(CheckRequest request) {
		if (request == null) {
			return;
		}
		// Any answer but TRUE, null included, deletes the reports.
		if (Boolean.TRUE.equals(new ActivityVisibilityCheck(reporter).check(request))) {
			new AnalyticsRunnable(events).run();
		} else {
			for (File report : getAppContext().getFilesDir().listFiles(new PatternFileFilter())) {
				report.delete();
			}
		}
	}

	/** Joins a session's files, in name order, into its finished report. */
	private void join(File dir, String id) {
		File[] parts = dir.listFiles(new PrefixClsFilter(id));
		// A session with no parts gets no report.
		if (parts.length == 0) {
			return;
		}
		// Name order is write order, because the four-digit counter follows the id.
		Arrays.sort(parts, new FileNameComparator2());
		int size = 0;
		for (File part : parts) {
			size += (int) part.length();
		}
		// One buffer, sized to the sum of the parts, holds the whole report.
		byte[] buffer = new byte[size];
		StreamReader reader = new StreamBufferReader(this, buffer, new int[1]);
		try {
			for (File part : parts) {
				reader.readInto(new FileInputStream(part), (int) part.length());
			}
			// The report is written before any part is deleted, so a failure leaves the parts for
			// the next start.
			writeFile(dir, id, buffer);
			for (File part : parts) {
				part.delete();
			}
		} catch (IOException e) {
			ActivityHost.getInstance().getLogger().logThrowable(TAG, "Could not finish the report " + id, e);
		}
	}

	private void writeReport(String kind, Date date, Thread thread, Throwable error) {
		StringWriter stack = new StringWriter();
		error.printStackTrace(new PrintWriter(stack));
		// broadcastReceived is read at the moment the report is written.
		writePart(kind, "time: " + date + "\nthread: " + thread.getName() + "\npower connected since start: "
				+ broadcastReceived + "\n" + stack + "\n");
	}

	private void writePart(String kind, String text) {
		// For example, part 3 of kind SessionEvent is named <id>0003SessionEvent.cls.
		String name = sessionId + String.format(Locale.US, "%04d", partCount++) + kind;
		try {
			// A failed write is only logged, and the counter still advances, leaving a gap in the
			// numbers.
			writeFile(getAppContext().getFilesDir(), name, text.getBytes("UTF-8"));
		} catch (IOException e) {
			ActivityHost.getInstance().getLogger().logThrowable(TAG, "Could not write " + name, e);
		}
	}

	/** Writes name.cls_temp and renames it, so a half-written file is never taken for a report. */
	private static void writeFile(File dir, String name, byte[] data) throws IOException {
		File temp = new File(dir, name + ".cls_temp");
		FileOutputStream out = new FileOutputStream(temp);
		try {
			out.write(data);
		} finally {
			out.close();
		}
		// When the rename fails, the temp file is left for the next load to delete.
		if (!temp.renameTo(new File(dir, name + ".cls"))) {
			throw new IOException("Could not rename " + temp);
		}
	}
}
