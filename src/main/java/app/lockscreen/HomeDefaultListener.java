/*
 * Handles the button that checks whether this app is the default home launcher and, if not, shows
 * a dialog with an illustration and Agree and Cancel buttons handled by ClearDefaultAgreeListener
 * and IgnoreClickListener.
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

class HomeDefaultListener implements View.OnClickListener {
	final ExitConfirmActivity owner;

	HomeDefaultListener(ExitConfirmActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent mainIntent = new Intent(Intent.ACTION_MAIN);
		mainIntent.addCategory(Intent.CATEGORY_HOME);
		// MATCH_DEFAULT_ONLY resolves to the activity that would handle the home intent now, so
		// its package tells which launcher is the default.
		ResolveInfo res = owner.getPackageManager().resolveActivity(mainIntent, PackageManager.MATCH_DEFAULT_ONLY);
		String currentHomePackage = res.activityInfo.packageName;
		
		// Once this app is the default, the button is disabled and relabelled so the step reads as
		// done.
		if (currentHomePackage.equals(owner.context.getPackageName())) {	
			owner.clearDefaultButton.setEnabled(false); 
			owner.clearDefaultButton.setText(owner.getString(R.string.done));
			Toast.makeText(owner.context, owner.getString(R.string.set_home_default_message), Toast.LENGTH_LONG).show();
		} else { 
			AlertDialog.Builder mainWindow = new AlertDialog.Builder(owner.context); 
			LayoutInflater inflater = LayoutInflater.from(owner.context);
			View view = inflater.inflate(R.layout.image_layout, null);
			ImageView img = (ImageView)view.findViewById(R.id.imageView);
			img.setScaleType(ImageView.ScaleType.FIT_CENTER);
			img.setImageResource(R.drawable.sethome1);
			mainWindow.setView(view);
			mainWindow.setTitle("Clear defaults launcher");
			
			mainWindow.setNegativeButton("Agree",new ClearDefaultAgreeListener(this));
			mainWindow.setPositiveButton("Cancel",new IgnoreClickListener(this));
			mainWindow.show(); 
		}
	}
}
