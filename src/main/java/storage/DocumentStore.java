/*
 * Does all its work in the constructor. It reads the single importExportCsv row, then the log's
 * reference, builds a file name from the template, and copies the PDF into the base directory,
 * then base, then folder. It returns early without copying when the row is missing, import/export
 * is off, or the chosen folder column is absent or blank. A template that reduces to nothing falls
 * back to the log id.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseHelper;
import app.resources.AppSettings;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Exports a finished document for the workflow: when import/export is on (the importExportCsv
 * row), a copy of the PDF goes into the document type's export folder under the import base
 * folder, named by the file template ({USER_DEFINED} {REPORT_DATE_TIME} {REPORT_ID}).
 */
public class DocumentStore {

    /**
     * Copies pdfPath into the folder held by the importExportCsv column exportDirColumn (for
     * example "fgaDirectory"); does nothing while import/export is off or when no such column
     * names a folder.
     */
    public DocumentStore(Context context, String exportDirColumn, String reportDateTime, String pdfPath,
                         long logId) throws IOException {
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getReadableDatabase();
        String base;
        String folder;
        String template;
        // Only the row whose _id is 1 is consulted; any other rows in the table are ignored.
        Cursor c = db.rawQuery("SELECT * FROM importExportCsv WHERE _id = ?", new String[]{"1"});
        try {
            // A missing row and any importExportEnabled value other than 1 both count as off.
            if (!c.moveToFirst() || c.getInt(c.getColumnIndexOrThrow("importExportEnabled")) != 1) {
                return;
            }
            // An empty column name is treated like an unknown one. getColumnIndex returns -1 for
            // unknown names, so both cases reach the early return below.
            int column = exportDirColumn.isEmpty() ? -1 : c.getColumnIndex(exportDirColumn);
            if (column < 0 || c.isNull(column) || c.getString(column).trim().isEmpty()) {
                return;
            }
            folder = c.getString(column);
            base = c.getString(c.getColumnIndexOrThrow("importBaseDirectory"));
            template = c.getString(c.getColumnIndexOrThrow("fileTemplate"));
        } finally {
            // The cursor is closed in finally, so the early returns inside the try do not leave it
            // open.
            c.close();
        }

        String userDefined = "";
        // The log's reference fills {USER_DEFINED}; a missing log or a null reference leaves it
        // empty.
        Cursor log = db.rawQuery("SELECT reference FROM LOG WHERE _id = ?", new String[]{String.valueOf(logId)});
        if (log.moveToFirst() && !log.isNull(0)) {
            userDefined = log.getString(0);
        }
        log.close();

        // A null template or a null date becomes empty text. For example, the template
        // "{REPORT_ID} {REPORT_DATE_TIME}" with id 42 and "10:30" gives "42 10-30" once the next
        // step swaps the colon.
        String name = (template == null ? "" : template)
                .replace("{USER_DEFINED}", userDefined)
                .replace("{REPORT_DATE_TIME}", reportDateTime == null ? "" : reportDateTime)
                .replace("{REPORT_ID}", String.valueOf(logId));
        // dates and times come as dd/MM/yyyy HH:mm: no separators in a file name
        name = name.replaceAll("[\\\\/:*?\"<>|]", "-").trim();
        // A name that is empty after the replacements and trim still gets the log id, so the file
        // never ends up named just ".pdf".
        if (name.isEmpty()) {
            name = String.valueOf(logId);
        }

        // A null base means the folder sits directly in AppSettings.baseDirectory; folder was
        // already checked to be non-blank.
        File directory = new File(new File(AppSettings.baseDirectory, base == null ? "" : base), folder);
        // mkdirs also creates any missing parents; a failure throws IOException here instead of
        // surfacing as a copy error.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        // REPLACE_EXISTING makes a second export with the same name overwrite the earlier file
        // instead of throwing.
        Files.copy(new File(pdfPath).toPath(), new File(directory, name + ".pdf").toPath(),
                StandardCopyOption.REPLACE_EXISTING);
    }
}
