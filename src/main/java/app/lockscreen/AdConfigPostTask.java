package app.lockscreen;

import android.os.AsyncTask;
import android.util.Log;

import org.json.JSONObject;

/**
 * Posts AdTracker.params to the given address off the main thread; the reply's "adtype" is kept for
 * AdTracker.loadAdType.
 */
class AdConfigPostTask extends AsyncTask<String, Void, String> {

	@Override
	protected String doInBackground(String... urls) {
		try {
			// Runs off the main thread, and any failure to post becomes a null result.
			return AdTracker.post(urls[0], AdTracker.params);
		} catch (Exception e) {
			Log.w("AdConfigPostTask", "post failed", e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		// A failed post leaves the stored adtype as it was.
		if (result == null) {
			return;
		}
		try {
			// Runs on the main thread; a reply that is not JSON or has no adtype changes nothing.
			AdTracker.prefs.edit().putString("adtype", new JSONObject(result).getString("adtype")).commit();
		} catch (Exception e) {
			Log.w("AdConfigPostTask", "no adtype in reply", e);
		}
	}
}
