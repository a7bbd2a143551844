/*
 * Ships a prebuilt converter database as a raw resource, copies it to the app's converter.db path,
 * and reads or moves the default row of a unit table. resolveTableName maps a unit name through
 * the typeSet table, and both default-row methods use it before touching the defaultFrom or
 * defaultTo column. The copy should run before the first open, since opening creates an empty file
 * at that path and copyDatabaseIfMissing would then skip the copy.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenmelor.sprintmobile.R;
import android.provider.BaseColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ConverterDbHelper extends SQLiteOpenHelper {

	public final Context context;

	public ConverterDbHelper(Context context) {
		super(context, "converter.db", null, 3);
		this.context = context;
	}

	/**
	 * Both lifecycle hooks are empty because the tables come from the copied resource, so nothing
	 * is created or migrated here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	public final void copyDatabaseIfMissing() {
		// The app's own databases directory, the one copyConverterDatabase writes to.
		final File dbBakFileConv = context.getDatabasePath("converter.db");

		// check if database is not existing and create
		if (!dbBakFileConv.exists()) {
			copyConverterDatabase();
		}
	}


	public final void copyConverterDatabase() {
		FileOutputStream outputStream = null;
		final File dbBakFileConv = context.getDatabasePath("converter.db");
		// Deleting first means a call replaces any existing database with the packaged copy.
		dbBakFileConv.delete();
		// check if database is not existing and create
		if (!dbBakFileConv.exists()) {
			InputStream inputStream = context.getResources().openRawResource(R.raw.converter);

			try {
				outputStream = new FileOutputStream(dbBakFileConv);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			final byte[] buffer = new byte[16384];
			int length;
			try {
				while ((length = inputStream.read(buffer)) > 0)
					if (outputStream != null) {
						outputStream.write(buffer, 0, length);
					}
			} catch (IOException ignored) {
			} finally {
				// the output stream is left open when closing the input fails
				try {
					inputStream.close();
					if (outputStream != null) outputStream.close();
				} catch (IOException | RuntimeException ignored) {}
			}
		}
	}

	public final String resolveTableName(final String unitName) {
		final Cursor cursor = getReadableDatabase().rawQuery("SELECT `table` FROM typeSet WHERE name = ?; ", new String[]{unitName});
		// Starts as the unit name, so it is returned unchanged when typeSet has no match; with
		// several matches the loop keeps the last one.
		String tableName = unitName;

		while (cursor.moveToNext()) tableName = cursor.getString(0);

		cursor.close();

		return tableName;
	}

	public final int getDefaultRowIndex(final String tableName, final boolean from) {
		String defSql = "`defaultTo`";
		final Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT _id FROM " + resolveTableName(tableName) + " WHERE " + (from ? (defSql = "`defaultFrom`") : defSql) + " = ?",
				new String[]{"1"});

		// Returns the flagged row's _id minus one, so _id 5 gives 4; with no flagged row it
		// returns 0.
		final int i = cursor.getCount() > 0 && cursor.moveToFirst() ? cursor.getInt(0) - 1 : 0;
		cursor.close();

		return i;
	}

	public final void setDefaultRow(final String tableName, final boolean from, final int rowNumber) {
		final SQLiteDatabase database = this.getWritableDatabase();
		final String sql = "UPDATE " + resolveTableName(tableName) + " SET " + (from ? "`defaultFrom`" : "`defaultTo`");
		Cursor cursor = database.rawQuery(sql + " = 0" + " WHERE " + (from ? "`defaultFrom`" : "`defaultTo`") + " = ?;", new String[]{"1"});
		// rawQuery runs its statement only once the cursor is moved, so moveToFirst is what
		// executes this UPDATE, which clears every current flag.
		cursor.moveToFirst();
		cursor.close();

		// rowNumber is matched against _id as given, with no offset, unlike the value
		// getDefaultRowIndex returns.
		cursor = database.rawQuery(sql + " = ? " + " WHERE " + BaseColumns._ID + " = ? ;", new String[]{"1", String.valueOf(rowNumber)});
		cursor.moveToFirst();
		cursor.close();
	}
}
