package app.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

/**
 * The app and device a session's events come from. The crash handler records the events among
 * the session's files (callback) and keeps them (analytics).
 */
final class CrashReporter2 {
	final CrashHandler callback;
	final CrashHandler analytics;
	// There is no crash server, so there is no key for one.
	final String apiKey = "";
	final String identifier;
	final String version;
	final String versionName;
	final String buildId = Build.ID;
	final String platform = "Android " + Build.VERSION.RELEASE;
	final String installUuid;
	final String deviceId;

	CrashReporter2(CrashHandler handler, Context context) {
		// One handler both records the session's events and keeps them.
		callback = analytics = handler;
		identifier = context.getPackageName();
		PackageInfo info = null;
		try {
			info = context.getPackageManager().getPackageInfo(identifier, 0);
		} catch (Exception e) {
		}
		// When the package lookup fails, both versions are empty strings, not null.
		version = info == null ? "" : String.valueOf(info.versionCode);
		versionName = info == null ? "" : info.versionName;
		SharedPreferences prefs = context.getSharedPreferences("crash_reporter", Context.MODE_PRIVATE);
		// Written once and reused on later runs. Clearing the app's data yields a new id.
		if (!prefs.contains("install_uuid")) {
			prefs.edit().putString("install_uuid", UUID.randomUUID().toString()).commit();
		}
		installUuid = prefs.getString("install_uuid", "");
		deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
