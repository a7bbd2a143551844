/*
 * Handles the pop-up menu for one boiler manual, identified by its file path, make and model. It
 * uses the adapter for a context and for its list of models. Ids 0 and 1 start a ManualDownloader,
 * 2 deletes local copies, 3 lists manuals sharing the same file, and 4 shows help. Every path
 * returns false.
 */
package manual;

import com.zenmelor.sprintmobile.R;
import app.boiler.ReportUtils;

import app.model.BoilerLink;
import app.model.DismissCancelListener;
import app.model.DismissDialogListener;
import app.model.ManualDownloader;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.resources.AppSettings;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.util.ManualRegistry;

public final class ManualMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final BoilerModelsAdapter adapter;
    public final String filePath;
    public final String make;
    public final String model;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Ids 0 and 1 differ only in the last flag passed to ManualDownloader.
        switch (item.getItemId()) {
            case 0:
                new ManualDownloader(this.adapter.context, this.filePath, this.make, this.model, true);
                break;
            case 1:
                new ManualDownloader(this.adapter.context, this.filePath, this.make, this.model, false);
                break;
            case 2:
                // Only the last name segment of filePath is kept. The manual is deleted from the
                // "Boiler Manuals" folder under AppSettings.appDirectory and from the cache
                // directory. If a file is absent, delete returns false and the result is ignored.
                String fileName = new File(this.filePath).getName();
                File filesDirectory = new File(AppSettings.appDirectory, "Boiler Manuals");
                new File(filesDirectory, fileName).delete();
                new File(this.adapter.context.getCacheDir(), fileName).delete();
                break;
            case 3: {
                // Manuals sharing this file whose model is listed the other way (GC number vs. name)
                boolean isGcNumber = this.model.startsWith("GC No. ");
                ArrayList<BoilerLink> associated = new ArrayList<>(10);
                int size = this.adapter.models.size();
                for (int i = 0; i < size; i++) {
                    String linkPath = this.adapter.models.get(i).url;
                    String linkModel = this.adapter.models.get(i).name;
                    // Example: for model "GC No. 123", an entry with the same url named "Combi 30"
                    // is listed, but another "GC No." entry is not. Objects.equals lets a null url
                    // match only a null filePath.
                    if (Objects.equals(linkPath, this.filePath) && isGcNumber != linkModel.startsWith("GC No. ")) {
                        associated.add(new BoilerLink(linkModel, this.adapter.models.get(i).url));
                    }
                }
                Context context = this.adapter.context;
                StringBuilder message = new StringBuilder(100);
                // With no matches the dialog still opens, showing a fixed message instead of
                // names.
                if (associated.isEmpty()) {
                    message.append("No associated manuals found.");
                } else {
                    for (int i = 0; i < associated.size(); i++) {
                        message.append(associated.get(i).name);
                        message.append('\n');
                    }
                }
                // The title is the make and model, then two spaces and "associates:".
                String title = String.format("%s %s  associates:", this.make, this.model);
                new SmMessageDialog.Builder(context).icon(R.drawable.ic_about).title(title)
                        .content(message.toString()).cancelable(true, true)
                        .positiveButton(context.getString(R.string.ok), DismissDialogListener.instance).animation(7).show();
                break;
            }
            case 4: {
                Context context = this.adapter.context;
                // The four HTML help paragraphs go to ManualRegistry.buildFourWithCapacity, and
                // its text is turned into styled text by ReportUtils.htmlToSpanned for the dialog.
                StringBuilder helpText = ManualRegistry.buildFourWithCapacity(640,
                        "<p>Due to the number of boiler manuals they are downloaded on request so an internet connection is required.</p>",
                        "<p><b>Download to cache:</b> downloads to your device cache storage, if your device is getting low on storage, Android may decide to delete the files to gain extra storage.</p>",
                        "<p><b>Download permanently:</b> will download the boiler manuals to the Sprint Mobile folder, your device will not delete these if it requires more storage, use this option for your most frequently serviced boilers.</p>",
                        "<p><b>Delete</b>: if for any reason the manual is corrupted on download, use delete to remove corrupted manual then re-download.</p>");
                new SmMessageDialog.Builder(context).icon(R.drawable.ic_about).title("Boiler Manuals Help")
                        .content(ReportUtils.htmlToSpanned(helpText.toString())).cancelable(true, true)
                        .positiveButton(context.getString(R.string.ok), DismissCancelListener.instance).animation(7).show();
                break;
            }
            default:
                return false;
        }
        return false;
    }

    /**
     * Stores the values without checks; model must be non-null for id 3, which calls startsWith on
     * it.
     */
    public ManualMenuListener(BoilerModelsAdapter adapter, String filePath, String make, String model) {
        this.adapter = adapter;
        this.filePath = filePath;
        this.make = make;
        this.model = model;
    }
}
