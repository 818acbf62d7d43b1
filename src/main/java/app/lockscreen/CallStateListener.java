/*
 * Reacts to telephony call-state changes for the lock screen. When a call rings or is answered, it
 * sets the activity's moveToBackOnResume flag and sends the task to the back. When the phone later
 * returns to idle with that flag set, it clears the flag, commits isPhoneCalling false and starts
 * LockScreenActivity again as a launcher entry.
 */
package app.lockscreen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

class CallStateListener extends PhoneStateListener {
	final LockScreenActivity activity;


	CallStateListener(LockScreenActivity activity)
	{
		this.activity = activity;
	}
	
    @Override
    @SuppressLint("NewApi")
    public void onCallStateChanged(int state,String incomingNumber){
      Log.i("phone",String.valueOf(state));
      switch(state){
        case TelephonyManager.CALL_STATE_IDLE:
        break;
        case TelephonyManager.CALL_STATE_OFFHOOK:
        // The flag records that this listener hid the screen, and only that record lets the idle
        // branch below relaunch it.
        activity.moveToBackOnResume = true;
        activity.moveTaskToBack(true);
        break;
        
        case TelephonyManager.CALL_STATE_RINGING:
        	activity.moveToBackOnResume = true;
        	activity.moveTaskToBack(true);
            //when Ringing
              break;
        default:
        	
        	break;
      }
      
      // Without the flag check, an idle report with no earlier ringing or off-hook state would
      // also relaunch the lock screen.
      if(state == TelephonyManager.CALL_STATE_IDLE && activity.moveToBackOnResume)
      {
    	  activity.moveToBackOnResume = false;
      PreferenceManager.getDefaultSharedPreferences(activity.context).edit().putBoolean("isPhoneCalling", false).commit();
      	Intent i = new Intent(activity.context, LockScreenActivity.class);
      	i.setAction(Intent.ACTION_MAIN);
      	i.addCategory(Intent.CATEGORY_LAUNCHER);
      	activity.startActivity(i);
      }
      super.onCallStateChanged(state, incomingNumber);
    }


   
}
