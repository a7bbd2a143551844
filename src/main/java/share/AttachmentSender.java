/*
 * Builds and launches an email intent that attaches files for a report, export or notes, using the
 * mail app named in AppSettings.emailClient. The client package decides the name shown on failure,
 * the store link kept in marketUrl, and whether the intent carries one stream or a list. The flag
 * argument then picks the MIME type, subject, body and recipients from settings. Subject and body
 * are both passed through MessageBuilder.formatReport with the id, the file list and the id set.
 * When no activity accepts the intent, the user sees a toast or a dialog offering the store page.
 */
package share;

import com.zenmelor.sprintmobile.R;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.boiler.ReportUtils;

import report.MessageBuilder;

import app.resources.AppSettings;

import app.util.ManualRegistry;

import util.StringUtils;

public class AttachmentSender {

	/**
	 * Store details link for the configured mail client, rewritten on every sendAttachments call;
	 * because it is static, whatever reads it later sees the value from the most recent call.
	 */
	public static String marketUrl = "";

	public static void sendAttachments(final Context context, List files, int flag,
			String cc, String to, long id, Set ids, String title) {
		StrictMode.VmPolicy vmPolicy = new StrictMode.VmPolicy.Builder().build();
		StrictMode.setVmPolicy(vmPolicy);
		String emailApp = "";
		String lastFile = "";
		ArrayList<Uri> fileUris = new ArrayList<Uri>(10);
		Intent localIntent = new Intent();
		String subject = "";
		String body = "";
		String type = "application/pdf";
		// The setting value "Other" clears the package so any app handling the action may answer;
		// any other value is used as a package name and pins the intent to that app.
		if (AppSettings.emailClient.equals("Other"))
			localIntent.setPackage(null);
		else
			localIntent.setPackage(AppSettings.emailClient);
		// only flags 1, 2, 3 and 6 keep the given recipients and id
		if (flag != 1 && flag != 2 && flag != 3 && flag != 6) {
			// Flags 4 and 5 later blank this address and flag 7 replaces it, so currentEmail
			// reaches the intent only for flags 0, 8 and unknown flags.
			to = AppSettings.currentEmail;
			id = AppSettings.currentCustomerId;
		}

		// Package names are mapped to a small code first and the second switch acts on that code;
		// unrecognised packages, including "Other", get -1 and fall to the default branch.
		int c = -1;
		switch (AppSettings.emailClient)
		{
		case "org.kman.AquaMail":
			c = 3;
			break;
		case "com.maildroid":
			c = 4;
			break;
		case "com.yahoo.mobile.client.android.mail":
			c = 5;
			break;
		case "com.google.android.gm":
			c = 0;
			break;
		case "com.fsck.k9":
			c = 1;
			break;
		case "com.nitrodesk.honey.nitroid":
			c = 2;
			break;
		default:
			c = -1;
			break;
		}

		switch (c) {
		case 0:
			emailApp = "Gmail";
			marketUrl = new StringBuilder().append("market://details?id=")
					.append(AppSettings.emailClient).toString();
			localIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			break;
		case 1:
			emailApp = "K9";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			localIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			break;
		case 2:
			emailApp = "Touchdown";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			localIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			break;
		case 3:
			emailApp = "Aqua Mail";
			marketUrl = ManualRegistry.newBuilder("market://details?id=")
					.append(AppSettings.emailClient).toString();
			localIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			break;
		case 4:
			emailApp = "MailDroid";
			marketUrl = new StringBuilder().append("market://details?id=")
					.append(AppSettings.emailClient).toString();
			localIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			break;
		case 5:
			emailApp = "Yahoo Mail";
			marketUrl = new StringBuilder().append("market://details?id=")
					.append(AppSettings.emailClient).toString();
			// Yahoo Mail is the only client given ACTION_SEND, matching the single-stream extra
			// set for it below; the others get ACTION_SEND_MULTIPLE with a list of URIs.
			localIntent.setAction(Intent.ACTION_SEND);
			break;

		// The default also covers "Other", whose failure path shows a toast instead of the dialog,
		// so this name only appears for unknown packages.
		default:
			emailApp = "Gmail";
			marketUrl = new StringBuilder().append("market://details?id=")
					.append(AppSettings.emailClient).toString();
			localIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
			break;
		}

	
		// files is an untyped List cast to path strings; lastFile ends as the last path in the
		// list, while a URI is added only when its file exists, so missing files are dropped
		// without notice.
		for (String path : (List<String>) files) {
			File uriFile = new File(path);
			lastFile = uriFile.toString();
			Uri localUri = ReportUtils.getFileUri(context, uriFile);
			if (uriFile.exists())
				fileUris.add(localUri);
		}

		// Yahoo Mail gets only the last file, as a single stream
		if (AppSettings.emailClient.equals("com.yahoo.mobile.client.android.mail")) {
			localIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://"+lastFile));
		} else {
			localIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,fileUris);
		}

		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
		localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		// get the email message ready

		switch (flag) {
		// Flags 0 to 3 and 6 differ only in which settings pair feeds subject and body; each body
		// is built by ManualRegistry.appendTwo from the settings text and a blank-line pair.
		case 0:
			type = "application/pdf";
			subject = AppSettings.emailSubject;
			body = ManualRegistry.appendTwo(new StringBuilder(), AppSettings.emailBody, "\n\n");
			break;
		case 1:
			type = "application/pdf";
			subject = AppSettings.quotationEmailSubject;
			body = ManualRegistry.appendTwo(new StringBuilder(), AppSettings.quotationEmailBody, "\n\n");
			break;
		case 2:
			type = "application/pdf";
			subject = AppSettings.invoiceEmailSubject;
			body = ManualRegistry.appendTwo(new StringBuilder(), AppSettings.invoiceEmailBody, "\n\n");
			break;
		case 3:
			type = "application/pdf";
			subject = AppSettings.creditNoteEmailSubject;
			body = ManualRegistry.appendTwo(new StringBuilder(), AppSettings.creditNoteEmailBody, "\n\n");
			break;
		case 6:
			type = "application/pdf";
			subject = AppSettings.receiptEmailSubject;
			body = ManualRegistry.appendTwo(new StringBuilder(), AppSettings.receiptEmailBody, "\n\n");
			break;
		// Spreadsheet and CSV exports clear the recipient and the body, so the address is left for
		// the user to enter in the mail app.
		case 5:
			type = "application/vnd.ms-excel";
			subject = "Attached Accounts Spreadsheet";
			to = "";
			body = "";
			break;
		case 4:
			type = "text/csv";
			subject = "Attached CSV export";
			to = "";
			body = "";
			break;
		// Flag 7 sends to batchXMLEmailAddress, replacing the currentEmail set earlier for this
		// flag.
		case 7:
			subject = AppSettings.batchXMLEmailSubject;
			body = ManualRegistry.appendTwo(new StringBuilder(), AppSettings.batchXMLEmailBody, "\n\n");
			to = AppSettings.batchXMLEmailAddress;
			type = "application/xml";
			break;
		case 8:
			// A null notes title is replaced with "Notes" in the shared settings field itself, so
			// later reads see "Notes" too.
			if (AppSettings.notesTitle == null) {
				AppSettings.notesTitle = "Notes";
			}
			subject = AppSettings.notesTitle;
			// The body is built by ManualRegistry.appendThree from the notes text (empty when
			// null), a blank-line pair and the title argument.
			body = ManualRegistry.appendThree(new StringBuilder(),
					AppSettings.notesText != null ? AppSettings
							.notesText : "", "\n\n", title);
			type = "image/*";
			break;

		// Unknown flags keep the PDF type with an empty subject and body.
		default:
			break;
		}

		// Add To
		if (!to.isEmpty()) {
			if (to.startsWith(",")) {
				to = to.trim().substring(1);
			}
			if (to.length() > 0) {
				localIntent.putExtra(Intent.EXTRA_EMAIL, to.split(";", 0));
			}
		}

		// Add Content
		localIntent.setType(type);
		// Subject and body go through the same formatReport call with the same id, files and ids;
		// only the final boolean differs, true for the subject and false for the body.
		localIntent
				.putExtra(
						Intent.EXTRA_SUBJECT,
						(MessageBuilder.formatReport(context, subject, id, files, ids,
								true)));
		localIntent.putExtra(Intent.EXTRA_TEXT,
				MessageBuilder.formatReport(context, body, id, files, ids, false));
		localIntent.setFlags(1);

		// BCC Recipients
		if ((AppSettings.emailGlobalBCC)
				&& (!StringUtils.isEmpty(AppSettings.emailBCCAddress))) {
			localIntent.putExtra(Intent.EXTRA_BCC, AppSettings
					.emailBCCAddress.split(";", 0));
		}

		// CC Recipients
		if (!StringUtils.isEmpty(cc)) {
			localIntent.putExtra(Intent.EXTRA_CC, cc.split(";", 0));
		}

		try {
			// ActivityNotFoundException is thrown when no installed activity accepts the intent,
			// for example when the pinned package is not installed.
			context.startActivity(localIntent);
		} catch (ActivityNotFoundException localActivityNotFoundException) {

			// Launch google play if no compatible application
			if (AppSettings.emailClient.equals("Other")) {


				Toast.makeText(context, "No Email client found.",
						Toast.LENGTH_SHORT).show();
			} else {
				// The Yes button hands off to MarketClickListener; at this point marketUrl holds
				// the store link built above for this client.
				AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.JobWorksheetAlertDialogTheme);
				alertBuilder.setTitle(ManualRegistry.concatTwo(emailApp," not found, or it may not be configured yet."));
				alertBuilder.setMessage("Download from Android Market?");
				alertBuilder.setPositiveButton("Yes",new MarketClickListener(context));
				alertBuilder.setNegativeButton("No", null);
				alertBuilder.create().show();
			}
		}

	}

	

}
