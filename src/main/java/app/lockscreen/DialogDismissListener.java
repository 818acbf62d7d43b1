/*
 * Dialog click listener that marks the host's owner as accepted and then dismisses the dialog,
 * whatever button was pressed.
 */
package app.lockscreen;

import android.content.DialogInterface;

final class DialogDismissListener
  implements DialogInterface.OnClickListener
{
  private DialogHost2 controller;

  DialogDismissListener(DialogHost2 host)
  {
    controller = host;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    controller.owner.setAccepted(true);
    dialog.dismiss();
  }
}
