/*
 * Opens a PDF file in an external viewer and, if the launch fails, offers the store page of a PDF
 * viewer. The constructor stores the context and the path, and openPdf turns the path into a URI
 * through ReportUtils.getFileUri before starting the view intent.
 */
package share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;

import androidx.appcompat.app.AlertDialog;

import com.zenmelor.sprintmobile.R;

import java.io.File;

import app.boiler.ReportUtils;

public class PdfOpener
{

	public Context context;
	public String path;

	public void openPdf()
	{
		StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
		StrictMode.setVmPolicy(vmPolicy);
		
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		File file = new File(path);

		Uri fileUri = ReportUtils.getFileUri(context, file);

		String mimeType = "application/pdf";
		
		intent.setDataAndType(fileUri, mimeType);

		// setFlags replaces any earlier flags with CLEAR_TOP; NO_HISTORY then keeps the viewer out
		// of the back stack, and the read grant lets the viewer open the URI.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		try
		{
			context.startActivity(intent);
		}
		catch (Exception e)
		{
			// Any exception from the launch, not only a missing viewer, leads to this dialog.
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.JobWorksheetAlertDialogTheme);
			alertBuilder.setIcon(R.drawable.question_dialog);
			alertBuilder.setTitle("A PDF reader not found");
			alertBuilder.setMessage(context.getString(R.string.prompt));
			alertBuilder.setPositiveButton("Yes, Please", new DialogInterface.OnClickListener()
			{
				 			
				public void onClick(DialogInterface dialog, int which)
				{
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(Uri.parse("market://details?id=com.google.android.apps.pdfviewer"));
					context.startActivity(intent);
				}
			});
			alertBuilder.setNegativeButton("No, Thanks", null);
			alertBuilder.create().show();
		}
	}

	public PdfOpener(Context context, String path)
	{
		this.context = context;
		this.path = path;
	}
}
