/*
 * Passes an existing file unchanged to the Android print framework. The print system first calls
 * onLayout, which reports a document named after the job, and then onWrite, which copies the file
 * byte for byte into the destination descriptor. The requested pages are not used: the whole file
 * is written and reported as all pages.
 */
package share;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class PrintFileAdapter extends PrintDocumentAdapter
{
	public final File file;
	public final String jobName;

	public PrintFileAdapter(File file, String jobName)
	{
		this.file = file;
		this.jobName = jobName;
	}

	@Override
	public void onLayout(android.print.PrintAttributes oldAttributes,
			android.print.PrintAttributes newAttributes,
			android.os.CancellationSignal cancellationSignal,
			android.print.PrintDocumentAdapter.LayoutResultCallback callback,
			android.os.Bundle metadata)
	{
		if (cancellationSignal.isCanceled())
		{
			callback.onLayoutCancelled();
		}
		else
		{
			// No page count is set, so the framework treats it as unknown; passing true marks the
			// layout as changed, so a write follows.
			PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(this.jobName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
			callback.onLayoutFinished(pdi, true);
		}

	}

	@Override
	public void onWrite(android.print.PageRange[] pages,
			ParcelFileDescriptor destination,
			android.os.CancellationSignal cancellationSignal,
			android.print.PrintDocumentAdapter.WriteResultCallback callback)
	{
		InputStream input = null;
		OutputStream output = null;

		try
		{

			input = new FileInputStream(this.file);
			output = new FileOutputStream(destination.getFileDescriptor());

			byte[] buf = new byte[16384];
			int bytesRead;

			// read returns -1 at end of file, which ends the loop; each pass copies at most 16384
			// bytes, so a 40000-byte file takes reads of 16384, 16384 and 7232.
			while ((bytesRead = input.read(buf)) > 0)
			{
				output.write(buf, 0, bytesRead);
			}

			// ALL_PAGES is reported whatever pages were requested, since the whole file was
			// copied.
			callback.onWriteFinished(new PageRange[]
			{ PageRange.ALL_PAGES });

		}
		catch (FileNotFoundException ee)
		{
			// Both failure paths pass the exception message to the framework, which ends the job
			// as failed.
			callback.onWriteFailed(ee.getMessage());
		}
		catch (Exception e)
		{
			callback.onWriteFailed(e.getMessage());
		}
		finally
		{
			try
			{
				input.close();
				output.close();
			}
			catch (Exception e)
			{
			}
		}

	}
}
