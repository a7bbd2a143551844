/*
 * Receives the spreadsheet task's outcome on the main thread. Both terminal callbacks dismiss the
 * progress dialog created at subscription and then dispose this observer through
 * spreadsheet.disposable; only success shows a result dialog with OK, View and Email buttons.
 */
package app.model;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

import java.io.File;

import io.reactivex.observers.DisposableObserver;

import kotlin.text.StringsKt;

import com.zenmelor.sprintmobile.R;

import app.util.ManualRegistry;

public final class SpreadsheetObserver extends DisposableObserver<Object> {

    @Override
    public void onError(Throwable e) {
        // On failure the progress dialog closes and no further dialog is shown.
        BoilerManualSpreadsheet.getProgressDialog(spreadsheet).dismiss();
        spreadsheet.disposable.dispose();
    }

    @Override
    public void onNext(Object message) {
        // The emitted result string is not used.
    }

    @Override
    public void onComplete() {
        BoilerManualSpreadsheet.getProgressDialog(this.spreadsheet).dismiss();
        StringBuilder message = ManualRegistry.newBuilder("Boiler Manuals Spreadsheet created:\n\n");
        File excelFile = this.spreadsheet.excelFile;
        String absolutePath = excelFile.getAbsolutePath();
        // Replaces the text /storage/emulated/0 wherever it occurs, e.g.
        // /storage/emulated/0/a/b.xls is shown as Internal Storage/a/b.xls; other paths are shown
        // unchanged.
        message.append(StringsKt.replace(absolutePath, "/storage/emulated/0", "Internal Storage", false));
        String content = message.toString();
        (new SmMessageDialog.Builder(spreadsheet.context)).icon(R.drawable.ic_about).title("Boiler Manuals Spreadsheet").content(content).cancelable(true, true).positiveButton(spreadsheet.context.getString(R.string.ok), app.model.DismissOkListener.instance).negativeButton("View", new OpenExcelListener(spreadsheet)).neutralButton("Email", new EmailExcelListener(spreadsheet)).animation(7).show();
        spreadsheet.disposable.dispose();
    }

    public SpreadsheetObserver(BoilerManualSpreadsheet spreadsheet) {
        super();
        this.spreadsheet = spreadsheet;
    }

    public final BoilerManualSpreadsheet spreadsheet;
}
