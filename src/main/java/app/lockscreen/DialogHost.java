/*
 * Preference click handler that opens a non-cancelable dialog with a prompt and a text field for
 * changing the message. OK hands the field to MessageSaveListener, and Cancel goes to
 * CancelOnClickListener.
 */
package app.lockscreen;

import android.app.AlertDialog;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.stampqueenobject.sport.R;

class DialogHost implements Preference.OnPreferenceClickListener {
	final LockSettingsActivity activity;
	
	DialogHost(final LockSettingsActivity activity){			
		this.activity = activity;
	}
	
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {		
            LayoutInflater li = activity.getLayoutInflater();
            // Inflated with no parent because the dialog hosts the view. The layout must contain
            // textView1 and editTextDialogUserInput, or the lookups below return null.
            View promptsView = li.inflate(R.layout.message_prompt, null);
             
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
 
            builder.setView(promptsView);
            
            TextView tv = (TextView)promptsView.findViewById(R.id.textView1);
            tv.setText(activity.getString(R.string.change_message));
 
            final EditText userInput = (EditText) promptsView.findViewById(R.id.editTextDialogUserInput);

            // set dialog message
            builder.setCancelable(false)
            .setPositiveButton(activity.getString(R.string.ok),
                    new MessageSaveListener(this,userInput))
            .setNegativeButton(activity.getString(R.string.cancel),
                    new CancelOnClickListener(this));
 
            // create alert dialog
            AlertDialog alertDialog = builder.create();

            // show it
            alertDialog.show();
            
            // Returning true marks the click as handled. Any exception while building or showing
            // the dialog falls through to false.
            return true;
			
		} catch (Exception e){
			
		}
		return false;
	}
}
