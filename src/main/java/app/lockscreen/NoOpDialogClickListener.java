/*
 * A dialog button handler with an empty onClick, so the button only dismisses the dialog.
 */
package app.lockscreen;

import android.content.DialogInterface;

class NoOpDialogClickListener
  implements DialogInterface.OnClickListener
{
  final SetHomeListener owner;

  NoOpDialogClickListener(SetHomeListener owner)
  {
    this.owner = owner;
  }

  public void onClick(DialogInterface dialogInterface, int i)
  {
  }
}
