/*
 * Shares one file through the system share chooser, and if nothing can receive it shows a message
 * naming the configured cloud app. Callers create it with a context, set the file through setFile,
 * which returns the same object for chaining, and then call shareToCloud. The order matters
 * because shareToCloud reads the file field that only setFile assigns.
 */
package share;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.ContextThemeWrapper;
import android.widget.Toast;

import com.zenmelor.sprintmobile.R;

import java.io.File;
import java.util.Locale;

import app.boiler.ReportUtils;

import app.resources.AppSettings;

public class CloudShare
{

	public Context context;
	public File file;

	public CloudShare(Context context)
	{
		this.context = context;

	}

	public CloudShare setFile(File file1)
	{
			StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
			StrictMode.setVmPolicy(vmPolicy);
			file = file1;
		return this;

	}

	public void shareToCloud()
	{
			StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
			StrictMode.setVmPolicy(vmPolicy);
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		// Reads the package saved in the shared settings, so the switch below
		// picks the chosen cloud app.
		String packageName = AppSettings.cloudProvider;
		packageName.equals("Other");

		String cloudApp = "";
		// cloudApp only feeds the failure dialog; a package not listed here leaves it empty in the
		// formatted message.
		switch (AppSettings.cloudProvider)
		{
		case "com.google.android.apps.docs":
			cloudApp = "Google Drive";
			break;
		case "com.dropbox.android":
			cloudApp = "Dropbox";
			break;
		case "com.microsoft.skydrive":
			cloudApp = "MS SkyDrive";
			break;
		default:
			break;
		}

		Uri fileUri = ReportUtils.getFileUri(context, file);
		intent.putExtra(Intent.EXTRA_STREAM, fileUri);

		intent.setType("application/*");
		try
		{
			context.startActivity(Intent.createChooser(intent, "Share to:"));
		}
		catch (ActivityNotFoundException localActivityNotFoundException)
		{
			// Compares with lowercase "other", while the email code uses "Other".
			if (AppSettings.cloudProvider.equals("other"))
			{
					
				Toast.makeText(context, "No cloud provider found.", Toast.LENGTH_SHORT).show();
			}
			else
			{
				final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.JobWorksheetAlertDialogTheme));
				builder.setIcon(R.drawable.question_dialog);
				builder.setTitle("No apps are capable of receiving the backup file");
				String message = context.getString(R.string.backup_remote_failue_message);
				// The message resource is formatted in the device locale with the cloud app name
				// as its argument.
				message = String.format(Locale.getDefault(), message, cloudApp);
				builder.setMessage(message);
				builder.setPositiveButton(R.string.ok, null);
				builder.create().show();
			}
		}
	}
}
