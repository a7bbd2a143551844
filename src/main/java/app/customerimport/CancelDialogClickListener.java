/*
 * Holds a shared instance of a dialog button listener that cancels whichever dialog was clicked,
 * whatever button index it receives.
 */
package app.customerimport;

import android.content.DialogInterface;

// cancels the clicked dialog
public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
   public final static CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

   public CancelDialogClickListener() {
   }

   // cancel the dialog
   @Override
   public final void onClick(final DialogInterface dialogInterface, final int item) {
      dialogInterface.cancel();
   }
}
