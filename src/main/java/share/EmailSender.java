/*
 * Opens the configured mail app with a compose intent addressed to the given recipients, and
 * offers that app's store page if it cannot be launched. The package in AppSettings.emailClient
 * pins the intent, picks the name shown on failure and sets the static marketUrl. The Yes button
 * of the failure dialog reads marketUrl at click time.
 */
package share;

import com.zenmelor.sprintmobile.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.resources.AppSettings;

import app.util.ManualRegistry;

import ui.ActivityUtils;

import util.StringUtils;

public class EmailSender
{

	/**
	 * Static store link shared by every caller; the click listener below reads it when clicked, so
	 * a later call that rewrites it changes what an earlier open dialog launches.
	 */
	public static String marketUrl = "";

	public void sendEmail(final Context context, String to, String subject)

	{
		ActivityUtils.hideKeyboard(context);
		/** Creating new intent */
		Intent localIntent = new Intent();
		localIntent.setAction("android.intent.action.SEND");
		localIntent.setType("text/html");

		// Choose the email client by its package
		if (AppSettings.emailClient.equals("Other"))
			localIntent.setPackage(null);
		else
			localIntent.setPackage(AppSettings.emailClient);

		// default market url for the chosen mail app
		marketUrl = ManualRegistry.newBuilder("market://details?id=")
				.append(AppSettings.emailClient).toString();
		String emailApp = "";
		int c = -1;
		// Package names map to codes 0 to 4; anything else, including "Other", keeps -1 and takes
		// the default branch, which names the app "Gmail".
		switch (AppSettings.emailClient)
		{
		case "org.kman.AquaMail":
			c = 2;
			break;
		case "com.maildroid":
			c = 3;
			break;
		case "com.yahoo.mobile.client.android.mail":
			c = 4;
			break;
		case "com.fsck.k9":
			c = 0;
			break;
		case "com.nitrodesk.honey.nitroid":
			c = 1;
			break;
		default:
			break;
		}
		switch (c)
		{
		case 0:
			emailApp = "K9";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();

			if (StringUtils.isEmpty(subject))
				to.trim();

			break;
		case 1:
			emailApp = "Touchdown";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			if (StringUtils.isEmpty(subject))
				to.trim();

			break;
		case 2:
			emailApp = "Aqua Mail";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			if (StringUtils.isEmpty(subject))
				to.trim();

			break;
		case 3:
			emailApp = "MailDroid";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			if (StringUtils.isEmpty(subject))
				to.trim();

			break;
		case 4:
			emailApp = "Yahoo Mail";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			break;

		default:
			emailApp = "Gmail";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			if (StringUtils.isEmpty(subject))
				to.trim();

			break;
		}

		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// Add To
		if (!StringUtils.isEmpty(to))
			localIntent.putExtra(Intent.EXTRA_EMAIL, to.split(";", 0));

		/*
		 * Launch the mail app if installed, otherwise drop to catch
		 * and ask the user to download it
		 */
		try
		{
			// Throws ActivityNotFoundException when no activity matches, for example when the
			// pinned package is missing.
			context.startActivity(localIntent);
		}

		catch (ActivityNotFoundException localActivityNotFoundException)

		{


			// Launch browser to google play to download
			if (AppSettings.emailClient.equals("Other"))
			{

				// With "Other" there is no single app to download, so only a toast is shown.
				Toast.makeText(context, "No Email client found.", Toast.LENGTH_SHORT).show();
			}
			else
			{
				/** Creates dialog box alert to launch google play for download */
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.JobWorksheetAlertDialogTheme);
				alertBuilder.setTitle(ManualRegistry.concatTwo(emailApp, " not found, or it may not be configured yet."));
				alertBuilder.setMessage("Download from Android Market?");
				alertBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener()
				{
					 						
					public void onClick(DialogInterface dialog, int which)
					{
						// Opens the market link with whatever app handles VIEW for that scheme.
						Intent intent = new Intent("android.intent.action.VIEW");
						intent.setData(Uri.parse(marketUrl));
						context.startActivity(intent);
					}
				});
				alertBuilder.setNegativeButton("No", null);
				alertBuilder.create().show();
			}
		}
	}
}
