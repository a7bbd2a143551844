package app.model;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

import java.io.File;

import util.ManualRegistry;

/**
 * Receives the result of the spreadsheet task on the observe scheduler and closes the progress
 * dialog, whether the task succeeds or fails.
 */
public final class SpreadsheetObserver extends T4.a {

    @Override
    public void b(Throwable e) {
        BoilerManualSpreadsheet.getProgressDialog(spreadsheet).dismiss();
        spreadsheet.disposable.f();
    }

    @Override
    public void c(Object message) {
        // The emitted result string is not used.
    }

    @Override
    public void onComplete() {
        BoilerManualSpreadsheet.getProgressDialog(this.spreadsheet).dismiss();
        // The path shown below begins with the emulated-storage root replaced by a readable label,
        // e.g. "/storage/emulated/0/x" becomes "Internal Storage/x".
        StringBuilder message = ManualRegistry.startMessage("Boiler Manuals Spreadsheet created:\n\n");
        File excelFile = this.spreadsheet.excelFile;
        String absolutePath = excelFile.getAbsolutePath();
        message.append(A2.e.H0(absolutePath, "/storage/emulated/0", "Internal Storage", false, 4));
        String content = message.toString();
        (new SmMessageDialog.Builder(spreadsheet.context)).icon(R.drawable.ic_about).title("Boiler Manuals Spreadsheet").content(content).cancelable(true, true).positiveButton(spreadsheet.context.getString(R.string.action_ok), app.model.DismissOkListener.instance).negativeButton("View", new OpenExcelListener(spreadsheet)).neutralButton("Email", new EmailExcelListener(spreadsheet)).animation(7).show();
        // Disposes after the dialog is shown; the buttons only need the spreadsheet reference, not
        // the subscription.
        spreadsheet.disposable.f();
    }

    public SpreadsheetObserver(BoilerManualSpreadsheet spreadsheet) {
        super();
        this.spreadsheet = spreadsheet;
    }

    public final BoilerManualSpreadsheet spreadsheet;
}
