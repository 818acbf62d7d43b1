/*
 * Keeps the chosen ad source and a map of device details in static state shared by all callers.
 * initialize records the current time in the "adverhooper" preferences, fills params with build
 * fields and an app id, then starts an AdConfigPostTask on configUrl. loadAdType reads the stored
 * "adtype" code from the same preferences and replaces adType with the matching source. post sends
 * a map as a JSON body and returns the reply text.
 */
package app.lockscreen;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class AdTracker {
	public static AdSource adType = AdSource.START_APP;
	public static Map<String, String> params = new HashMap<String, String>();
	static SharedPreferences prefs;
	// Where initialize posts the device data; the system property "adtracker.url" points it elsewhere.
	static String configUrl = System.getProperty("adtracker.url", "http://ads.example/config/post");
	/**
	 * Only "mc" and "aw" pick another source; any other code, including the default "sa", gives
	 * the value adType starts with. A null type throws NullPointerException from equals.
	 */
	private static AdSource parseAdType(String type) {

		if (type.equals("mc")) {
			return AdSource.MOBILE_CORE;
		} else if (type.equals("aw")) {
			return AdSource.APP_WIZ;
		} else {
			return AdSource.START_APP;
		}
	}

	/**
	 * The map goes through JSONObject into the body, with JSON Accept and Content-type headers.
	 * BasicResponseHandler returns the body as a string and throws HttpResponseException for a
	 * status of 300 or higher.
	 */
	static String post(String url, Map values) throws Exception {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		Log.i("httpclient", "done");
		HttpPost request = new HttpPost(url);
		JSONObject holder = new JSONObject(values);
		Log.i("holder", "done");
		StringEntity se = new StringEntity(holder.toString());
		request.setEntity(se);
		request.setHeader("Accept", "application/json");
		request.setHeader("Content-type", "application/json");
		Log.i("setEntity", "done");
		String resultString = httpclient.execute(request, new BasicResponseHandler());
		return resultString;
	}

	public static void initialize(Context context) {
		prefs = context.getSharedPreferences("adverhooper", Context.MODE_PRIVATE);
		Calendar calendar = Calendar.getInstance();
		// commit writes synchronously, so lastUpdate is stored before the post task is started.
		prefs.edit().putLong("lastUpdate", calendar.getTimeInMillis()).commit();

		AdTracker.params.put("device", Build.DEVICE);
		AdTracker.params.put("device", Build.DEVICE);

		AdTracker.params.put("model", Build.MODEL);

		AdTracker.params.put("os", System.getProperty("os.version"));

		AdTracker.params.put("app_id", "1");
		AdTracker.params.put("product", Build.PRODUCT);
		AdTracker.params.put("version", Build.VERSION.RELEASE);
		Log.i("version", "version");
		new AdConfigPostTask().execute(configUrl);
	}

	/**
	 * The "sa" default applies only when no "adtype" is stored, and adType changes only when this
	 * method is called.
	 */
	public static void loadAdType(Context context) {
		prefs = context.getSharedPreferences("adverhooper", Context.MODE_PRIVATE);
		adType = parseAdType(prefs.getString("adtype", "sa"));
	}
}
