package app.lockscreen;

import android.app.Activity;
import android.os.Bundle;

/**
 * The ad screen the ad opt-in opens: it shows the settings screen's interstitial, if one has loaded, and
 * closes.
 */
public class AdActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AdManager.shared().displayInterstialAd();
		// Finishes at once, since this screen has nothing of its own to show.
		finish();
	}
}
