/*
 * Closes a list dialog, then acts on the chosen index. 0 rates through InterstitialManager's
 * stored activity, 1 finishes that activity, and 2 does nothing more.
 */
package app.lockscreen;

import android.content.DialogInterface;

class RateDialogListener implements DialogInterface.OnClickListener {
	
	@Override
	public void onClick(final DialogInterface dialog, final int which) {		
		dialog.cancel();
		
		switch(which) {
		case 0:
			InterstitialManager.doRateAtAcivity(InterstitialManager.activity);
			break;
		case 1:
			InterstitialManager.activity.finish();
			break;
		case 2:
			break;
		}		
	}
}
