/*
 * Dialog button listener whose click does nothing, so pressing the button only closes the dialog
 * as usual.
 */
package app.lockscreen;

import android.content.DialogInterface;

class IgnoreClickListener implements DialogInterface.OnClickListener{
    final HomeDefaultListener owner;

    IgnoreClickListener(HomeDefaultListener owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
