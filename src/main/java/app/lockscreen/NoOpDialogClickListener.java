package app.lockscreen;

import android.content.DialogInterface;

/**
 * Dialog button handler that does nothing, so the dialog just closes.
 */
class NoOpDialogClickListener
  implements DialogInterface.OnClickListener
{
  final SetHomeListener owner;

  NoOpDialogClickListener(SetHomeListener paramSetHomeListener)
  {
    this.owner = paramSetHomeListener;
  }

  public void onClick(DialogInterface dialogInterface, int i)
  {
  }
}
