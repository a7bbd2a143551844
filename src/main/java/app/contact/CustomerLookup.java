/*
 * Finds a customer by reference and, when one exists, makes it current. It writes its id into
 * settings row 1, loads its job into settings, then copies its lowest-numbered acs record into
 * AppSettings before syncing settings. The method returns this whether or not a match was found,
 * so the return value does not tell the caller which happened.
 */
package app.contact;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.boiler.ReportUtils;
import app.database.DatabaseHelper;
import app.resources.AppSettings;
import util.StringUtils;

public class CustomerLookup
{
	/**
	 * This is the shared helper from getInstance, and every query and write below goes through it.
	 */
	public final DatabaseHelper database;
	public Context context;
	public String reference;

	public CustomerLookup (Context context, String reference)
	{
		this.context      = context;
		this.reference = reference;
		this.database     = DatabaseHelper.getInstance(context);
	}

	public CustomerLookup load ()
	{
		SQLiteDatabase db1 = database.getReadableDatabase();
		final String loadCustomerReference = "SELECT * FROM customers WHERE reference = ?";
		// The reference is trimmed before matching, so a stored "AB12" is found for the input "
		// AB12 ".
		Cursor cta = db1.rawQuery(loadCustomerReference, new String[]{
			reference.trim()
		});
		// The id stays -1 when no row matches, which sends the method to the early return below.
		long customerID = -1;

		if (cta != null) {
			cta.moveToFirst();
		}

		if ( ! cta.isAfterLast()) {
			// The id is read from the first column of the SELECT * row, not by column name.
			customerID = cta.getLong(0);
			String location = cta.getString(cta.getColumnIndex("location"));
			String reference = cta.getString(cta.getColumnIndex("reference"));
			String customerName = cta.getString(cta.getColumnIndex("customerName"));
			String addressType = cta.getString(cta.getColumnIndex("addressType"));
			String businessName = cta.getString(cta.getColumnIndex("businessName"));
			String workAddress1 = cta.getString(cta.getColumnIndex("workAddress1"));
			String workAddress2 = cta.getString(cta.getColumnIndex("workAddress2"));
			String workAddress3 = cta.getString(cta.getColumnIndex("workAddress3"));
			String workPostcode = cta.getString(cta.getColumnIndex("workPostcode"));
			String homeAddress1 = cta.getString(cta.getColumnIndex("homeAddress1"));
			String homeAddress2 = cta.getString(cta.getColumnIndex("homeAddress2"));
			String homeAddress3 = cta.getString(cta.getColumnIndex("homeAddress3"));
			String homePostcode = cta.getString(cta.getColumnIndex("homePostcode"));
			String otherAddress1 = cta.getString(cta.getColumnIndex("otherAddress1"));
			String otherAddress2 = cta.getString(cta.getColumnIndex("otherAddress2"));
			String otherAddress3 = cta.getString(cta.getColumnIndex("otherAddress3"));
			String otherPostcode = cta.getString(cta.getColumnIndex("otherPostcode"));
			String workPhone = cta.getString(cta.getColumnIndex("workPhone"));
			String homePhone = cta.getString(cta.getColumnIndex("homePhone"));
			String mobilePhone = cta.getString(cta.getColumnIndex("mobilePhone"));
			String email = cta.getString(cta.getColumnIndex("email"));
			cta.close();
		} else {
			cta.close();
		}

		// Any id below 1, including the -1 default, counts as no match. Settings and AppSettings
		// are then left as an earlier load set them.
		if (customerID < 1) {
			return this; // job not found
		} else {
			SQLiteDatabase db = database.getWritableDatabase();
			ContentValues cv;
			cv = new ContentValues();
			cv.put("customerID", customerID);
			// endTransaction in the finally block commits only when setTransactionSuccessful has
			// been reached; if the update throws, the change is rolled back.
			db.beginTransaction();
			try {
				// Only the settings row with _id 1 is changed; if that row is absent, zero rows
				// are updated and no error is raised.
				db.update("settings", cv, "_id = ?", new String[]{"1"});
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}

		}

		ReportUtils.loadJobIntoSettings(customerID, context);

		// These defaults are written out unchanged when the customer has no acs rows, which clears
		// the acs values left by a previous customer.
		long acsID = -1;
		String location = null;
		String applianceType = null;
		String make = null;
		String model = null;
		String serialNumber = null;

		// Ordering by ascending _id with LIMIT 1 picks the lowest id; for rows 7 and 3 it picks 3.
		String loadAcs = "SELECT _id, location, applianceType, make, model, serialNumber FROM acs WHERE customerId = ?  ORDER BY _id ASC  LIMIT 1 ;";
		Cursor cta1 = database.getReadableDatabase().rawQuery(loadAcs, new String[]{ String.valueOf(customerID) });

		if (cta1.moveToFirst()) {
			acsID = cta1.getLong(cta1.getColumnIndex("_id"));
			location = cta1.getString(cta1.getColumnIndex("location"));
			applianceType = cta1.getString(cta1.getColumnIndex("applianceType"));
			make = cta1.getString(cta1.getColumnIndex("make"));
			model = cta1.getString(cta1.getColumnIndex("model"));
			serialNumber = cta1.getString(cta1.getColumnIndex("serialNumber"));
		}
		
		cta1.close();

		// When no acs row exists, acsID is still -1 here.
		database.setCustomerAcsId(customerID, acsID);
		AppSettings.acsLocation = location;
		AppSettings.acsApplianceType = applianceType;
		AppSettings.acsMake = make;
		AppSettings.acsModel = model;
		AppSettings.acsSerialNumber = serialNumber;

		StringUtils.syncSettings(context);

		return this; // loaded successfully
	}

}
