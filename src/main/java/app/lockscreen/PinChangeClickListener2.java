/*
 * Preference click handler that opens a non-cancelable dialog with a prompt and a text field for a
 * new PIN. OK passes the field to PinChangeClickListener, and Cancel goes to PinCancelListener.
 */
package app.lockscreen;

import android.app.AlertDialog;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.stampqueenobject.sport.R;

class PinChangeClickListener2 implements Preference.OnPreferenceClickListener {
	final LockSettingsActivity activity;
	
	PinChangeClickListener2(final LockSettingsActivity activity){			
		this.activity = activity;
	}
	
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {		
            LayoutInflater li = activity.getLayoutInflater();
            // Uses the prompt layout, which must contain textView1 and editTextDialogUserInput. A
            // missing view makes setText throw, and the method then returns false.
            View promptsView = li.inflate(R.layout.prompt, null);
             
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
 
            builder.setView(promptsView);
            
            TextView tv = (TextView)promptsView.findViewById(R.id.textView1);
            tv.setText(activity.getString(R.string.pin_change_message));
 
            final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);

            // set dialog message
            builder.setCancelable(false)
            .setPositiveButton(activity.getString(R.string.ok),
                    new PinChangeClickListener(this,userInput))
            .setNegativeButton(activity.getString(R.string.cancel),
                    new PinCancelListener(this));
 
            // create alert dialog
            AlertDialog alertDialog = builder.create();

            // show it
            alertDialog.show();
            
            // True marks the click as handled. Any exception while building or showing the dialog
            // falls through to false.
            return true;
		} catch(Exception e){
			
		}
		return false;
	}
}
