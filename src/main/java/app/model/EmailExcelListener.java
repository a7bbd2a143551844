/*
 * Neutral Email button of the result dialog: sends the workbook at owner.excelFile as the single
 * attachment through AttachmentSender, then dismisses the dialog.
 */
package app.model;

import android.app.Dialog;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;

import share.AttachmentSender;

public final class EmailExcelListener implements SmMessageDialog.onNeutralListener {

    @Override
    public void onNeutral(Dialog dialog) {
        BoilerManualSpreadsheet spreadsheet = this.owner;
        ArrayList stringObjects = new ArrayList(1);
        File file = spreadsheet.excelFile;

        // Only the path string is passed; excelFile is already set here, because the result dialog
        // is shown only after the task completes.
        stringObjects.add(file.toString());
        HashSet longObjects = new HashSet(1);
        longObjects.add(-1L);
        AttachmentSender.sendAttachments(spreadsheet.context, stringObjects, 5, "", "", 0L, longObjects, "");
        dialog.dismiss();
    }

    public EmailExcelListener(BoilerManualSpreadsheet owner) {
        this.owner = owner;
    }

    public final BoilerManualSpreadsheet owner;
}
