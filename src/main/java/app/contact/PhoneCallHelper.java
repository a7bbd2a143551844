package app.contact;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;

import com.aboutpeople.sm_dialog.SmChoiceDialog;
import com.zenmelor.sprintmobile.R;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import app.contacts.Customer;
import app.database.DatabaseHelper;
import app.database.InstallationAddress;

/**
 * Handles the outcome of the CALL_PHONE request made by checkPerms; the result callbacks do
 * nothing, so after a grant the user has to ask to call again.
 */
public class PhoneCallHelper implements EasyPermissions.PermissionCallbacks
{
	@Override
	public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults)
	{
	}

	/**
	 * Shows a dialog listing the non-empty home, work and mobile numbers of the customer and
	 * places a call to the one tapped.
	 */
	public void showCallOptions (Activity activity, long customerId)
	{
		Context context = activity;
		Context activityContext = context;
		// When permission is missing, checkPerms has already started the request, so this call
		// just stops.
		boolean hasPermission = checkPerms(activity);

		// Return if required permission not granted
		if ( ! hasPermission) {
			return;
		}

		// The customer's own numbers, in the shape of a site's
		Customer customer = DatabaseHelper.getInstance(activity).getCustomer(customerId);
		InstallationAddress si = new InstallationAddress();
		si.contact = customer.customerName;
		si.homePhone = customer.homePhone;
		si.workPhone = customer.workPhone;
		si.mobilePhone = customer.mobilePhone;
		CharSequence[][] details = null;
		int i = 0;
		int numPhones = 0;

		// Count if any phones are not blank
		if ( ! si.homePhone.isEmpty()) numPhones++;
		if ( ! si.workPhone.isEmpty()) numPhones++;
		if ( ! si.mobilePhone.isEmpty()) numPhones++;

		// Assemble the "Choose a number" dialog
		// it will contain either "No numbers", or details of all available numbers
		if (numPhones == 0) {
			details = new CharSequence[1][2];
			details[0][0] = "No numbers found against contact.";
			details[0][1] = "";
		} else {
			// One extra row is allocated but never filled, and the list below never reads it.
			details = new CharSequence[numPhones + 1][2];
			if ( ! si.homePhone.isEmpty()) {
				details[0][0] = "Home: ";
				details[0][1] = si.homePhone;
				i++;
			}
			if ( ! si.workPhone.isEmpty()) {
				details[i][0] = "Work: ";
				details[i][1] = si.workPhone;
				i++;
			}
			if ( ! si.mobilePhone.isEmpty()) {
				details[i][0] = "Mobile: ";
				details[i][1] = si.mobilePhone;
			}
		}

		// The last row filled is the one before numPhones (the mobile branch above does not count)
		i = Math.max(numPhones - 1, 0);

		// Prepare numbers list for SimpleDialog
		CharSequence[] numberList = new CharSequence[i + 1]; // One more for "Cancel"
		CharSequence[] skinnyNumberList = new CharSequence[i + 1]; // One more for "Cancel"
		for (int j = 0; j <= i; j++) {
			numberList[j] = TextUtils.concat(details[j][0], details[j][1]);
			skinnyNumberList[j] = details[j][1];
		}

		// maxNum is 0 only for the "No numbers" row, which places no call when tapped.
		final int maxNum = numPhones;
		final CharSequence[] _skinnyNumbers = skinnyNumberList;

		// Show the dialog containing available numbers
		new SmChoiceDialog(activity)
			.setTopColorRes(R.color.primary)
			.setTitle("Call: " + si.contact)
			.setTitleGravity(Gravity.CENTER_HORIZONTAL)
			.setIcon(R.drawable.ic_call_black_24dp)
			.setConfirmButtonText("Cancel")
			.setConfirmButtonColor(R.color.dark_gray)
			.setItems(numberList, (whichOne, item) ->
			{

				// If a phone number was selected, start a call
				if (maxNum > 0) {
					// whichOne indexes the bare number with no label, so the URI becomes "tel:"
					// followed by the stored number.
					Intent callIntent = new Intent("android.intent.action.CALL", (Uri.parse("tel:" + _skinnyNumbers[whichOne])));
					callIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					activityContext.startActivity(callIntent);
				}

			})
			.show();

	}

	/**
	 * 44 is the request code, and the permission request in checkPerms passes the same value.
	 */
	@AfterPermissionGranted (44)
	private boolean checkPerms (Activity activity)
	{
		if ( ! EasyPermissions.hasPermissions(activity, Manifest.permission.CALL_PHONE)) {
			// Asks for CALL_PHONE with code 44 and returns false straight away; the result arrives
			// later through the callbacks.
			EasyPermissions.requestPermissions(activity, "To make a call Sprint Mobile needs permission to make a call?", 44, Manifest.permission.CALL_PHONE);
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onPermissionsGranted (int requestCode, List<String> perms)
	{
		// nothing happening here
	}

	@Override
	public void onPermissionsDenied (int requestCode, List<String> perms)
	{
		// nothing happening here
	}
}
