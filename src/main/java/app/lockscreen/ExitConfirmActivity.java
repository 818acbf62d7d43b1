package app.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import com.stampqueenobject.sport.R;

/**
 * Set-home screen, opened from the settings with request 802: clear the current home app's
 * defaults, set this app as home, pick the launcher it forwards to, or exit back to the settings.
 */
public class ExitConfirmActivity extends Activity {
	Context context;
	PackageManager packageManager;
	Button setHomeButton;
	Button clearDefaultButton;
	Button launcherButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_set_home);
		// Listeners get this activity and read these fields; LauncherDialog uses packageManager
		// for the home app list.
		context = this;
		packageManager = getPackageManager();
		clearDefaultButton = (Button) findViewById(R.id.button1);
		clearDefaultButton.setOnClickListener(new HomeDefaultListener(this));
		setHomeButton = (Button) findViewById(R.id.button2);
		setHomeButton.setOnClickListener(new SetHomeListener(this));
		launcherButton = (Button) findViewById(R.id.button3);
		launcherButton.setOnClickListener(new LauncherDialog(this));
		// On result 802, HostFragment offers to leave the settings when exitSetting is set.
		findViewById(R.id.Button4).setOnClickListener(new ExitSettingClickListener(this));
	}
}
