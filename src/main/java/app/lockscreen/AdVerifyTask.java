package app.lockscreen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.stampqueenobject.sport.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

/**
 * statusText on owner carries the result from the background step to onPostExecute. onPostExecute
 * only acts on the three exact strings set in doInBackground, so renaming one means changing both
 * places.
 */
class AdVerifyTask extends AsyncTask<Void, Void, Void> {
	/** The offer server; only a test points it elsewhere. */
	static String offerUrl = "http://offers.example/adverhooper/getAdOffer";
	private ProgressDialog progressDialog;
	final MainActivity owner;

	AdVerifyTask(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	protected Void doInBackground(Void... values) {
	
		try {
			// Any exception in this block, from a bad URL through a failed read, is reported as
			// "connection fail".
			URL u = new URL(offerUrl);
			URLConnection uc = u.openConnection();
			BufferedReader ir = new BufferedReader(new InputStreamReader(uc.getInputStream()));
			// Only the first line of the response is read, and it becomes the package checked
			// next. An empty body gives null here.
			MainActivity.targetPackage = ir.readLine();

			if(MainActivity.isAppInstalled()) {
				owner. statusText = "install success";
			} else {
				owner. statusText = "install fail";
			}	
		} catch (Exception e) {
			owner. statusText = "connection fail";
		}
		
		return null;
	}
	
	protected void onPreExecute () {
		// Not cancelable, so the user waits until onPostExecute dismisses it.
		progressDialog = new ProgressDialog(MainActivity.instance);
		progressDialog.setTitle(owner.getString(R.string.ads_verifying_title));
		progressDialog.setMessage(owner.getString(R.string.ads_verifying));
		progressDialog.setCancelable(false);
		progressDialog.setIndeterminate(true);
		progressDialog.show();		
	}
	
	protected void onPostExecute(Void all) {
		// Any exception while building the dialogs is swallowed, and no dialog appears.
		try {
			progressDialog.dismiss();
			progressDialog = null;
			
			if( owner.statusText.equals("connection fail")) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(MainActivity.instance);

				alertBuilder.setTitle( owner.getString(R.string.error));
				// The retry listener gets this task.
				alertBuilder.setMessage( owner.getString(R.string.connection_failed)).setCancelable(false).setPositiveButton( owner.getString(R.string.try_again),new RetryVerifyListener(this));

				AlertDialog alert = alertBuilder.create();

				alert.show();			
			} else if( owner.statusText.equals("install success")) {
				// The flag is written synchronously before the success dialog shows, so it
				// persists even if the dialog is never confirmed.
				MainActivity.instance.getSharedPreferences("adverhooper", Context.MODE_PRIVATE).edit().putBoolean("isAdRemoved", true).commit();
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(MainActivity.instance);

				alertBuilder.setTitle( owner.getString(R.string.ads_removed));
				alertBuilder.setMessage( owner.getString(R.string.ads_verifying_success)).setCancelable(false).setPositiveButton( owner.getString(R.string.ok),new NoOpClickListener(this));

				AlertDialog alert = alertBuilder.create();

				alert.show();
			} else if( owner.statusText.equals("install fail")) {
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(MainActivity.instance);

				alertBuilder.setTitle( owner.getString(R.string.ads_verifying_failed_title));
				alertBuilder.setMessage( owner.getString(R.string.ads_verifying_failed)).setCancelable(false).setPositiveButton( owner.getString(R.string.try_again),new EmptyDialogClickListener(this));

				AlertDialog alert = alertBuilder.create();

				alert.show();
			}
		} catch (Exception e) {
			
		}
	}
}
