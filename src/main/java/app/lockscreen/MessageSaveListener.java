/*
 * Dialog button handler that saves the edited message text into the host activity's preferences
 * when it is short enough, showing a success or failure toast either way.
 */
package app.lockscreen;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import com.stampqueenobject.sport.R;

class MessageSaveListener implements DialogInterface.OnClickListener {
	final DialogHost	host;
	private final EditText	text;

	MessageSaveListener(DialogHost host, EditText editText) {
		this.host = host;
		text = editText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String messageValue = text.getText().toString();
		// A 29-character message is saved; 30 or more is rejected and the stored value is left
		// unchanged. An empty string passes and is stored.
		if (messageValue.length() < 30) {
			Toast.makeText(host.activity,
				host.activity.getString(R.string.change_message_success),
				Toast.LENGTH_SHORT).show();
			SharedPreferences.Editor editor = host.activity.prefs.edit();
			editor.putString("preferences_message_value_key", messageValue);
			// commit writes synchronously on the calling thread.
			editor.commit();
		} else {
			Toast.makeText(host.activity, host.activity.getString(R.string.change_message_failed), Toast.LENGTH_SHORT)
				.show();
		}
	}

}
