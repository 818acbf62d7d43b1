/*
 * Click handler for the lock screen's Bluetooth button. It flips the activity's bluetoothOn flag
 * and the button image, then turns the system Bluetooth adapter on or off according to the
 * adapter's own current state.
 */
package app.lockscreen;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.ImageView;

import com.stampqueenobject.sport.R;

class BluetoothToggleListener implements View.OnClickListener
{
    final LockScreenActivity activity;

    BluetoothToggleListener(LockScreenActivity lockScreenActivity)
    {
        activity = lockScreenActivity;
    }

    public void onClick(View view)
    {
        // The icon and flag follow the activity's own flag and change before the adapter is
        // checked, so they still flip on a phone without Bluetooth.
        if(activity.bluetoothOn) {
            ((ImageView)activity.findViewById(R.id.bt_btn)).setImageResource(R.drawable.bt_btn_off);
            activity.bluetoothOn = false;
        }else {
            ((ImageView)activity.findViewById(R.id.bt_btn)).setImageResource(R.drawable.bt_btn_on);
            activity.bluetoothOn = true;
        }

        // The adapter's current state decides whether it is switched on or off. A phone without
        // Bluetooth has no adapter.
        BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter == null) {
            return;
        }
        if (!btAdapter.isEnabled()) {
            btAdapter.enable();
        } else {
            btAdapter.disable();
        }
    }
}
