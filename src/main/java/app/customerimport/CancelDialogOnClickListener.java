/*
 * Holds a shared instance of a dialog button listener whose click handler cancels the clicked
 * dialog and ignores which button index was pressed.
 */
package app.customerimport;

import android.content.DialogInterface;

// cancels the clicked dialog
public final class CancelDialogOnClickListener implements DialogInterface.OnClickListener {
   public final static CancelDialogOnClickListener INSTANCE = new CancelDialogOnClickListener();

   public CancelDialogOnClickListener() {
   }

   // cancel the dialog
   @Override
   public final void onClick(final DialogInterface dialogInterface, final int item) {
      dialogInterface.cancel();
   }
}
