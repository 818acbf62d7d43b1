package app.lockscreen;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

import java.util.List;

/**
 * Preference activity whose headers come from a header xml: on one pane every header is a
 * category of one screen, on two panes each header opens its fragment.
 */
public class HeaderPreferenceActivity extends SherlockPreferenceActivity {
	private final PreferenceHeaderLoader headerLoader = new PreferenceHeaderLoader(this);

	/** Must be called before super.onCreate, which builds the headers. */
	public void loadHeaders(int resId) {
		headerLoader.setHeaderResource(resId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which has already called onBuildHeaders with the loaded
		// resource.
		headerLoader.buildPreferenceScreen(savedInstanceState);
	}

	@Override
	public void onBuildHeaders(List<Header> target) {
		headerLoader.populateHeaders(target);
	}

	@Override
	protected boolean isValidFragment(String fragmentName) {
		// Headers may only open fragments in this app's package; the check is a name prefix.
		return fragmentName.startsWith(HeaderPreferenceActivity.class.getPackage().getName());
	}
}
