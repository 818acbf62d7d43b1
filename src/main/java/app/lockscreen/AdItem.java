package app.lockscreen;

import java.util.Date;
import java.util.Map;

/**
 * One session event: its kind and attributes, and the app, device and install it comes from.
 */
final class AdItem {
	private final String text;

	private AdItem(String text) {
		this.text = text;
	}

	static AdItem create(String apiKey, String identifier, String version, String versionName, String buildId,
			String platform, String installUuid, String deviceId, LifecycleEvent kind, Map<String, Object> attributes) {
		// The text is fixed here, so later changes to attributes never show in it; the time is
		// when create runs.
		return new AdItem("event: " + kind + " " + attributes + "\ntime: " + new Date() + "\napp: " + identifier + " "
				+ versionName + " (" + version + ") key " + apiKey + "\ndevice: " + platform + " build " + buildId + " id "
				+ deviceId + "\ninstall: " + installUuid);
	}

	@Override
	public String toString() {
		return text;
	}
}
