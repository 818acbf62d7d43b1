/*
 * Handles a dialog button by passing false to the host's listener through setResult and then
 * dismissing the dialog.
 */
package app.lockscreen;

import android.content.DialogInterface;

final class DismissClickListener implements android.content.DialogInterface.OnClickListener {
    private DialogHost2 owner;

    DismissClickListener(DialogHost2 host) {
        this.owner = host;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.listener.setResult(false);
        dialogInterface.dismiss();
    }
}
