/*
 * Handles the button that asks the user to make this app the home launcher, choosing its response
 * from which package currently resolves the home intent.
 */
package app.lockscreen;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.stampqueenobject.sport.R;

class SetHomeListener implements View.OnClickListener {
	final ExitConfirmActivity owner;

	SetHomeListener(ExitConfirmActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN);
		mainIntent.addCategory(Intent.CATEGORY_HOME);
		ResolveInfo res = owner.getPackageManager().resolveActivity(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
		String currentHomePackage = res.activityInfo.packageName;

		// Already the default: confirm with a toast and disable the button, labelled done.
		if (currentHomePackage.equals(owner.context.getPackageName())) {
			Toast.makeText(owner.context, owner.getString(R.string.set_home_default_message), Toast.LENGTH_LONG).show();
			owner.setHomeButton.setEnabled(false); 
			owner.setHomeButton.setText(owner.getString(R.string.done));
		} else {
			// Package "android" is the system chooser, meaning no default is set, so a dialog with
			// an illustration offers Agree, handled by SetLockAgreeListener, or cancel, handled by
			// NoOpDialogClickListener.
			if (currentHomePackage.equals("android")) {
								
				AlertDialog.Builder mainWindow = new AlertDialog.Builder(owner.context); 
				LayoutInflater inflater = LayoutInflater.from(owner.context);
				View view = inflater.inflate(R.layout.image_layout, null);
				ImageView img = (ImageView)view.findViewById(R.id.imageView);
				img.setScaleType(ImageView.ScaleType.FIT_CENTER);	
				img.setImageResource(R.drawable.sethome2);
				mainWindow.setView(view);
				mainWindow.setTitle(owner.getString(R.string.set_home_set_lock));
				mainWindow.setNegativeButton("Agree",new SetLockAgreeListener(this));
				mainWindow.setPositiveButton(owner.getString(R.string.cancel),new NoOpDialogClickListener(this));
				mainWindow.show();
			} else {
				// Another launcher holds the default, so the user is only told to clear it and the
				// button stays enabled.
				Toast.makeText(owner.context, owner.getString(R.string.set_home_clear_default), Toast.LENGTH_LONG).show();
			}

		}
	}
}
