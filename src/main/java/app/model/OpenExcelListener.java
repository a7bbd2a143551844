/*
 * Negative View button of the result dialog: asks another app to open owner.excelFile as an xls
 * spreadsheet through a VIEW intent with a file Uri, then dismisses the dialog.
 */
package app.model;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

public final class OpenExcelListener implements SmMessageDialog.onNegativeListener {

    @Override
    public void onNegative(Dialog dialog) {
        BoilerManualSpreadsheet spreadsheet = this.owner;
        StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder()).build());
        Uri uri = Uri.fromFile(spreadsheet.excelFile);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(uri, "application/vnd.ms-excel");
        intent.setFlags(67108864);

        // If no installed app handles that type, the exception is swallowed and nothing opens, but
        // the dialog is still dismissed.
        try {
            spreadsheet.context.startActivity(intent);
        } catch (ActivityNotFoundException exception) {
        }

        dialog.dismiss();
    }

    public OpenExcelListener(BoilerManualSpreadsheet owner) {
        this.owner = owner;
    }


    public final BoilerManualSpreadsheet owner;

}
