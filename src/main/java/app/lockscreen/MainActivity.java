package app.lockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.stampqueenobject.sport.R;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MainActivity extends Activity implements View.OnClickListener {
	/* Tag used for logging */
	public static final String TAG = "EASY APP";
	
	/* Package name looked up among the installed apps */
	public static String targetPackage;

	public String statusText;
	
	String pendingText = "";
	
	static MainActivity instance;
	
	boolean validated = false;
	
	boolean offerShown = false;
	
	/* The root layout */
	RelativeLayout rootLayout;
	
	/* The TextView which shows the user their points */
	TextView pointsView;
	
	boolean busy = false;
	
	/* The handler */
	final Handler handler = new Handler();

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Set before anything else so static helpers such as isAppInstalled can reach this
		// activity.
		instance = this;
		
		/* Get the root layout */
		rootLayout = (RelativeLayout) findViewById(R.id.RelativeLayout01);

		/* Button onclick listeners */
		Button offersBtn = (Button) findViewById(R.id.OffersButton);
		offersBtn.setOnClickListener(this);
		Button validateBtn = (Button) findViewById(R.id.btnValidate);
		validateBtn.setOnClickListener(this);
		
		/* Get the TextView */
		pointsView = (TextView) findViewById(R.id.PointsTextView);
		
		
		/* If we need to, disable the button and say ads are removed. */
		if (instance.getSharedPreferences("adverhooper", MODE_PRIVATE).getBoolean("isAdRemoved", false)) {
			validateBtn.setEnabled(false);
			validateBtn.setText(getString(R.string.ads_removed));
		}
	}

	@Override
	public void onClick(View v) {
		// Only Button views are handled; clicks from other view types are ignored.
		if (v instanceof Button)
			switch (((Button) v).getId()) {
				case R.id.btnValidate:
					// Validation runs in a background task, keeping the UI thread free.
					new AdVerifyTask(this).execute((Void[])null);
					break;
				case R.id.OffersButton:
					Intent newIntent = new Intent(android.content.Intent.ACTION_VIEW);
					newIntent.setData(Uri.parse("http://offers.example/ads/removeAdOffer"));
					/* Try to open offer */
					try {
						startActivity(newIntent);
					} catch (Exception ex) {
						/* We couldn't, notify user to reinstall a browser for this to work. */
						Toast.makeText(instance, "You need a web browser to view the offer.", Toast.LENGTH_LONG).show();
					}
					break;
			}
	}
	
	/**
	 * check if the target app is installed as a non-system app
	 * @return true if an installed non-system package matches targetPackage
	 */
	public static boolean isAppInstalled(){
		boolean installed = false;
		PackageManager pm = instance.getPackageManager();
		List<PackageInfo> packages = pm.getInstalledPackages(0);
		for(int i = 0; i < packages.size(); i++) {
		    PackageInfo p = packages.get(i);
		    if ((p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
		        String pn = p.packageName;
		        if(pn.equals(targetPackage)){
		        	installed = true;
		        	break;
		        }
		    }
		}
		return installed;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
	    MobclickAgent.onPause(this);
	}
}
