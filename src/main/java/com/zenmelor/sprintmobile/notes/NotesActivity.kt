/*
 * Lists the notes kept in the SQLite notes table for one customer, installation or appliance,
 * chosen by intent extras, and adds search, a detail dialog, an options dialog, new-note creation
 * and saving of cropped photos. onCreate maps the "ACS" extra to acsCode 1, 2 or 3 and to
 * searchId, and shows an empty MatrixCursor first; LoadNotesTask then queries off the main thread
 * and swaps its cursor into the adapter. Search text, delete events from EventBus, saved crops,
 * finished deletes and later resumes all rerun LoadNotesTask with the current searchQuery. Leaving
 * by up or back first writes the owner's note count into its notesQuantity column. The EventBus
 * subscription lives between onResume and onPause.
 */
package com.zenmelor.sprintmobile.notes

import app.notes.NoteCursorAdapter
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.AsyncTask
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.aboutpeople.sm_message_dialog.SmMessageDialog
import com.zenmelor.sprintmobile.R
import com.zenmelor.sprintmobile.includes.SMListView
import com.zenmelor.sprintmobile.includes.SearchViewFormatter
import com.melnykov.fab.FloatingActionButton
import com.theartofdev.edmodo.cropper.CropImage
import app.database.DatabaseHelper
import images.ImageLoader
import notes.ui.CodeMessage
import notes.ui.NoOpClickListener
import notes.ui.NotesMenuClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.boiler.ReportUtils
import app.resources.AppSettings
import app.resources.ThemedActivity
import ui.ActivityUtils
import util.StringUtils
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale

class NotesActivity : ThemedActivity() {
    /**
     * Photo folder path ending in a separator, built in onCreate; DeleteNoteTask puts it in front
     * of the stored photo file name, so it must be set before any delete runs.
     */
    lateinit var baseDir: String
    var installationId: Long = 0
    var customerId: Long = 0
    var acsId: Long = 0
    /**
     * Value matched against the owner column that acsCode selects; onCreate copies it from
     * customerId, installationId or acsId.
     */
    var searchId: Long = 0
    var acsType: String? = null
    /**
     * 1 for customer, 2 for installation, 3 for appliance; it stays 0 when the ACS extra is
     * missing or unknown, and LoadNotesTask then queries acs = 0 against the acsId column.
     */
    var acsCode = 0
    lateinit var subTitle: String
    @JvmField var dbHelper: DatabaseHelper = DatabaseHelper.getInstance(this)
    lateinit var adapter: NoteCursorAdapter
    /**
     * When true, the next counted onResume clears the image cache before it reloads; openEditNote
     * sets it and each such reload resets it.
     */
    @JvmField var needsRefresh = true
    /**
     * Last text from the search view, passed to every reload so that refreshes keep the current
     * filter.
     */
    var searchQuery = ""
    /**
     * The first onResume comes right after onCreate, which has already started a load, so that
     * resume skips its reload and clears this flag.
     */
    var skipNextResume = true

    object NoOpItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            view!!.id
        }
    }

    /**
     * Long-press dialog for one note: the item position the user picks (0 for "View Notes" through
     * 5 for "Delete") goes, with the note id, to NotesMenuClickListener.
     */
    fun showNoteOptions(activity: NotesActivity, id: Long) {
        val AB = AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle)
        AB.setIcon(R.drawable.ic_action_note)
            .setTitle("Note Options")
        // Create an array of items for the ListView
        val items = arrayOf<CharSequence>("View Notes", "View Photo", "Crop Photo", "Edit Photo", "Edit", "Delete")
        // Create a new ArrayAdapter using the items array
        val arrayAdapter = ArrayAdapter(activity, R.layout.dialog_option_item, items)
        // Set the adapter and the click listener for its items on the builder
        AB.setAdapter(arrayAdapter, NotesMenuClickListener(activity, id))
        // The negative button only closes the dialog.
        AB.setNegativeButton(activity.getString(R.string.ok), NoOpClickListener.INSTANCE)
        AB.show()
    }

    /**
     * Starts CreateNoteActivity with -1 as ID, plus the acs code and all three owner ids; the
     * reload after returning comes from onResume.
     */
    fun openNewNote(activity: NotesActivity) {
        val intent = Intent(activity, CreateNoteActivity::class.java)
        intent.putExtra("ID", -1L)
        intent.putExtra("ACS_IDX", activity.acsCode)
        intent.putExtra("CUSTOMER_ID", activity.customerId)
        intent.putExtra("INSTALLATION_ID", activity.installationId)
        intent.putExtra("ACS_ID", activity.acsId)
        activity.startActivity(intent)
    }

    /**
     * Only the note id is passed; needsRefresh makes the next onResume clear cached images before
     * reloading.
     */
    fun openEditNote(activity: NotesActivity, id: Long) {
        val intent = Intent(activity, CreateNoteActivity::class.java)
        intent.putExtra("ID", id)
        activity.startActivity(intent)
        activity.needsRefresh = true
    }

    /**
     * Reads the title and text through dbHelper on the calling thread and shows them in a dialog
     * with a single dismiss button.
     */
    fun showNoteDetails(activity: NotesActivity, id: Long) {
        val noteText = activity.dbHelper.getNoteText(id)
        val title = activity.dbHelper.getNoteTitle(id)
        SmMessageDialog.Builder(activity)
            .icon(R.drawable.ic_action_note)
            .title(title)
            .content(noteText)
            .positiveButton(activity.getString(R.string.dialog_ok)) { dialog ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * EventBus delivers this on the main thread, and only while the activity is registered between
     * onResume and onPause; only code 1 with the message "delete", in any letter case, reloads the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun doThis(notesEvent: CodeMessage) {
        if (notesEvent.code == 1 && notesEvent.message.equals("delete", ignoreCase = true))
            LoadNotesTask().execute(searchQuery)
    }

    /**
     * Counts the notes that belong to the current owner and stores the count in that owner's row:
     * customers for acs 1, installationAddress for acs 2, acs for acs 3. Example: with acsType
     * "INSTALLATION" and installationId 42 having three notes with acs = 2, installationAddress
     * row 42 gets notesQuantity 3. It returns without writing when acsType is null or the id is
     * below 1.
     */
    fun updateNotesQuantity() {
        val id: Long
        var quantity: Long = 0
        var cursor: Cursor?
        if (acsType == null) {
            return
        }
        when (acsType) {
            "CUSTOMER" -> {
                if (customerId < 1) {
                    return
                }
                val db = dbHelper.writableDatabase
                cursor = db.rawQuery(
                    "SELECT COUNT(_id)  FROM notes WHERE customerId = ? AND  acs = 1 ;",
                    arrayOf(customerId.toString())
                )


                // When the cursor yields no row, quantity stays 0, so the owner row is set to 0.
                if (cursor != null && cursor.moveToFirst()) {
                    quantity = cursor.getLong(0)
                    cursor.close()
                }
                val values = ContentValues()
                values.put("notesQuantity", quantity)
                // The single update runs in a transaction; without setTransactionSuccessful,
                // endTransaction would roll it back.
                db.beginTransaction()
                try {
                    db.update(
                        "customers",
                        values,
                        "_id = ? ",
                        arrayOf(customerId.toString())
                    )
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            "INSTALLATION" -> {
                id = installationId
                if (id < 1) {
                    return
                }
                val db = dbHelper.writableDatabase
                cursor = db.rawQuery(
                    "SELECT COUNT(_id)  FROM notes WHERE installationId = ? AND  acs = 2 ;",
                    arrayOf(installationId.toString())
                )
                var quantity1: Long = 0
                if (cursor != null && cursor.moveToFirst()) {
                    quantity1 = cursor.getLong(0)
                    cursor.close()
                }
                val values = ContentValues()
                values.put("notesQuantity", quantity1)
                db.beginTransaction()
                try {
                    db.update(
                        "installationAddress",
                        values,
                        "_id = ? ",
                        arrayOf(id.toString())
                    )
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            "APPLIANCE" -> {
                id = acsId
                if (id < 1) {
                    return
                }
                val db = dbHelper.writableDatabase
                cursor = db.rawQuery(
                    "SELECT COUNT(_id)  FROM notes WHERE acsId = ? AND  acs = 3 ;",
                    arrayOf(acsId.toString())
                )
                var quantity2: Long = 0
                if (cursor != null && cursor.moveToFirst()) {
                    quantity2 = cursor.getLong(0)
                    cursor.close()
                }
                val values = ContentValues()
                values.put("notesQuantity", quantity2)
                db.beginTransaction()
                try {
                    db.update(
                        "acs",
                        values,
                        "_id = ? ",
                        arrayOf(id.toString())
                    )
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
            else -> {
                // An unrecognised acsType writes nothing and closes the activity.
                finish()
            }
        }
    }

    /**
     * Acts only on RESULT_OK with non-null data; only a crop result starts SaveCroppedPhotoTask.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                    val mCropResult = CropImage.getActivityResult(data)
                    try {
                        val task =
                            SaveCroppedPhotoTask()
                        // The path parts of the cropped and original URIs are used directly as
                        // file paths, cropped file first.
                        task.execute(File(mCropResult.uri.path), File(mCropResult.originalUri.path))
                    } catch (e: FileNotFoundException) {
                        // ignored
                    }
                }
                // This check repeats the outer one, so the image cache is cleared for every OK
                // result with data, not only for crops.
                if (resultCode == RESULT_OK) {
                    val imageLoader = ImageLoader.getInstance(this)
                    imageLoader.cache.clear()
                }
            }
        }
    }

    /**
     * In the background it passes the cropped file and then the original to ReportUtils.copyFile
     * and returns the cropped file; on the main thread it deletes that file, reloads the list and
     * closes the dialog.
     */
    inner class SaveCroppedPhotoTask : AsyncTask<File?, Void?, File?>() {
        lateinit var progressDialog: ProgressDialog
        override fun doInBackground(vararg params: File?): File? {
            ReportUtils.copyFile(params[0], params[1])
            return params[0]!!
        }

        override fun onPostExecute(result: File?) {
            super.onPostExecute(result)
            result?.delete()
            LoadNotesTask().execute(searchQuery)
            progressDialog.dismiss()
        }

        /**
         * onPreExecute runs before doInBackground, so progressDialog is set before onPostExecute
         * dismisses it; the spinner cannot be cancelled.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(this@NotesActivity, R.style.AppCompatProgressDialogStyle)
            progressDialog.setMessage("Saving cropped photo...")
            progressDialog.setIcon(R.drawable.ic_action_photo)
            progressDialog.isIndeterminate = false
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }

    /**
     * Queries notes off the main thread and hands the cursor to the adapter on the main thread; an
     * empty or null search lists all of the owner's notes, newest _id first.
     */
    inner class LoadNotesTask : AsyncTask<String?, Void?, Cursor>() {
        override fun doInBackground(vararg search: String?): Cursor {
            val cursor: Cursor
            cursor = if (StringUtils.isEmpty(search[0])) {
                // The static NoteCursorAdapter.searchQuery is shared with the adapter; it is
                // cleared here and set lowercased and trimmed in the search branch.
                NoteCursorAdapter.searchQuery = ""
                val db = dbHelper
                val acs = acsCode
                val searchId = searchId
                var col = ""
                when (acs) {
                    1 -> col = "customerId"
                    2 -> col = "installationId"
                    else -> col = "acsId"
                }
                // acs is an Int, so it is joined into the SQL text, while the owner id is bound.
                // Example: acsCode 2 and searchId 42 give "acs = 2 AND installationId = ?" with
                // "42" bound.
                db.readableDatabase.rawQuery(
                    "SELECT _id, title, note, photoFileName, date FROM notes WHERE acs = " + acs
                            + "  AND " + col + " = ? ORDER BY _id DESC ;", arrayOf(searchId.toString())
                )
            } else {
                NoteCursorAdapter.searchQuery = search[0]!!.lowercase(Locale.getDefault()).trim()
                val db = dbHelper
                val acs = acsCode
                val searchId = searchId
                val search1 = search[0]
                var col = ""
                when (acs) {
                    1 -> col = "customerId"
                    2 -> col = "installationId"
                    else -> col = "acsId"
                }

                // The raw search text is wrapped as "%text%" and bound twice, so "pump" matches a
                // title or note that contains "pump" anywhere; SQLite's LIKE ignores case for
                // ASCII letters.
                db.readableDatabase.rawQuery(
                    "SELECT _id, title, note, photoFileName, date FROM notes WHERE acs =  " + acs
                            + " AND " + col + " = ?" + " AND ("
                            + "title LIKE ?"
                            + " OR  note"
                            + " LIKE ? )  ORDER BY "
                            + "_id DESC ;", arrayOf<String?>(
                        searchId.toString(),
                        "%$search1%",
                        "%$search1%"
                    )
                )
            }
            return cursor
        }

        /**
         * changeCursor closes the previous cursor, so each reload releases the one before it.
         */
        override fun onPostExecute(result: Cursor) {
            adapter.changeCursor(result)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Deletes the note's photo file and then its database row; the row is deleted whether or not
     * the file delete succeeds.
     */
    inner class DeleteNoteTask :
        AsyncTask<Long?, Void?, Long?>() {
        lateinit var progressDialog: ProgressDialog
        override fun doInBackground(vararg id: Long?): Long? {
            if (id[0] != null) {
                // Builds the photo path from baseDir and the note's stored photo file name.
                val fileName = baseDir + dbHelper.getNotePhotoFileName(id[0]!!)
                var deleted: Boolean
                val f = File(fileName)
                deleted = f.delete()
                if (deleted) {
                    dbHelper.deleteNote(id[0]!!)
                } else dbHelper.deleteNote(id[0]!!)
                progressDialog.dismiss()
            }
            return 0L
        }

        /**
         * Reloads the list with the current search and rebuilds the options menu.
         */
        override fun onPostExecute(result: Long?) {
            super.onPostExecute(result)
            LoadNotesTask().execute(searchQuery)
            supportInvalidateOptionsMenu()
            progressDialog.dismiss()
        }

        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(this@NotesActivity, R.style.AppCompatProgressDialogStyle)
            progressDialog.setMessage("Deleting Note...")
            progressDialog.setIcon(R.drawable.ic_action_photo)
            progressDialog.isIndeterminate = false
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }

    /**
     * Sets up the toolbar, the list, the owner from the extras, the photo directory and the add
     * button.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.notes_list2)
        val toolbar =
            findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setTitle(R.string.app_name)
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.setSubtitleTextColor(Color.WHITE)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setDisplayShowHomeEnabled(true)
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.ic_action_arrow_left, null)
            if (upArrow != null) {
                upArrow.setColorFilter(ContextCompat.getColor(this@NotesActivity, R.color.white),
                    PorterDuff.Mode.SRC_ATOP)
            }
            ab.setHomeAsUpIndicator(upArrow)
        }
        ActivityUtils.configureWindow(this)
        ActivityUtils.configureDisplay(this)
        val listView = findViewById<View>(R.id.notesListView) as SMListView
        // An empty cursor with the same five columns as the query lets the adapter bind before the
        // first load finishes.
        val matrixCursor = MatrixCursor(arrayOf("_id", "title", "note", "photoFileName",
            "date"))
        adapter = NoteCursorAdapter(this, matrixCursor, 1)
        listView.adapter = adapter
        registerForContextMenu(listView)
        // The other extras are read only when ACS is present, and in that case SUB_TITLE must be
        // present too, because of the !!.
        if (intent.getStringExtra("ACS") != null) {
            acsType = intent.getStringExtra("ACS")
            acsId = intent.getLongExtra("ACS_ID", 0)
            customerId = intent.getLongExtra("CUSTOMER_ID", 0)
            installationId = intent.getLongExtra("INSTALLATION_ID", 0)
            subTitle = intent.getStringExtra("SUB_TITLE")!!
        }
        if (acsType != null) {
            toolbar.subtitle = subTitle
            // Maps the owner type to the toolbar title, acsCode and searchId; any other value
            // leaves acsCode at 0.
            when (acsType) {
                "CUSTOMER" -> {
                    supportActionBar!!.title = getString(R.string.notesForCustomer)
                    acsCode = 1
                    searchId = customerId
                }
                "INSTALLATION" -> {
                    supportActionBar!!.title = getString(R.string.notesForInstallation)
                    acsCode = 2
                    searchId = installationId
                }
                "APPLIANCE" -> {
                    supportActionBar!!.title = getString(R.string.notesForAppliance)
                    acsCode = 3
                    searchId = acsId
                }
            }
        }


        listView.divider = null
        listView.dividerHeight = 0
        LoadNotesTask().execute("")
        listView.onItemClickListener = NoOpItemClickListener
        // A tap shows the note's details; a long press opens the options dialog and returns true,
        // which consumes the event.
        listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> showNoteDetails(this@NotesActivity, id) }
        listView.onItemLongClickListener = AdapterView.OnItemLongClickListener { parent, view, position, id ->
            showNoteOptions(this@NotesActivity, id)
            true
        }
        // onPostExecute of the load started above runs on the main thread after onCreate returns,
        // so photoDir is set before the adapter binds any rows.
        baseDir = AppSettings.rootDirectory.toString() +
                File.separator +
                ReportUtils.getJobDirectoryName(this, AppSettings.currentCustomerId) +
                File.separator + "Photos" + File.separator
        NoteCursorAdapter.photoDir = baseDir
        val fab1 = findViewById<View>(R.id.fab) as FloatingActionButton
        fab1.setOnClickListener { openNewNote(this@NotesActivity) }
        // Attached to the list view so the button responds to its scrolling.
        fab1.attachToListView(listView)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem?.let { it.actionView as SearchView }
        if (searchView != null) {
            val formatter = SearchViewFormatter()
            formatter.setSearchIconResource(R.drawable.ic_action_search, true, false)
            formatter.setSearchHintText("Search notes")
            formatter.setSearchHintColorResource(R.color.gainsboro)
            formatter.setSearchCloseIconResource(R.drawable.ic_action_close_grey)
            formatter.setSearchTextColorResource(R.color.white)
            formatter.format(searchView)
            // Both a submit and every text change reload the list with the new text; returning
            // false leaves SearchView's default handling in place.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    searchQuery = query
                    LoadNotesTask().execute(searchQuery)
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    searchQuery = newText
                    LoadNotesTask().execute(searchQuery)
                    return false
                }
            })
        }
        return true
    }

    /**
     * Up stores the note count before the activity closes; false is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                updateNotesQuantity()
                finish()
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Registers on each resume, matching the unregister in onPause, so doThis only receives
        // events while the activity is in the foreground.
        EventBus.getDefault().register(this)
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        if (needsRefresh) {
            val imageLoader = ImageLoader.getInstance(this)
            imageLoader.cache.clear()
        }
        LoadNotesTask().execute(searchQuery)
        needsRefresh = false
    }

    /**
     * Back also stores the note count before the default back handling.
     */
    override fun onBackPressed() {
        updateNotesQuantity()
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }
}
