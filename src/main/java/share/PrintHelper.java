/*
 * Starts printing or viewing of a PDF file, each only when ConnectivityChecker reports a network
 * and otherwise doing nothing. printFile hands a PrintFileAdapter for the file to the system
 * PrintManager with monochrome, paper-size and margin defaults. viewPdf opens PrintDialogActivity
 * with the file's URI and a title extra.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.print.PrintAttributes;
import android.print.PrintManager;

import com.zenmelor.sprintmobile.PrintDialogActivity;

import java.io.File;

import app.contact.ConnectivityChecker;

public class PrintHelper
{

	public void printFile(File file,
			PrintAttributes.MediaSize newSize,
			PrintAttributes.MediaSize defaultSize,
			Context context,
			String jobName)
	{

		if (ConnectivityChecker.isNetworkAvailable(context))
		{
			StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
			StrictMode.setVmPolicy(vmPolicy);
			
			PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);

			PrintFileAdapter printAdapter = new PrintFileAdapter(file, jobName);

			PrintAttributes.Builder builder = new PrintAttributes.Builder();
			builder.setColorMode(PrintAttributes.COLOR_MODE_MONOCHROME);

			builder.setMediaSize(defaultSize);
			// setMediaSize is called twice on the same builder, so newSize replaces defaultSize
			// and is the size passed on.
			builder.setMediaSize(newSize);
			// Margins are in mils, thousandths of an inch: 394 mils is about 10 mm on each side.
			builder.setMinMargins(new PrintAttributes.Margins(394, 394, 394, 394)); // left,
																					// top,
																					// right,
																					// bottom
																					// (mils)
			PrintAttributes printAttrs = builder.build();
			// The print system then calls the adapter's onLayout and onWrite to produce the job.
			printManager.print(jobName, printAdapter, printAttrs);
		}
	}

	public void viewPdf(File file, Context context, String title)
	{

		if (ConnectivityChecker.isNetworkAvailable(context))
		{
			Intent intent = new Intent(context, PrintDialogActivity.class);
			intent.setDataAndType(Uri.fromFile(file), "application/pdf");
			intent.putExtra("title", title);
			context.startActivity(intent);

		}

	}

}
