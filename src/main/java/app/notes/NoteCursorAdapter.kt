/*
 * Binds rows of a notes cursor into list items that show a title, note text, date and photo
 * thumbnail, and gives each row a popup menu to view, crop, edit, email or delete the note. Each
 * row's note id is read from cursor column 0 and stored as the tag on the menu icon and the photo.
 * Click handlers read the id back from that tag later, so they never need the cursor. The shared
 * companion values searchQuery and photoDir must be set before binding: searchQuery turns on match
 * highlighting, and photoDir is put in front of every stored photo file name. Deletion runs
 * through DeleteNoteTask off the main thread and posts an EventBus message when it finishes.
 */
package app.notes

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CursorAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.aboutpeople.sm_message_dialog.SmMessageDialog
import com.zenmelor.sprintmobile.PhotoView
import com.zenmelor.sprintmobile.R
import com.zenmelor.sprintmobile.notes.CreateNoteActivity
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import app.database.DatabaseHelper
import app.contact.PopupIconForcer
import app.contact.SearchHighlighter
import app.resources.AppSettings
import images.ImageLoader
import notes.ui.CodeMessage
import notes.ui.DismissNegativeListener
import notes.ui.DismissPositiveListener
import org.greenrobot.eventbus.EventBus
import share.AttachmentSender
import share.DialogHelper
import util.StringUtils
import java.io.File
import java.util.ArrayList
import java.util.HashSet

/**
 * Column indexes are looked up once from the cursor passed in here. Any cursor used later must
 * keep the same column names, with the row id in column 0.
 */
class NoteCursorAdapter(private val context: Context, cursor: Cursor, flags: Int) :
    CursorAdapter(context, cursor, flags) {

    /**
     * The inflater is fetched once from the system service and reused by newView for every row.
     */
    private val mInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * getColumnIndex returns -1 for a column the query did not select, so the query behind the
     * cursor must include title, note, date and photoFileName.
     */
    private val titleColumn: Int = cursor.getColumnIndex("title")
    private val noteColumn: Int = cursor.getColumnIndex("note")
    private val dateColumn: Int = cursor.getColumnIndex("date")
    private val photoColumn: Int = cursor.getColumnIndex("photoFileName")
    /**
     * A single holder is shared by every row. bindView points its widgets at the current row at
     * the start of each bind, so it always refers to the row bound most recently.
     */
    val holder: ViewHolder = ViewHolder()
    /**
     * Position of the last recycled row that was animated. getView compares the new position
     * against it to choose the up or down animation.
     */
    private var lastPosition = -1
    /**
     * Database helper used by the menu actions, showPhoto and the delete task to look up a note by
     * its id.
     */
    private val db: DatabaseHelper = DatabaseHelper.getInstance(context)
    /**
     * Its cache is cleared after the photo editor is launched.
     */
    private val imageLoader: ImageLoader = ImageLoader.getInstance(context)

    /**
     * Holds references to widgets in the list layout
     */
    class ViewHolder {
        lateinit var title: TextView
        lateinit var note: TextView
        lateinit var date: TextView
        lateinit var photo: ImageView
    }

    /**
     * Creates a new view for each row of data in the list
     */
    override fun newView(context: Context, cursor: Cursor, parent: ViewGroup): View {
        // attachToRoot is false, so the list, not the inflater, adds the row to the parent.
        val layout = this.mInflater.inflate(R.layout.host_list_item, parent, false)
        return layout
    }

    /**
     * This is where data from the Cursor is bound to the various view components in the viewholder
     */
    override fun bindView(view: View, context: Context, cursor: Cursor) {

        // Widgets are found again on every bind instead of being cached on the row view.
        this.holder.title = view.findViewById(R.id.title)
        this.holder.note = view.findViewById(R.id.note)
        this.holder.date = view.findViewById(R.id.date)
        this.holder.photo = view.findViewById(R.id.photo)
        // Tag the menu icon with the note id
        val icon = view.findViewById<ImageView>(R.id.imageMenuView)
        val linearLayout = view.findViewById<LinearLayout>(R.id.linearHost)
        // Tablet layout variants are tagged; neither needs extra handling here
        val LAYOUT_600 = "sw600"
        val LAYOUT_720 = "sw720"
        when (linearLayout.tag.toString()) {
            LAYOUT_600 -> {}
            LAYOUT_720 -> {}
        }
        // Column 0 is taken as the note's id. The tag stays on the view after the cursor moves on,
        // which is why click handlers parse it back from the view.
        icon.tag = cursor.getLong(0)
        // Assign tag to photo icon
        holder.photo.tag = cursor.getLong(0)

        val noteText: CharSequence?

        if (StringUtils.isEmpty(searchQuery)) {
            // With no search query, the raw title and note strings are shown as they are.
            this.holder.title.text = cursor.getString(titleColumn)
            noteText = cursor.getString(noteColumn)
        } else {
            // format search text
            this.holder.title.text = SearchHighlighter.highlightMatch(searchQuery, cursor.getString(titleColumn))
            // With a query, both title and note go through the highlighter. noteText is declared
            // as a CharSequence so it can hold either result.
            noteText = SearchHighlighter.highlightMatch(searchQuery, cursor.getString(noteColumn))
        }
        this.holder.note.text = noteText
        this.holder.date.text = cursor.getString(dateColumn)

        //Check for saved photo and add to view
        val imageRequest: RequestCreator
        // An empty photo name picks the placeholder request. Otherwise the file under photoDir is
        // loaded, fitted to the view and center-cropped.
        if (StringUtils.isEmpty(cursor.getString(photoColumn))) {
            // The placeholder icon is set on this request so the view still shows an image when
            // the note has no photo.
            imageRequest = Picasso.with(context).load("a")
            imageRequest.placeholder(R.drawable.default_photo_icon)
            imageRequest.noFade()
            imageRequest.fit()
        } else {
            imageRequest = Picasso.with(context).load(File(photoDir + cursor.getString(photoColumn)))
            imageRequest.placeholder(R.drawable.default_photo_icon)
            imageRequest.fit().centerCrop()
            imageRequest.noFade()
        }
        // The list reuses row views, so the same ImageView is loaded again for each new row.
        // Picasso replaces any earlier pending request for that view.
        imageRequest.into(holder.photo, null)

        // The id is read from the photo's tag at click time, so the listener stays correct when
        // this view is reused for another row.
        holder.photo.setOnClickListener { view ->
            val id = view.tag.toString().toLong()
            showPhoto(id, context)
        }

        // The when check means the menu only opens for the menu icon itself.
        icon.setOnClickListener { v ->
            // Shows the note actions menu
            when (v.id) {
                R.id.imageMenuView -> {
                    // Item ids 0 to 6 added below are the values the click listener switches on,
                    // so the two lists must stay matched.
                    val popupMenu = PopupMenu(context, v)
                    popupMenu
                        .menu
                        .add(0, 0, 0, "View Notes")
                        .setIcon(R.drawable.paper_icon)
                    popupMenu
                        .menu
                        .add(0, 1, 0, "View Photo")
                        .setIcon(R.drawable.compass_icon)
                    popupMenu
                        .menu
                        .add(0, 2, 0, "Crop Photo")
                        .setIcon(R.drawable.crop_icon)
                    popupMenu
                        .menu
                        .add(0, 3, 0, "Edit Photo")
                        .setIcon(R.drawable.edit_photo_icon)
                    popupMenu
                        .menu
                        .add(0, 4, 0, "Edit")
                        .setIcon(R.drawable.edit_icon)
                    popupMenu
                        .menu
                        .add(0, 5, 0, "Email")
                        .setIcon(R.drawable.email_icon_small)
                    popupMenu
                        .menu
                        .add(0, 6, 0, "Delete")
                        .setIcon(R.drawable.delete_icon_small)

                    // Called once the menu is fully built and before it is shown.
                    PopupIconForcer(popupMenu)

                    // Every branch ends with the listener returning false, including the early
                    // exits when a photo is missing.
                    popupMenu.setOnMenuItemClickListener { item ->
                        val itemId = item.itemId
                        when (itemId) {
                            // ****  Open an edit screen for this note
                            4 -> {
                                // The note id comes from the icon's tag and is passed to the
                                // create-note activity under the ID extra.
                                val noteId = v.tag.toString().toLong()
                                val intent = Intent(context, CreateNoteActivity::class.java)
                                intent.putExtra("ID", noteId)
                                context.startActivity(intent)
                            }
                            // **** Email the note text and photo
                            5 -> {
                                val noteId = v.tag.toString().toLong()
                                // Read the note from the database.
                                var installationId = 0L
                                var title: String? = null
                                var noteBody: String? = null
                                var photoPath: String? = null
                                // Queries one row by _id. Of the columns read, only
                                // installationId, title, note and photoFileName are kept.
                                val noteCursor = DatabaseHelper.getInstance(context).readableDatabase.rawQuery(
                                    "SELECT acsId, acs, customerId, installationId, title, note, photoFileName," + "date, unixDate FROM notes WHERE _id =? LIMIT 1;"
                                    , arrayOf(noteId.toString())
                                )
                                // If no row matches, the four variables keep their starting values
                                // and the email is still put together from them.
                                if (noteCursor != null && noteCursor.moveToFirst()) {
                                    noteCursor.getLong(noteCursor.getColumnIndex("acsId"))
                                    noteCursor.getInt(noteCursor.getColumnIndex("acs"))
                                    noteCursor.getLong(noteCursor.getColumnIndex("customerId"))
                                    installationId = noteCursor.getLong(noteCursor.getColumnIndex("installationId"))
                                    title = noteCursor.getString(noteCursor.getColumnIndex("title"))
                                    noteBody = noteCursor.getString(noteCursor.getColumnIndex("note"))
                                    photoPath = noteCursor.getString(noteCursor.getColumnIndex("photoFileName"))
                                    noteCursor.getString(noteCursor.getColumnIndex("date"))
                                    noteCursor.getLong(noteCursor.getColumnIndex("unixDate"))
                                    noteCursor.close()
                                }
                                // Assemble file path.
                                val file = photoDir + photoPath
                                // Assemble note text.
                                var body = "Title: " + title + "\n\n"
                                // The attachment line is added only when the note has a photo
                                // name. For example, title Pump and photo p1.jpg give a body of
                                // "Title: Pump", a blank line, "See attachment: p1.jpg", a blank
                                // line, then the note text.
                                if (photoPath != null && photoPath.isNotEmpty())
                                    body += "See attachment: " + photoPath + "\n\n"
                                body = body + noteBody
                                // One-entry list holding the full photo path built above.
                                val file_list = ArrayList<String>(1).also {
                                    it.add(file)
                                }
                                // One-entry set holding the note's installation id, which stays 0
                                // if no row was found.
                                val installationList = HashSet<Long>(1).also {
                                    it.add(installationId)
                                }

                                // The current customer id comes from the app-wide settings, not
                                // from the note row.
                                AttachmentSender.sendAttachments(context,
                                    file_list,
                                    8,
                                    "",
                                    "",
                                    AppSettings.currentCustomerId,
                                    installationList,
                                    body)
                            }
                            // ****  Show a dialog asking user if they want to delete the note
                            6 -> {
                                // The id is read now and handed to the delete listener, so the
                                // confirmation acts on this note even if the list changes while
                                // the dialog is open.
                                val id = v.tag.toString().toLong()
                                val noteTitle = db.getNoteTitle(id)
                                SmMessageDialog.Builder(context)
                                    .animation(8)
                                    .icon(R.drawable.delete_icon_small)
                                    .title("Delete Note")
                                    .content(noteTitle)
                                    .positiveButton("Delete",
                                        DeleteNoteListener(this@NoteCursorAdapter, id))
                                    .negativeButton(context.getString(R.string.cancel),
                                        DismissNegativeListener.INSTANCE)
                                    .color(ContextCompat.getColor(context,
                                        R.color.red_400),
                                        ContextCompat.getColor(context,
                                            R.color.green_400),
                                        ContextCompat.getColor(context,
                                            R.color.red_400))
                                    .show()
                            }
                            // ****  Show the note text for this note
                            0 -> {
                                // Text and title are fetched fresh from the database by id, not
                                // taken from the bound cursor.
                                val noteId = v.tag.toString().toLong()
                                val noteText = db.getNoteText(noteId)
                                val noteTitle = db.getNoteTitle(noteId)
                                SmMessageDialog.Builder(context)
                                    .icon(R.drawable.script_icon)
                                    .title(noteTitle)
                                    .content(noteText)
                                    .positiveButton(context.getString(R.string.ok_button), DismissPositiveListener.INSTANCE)
                                    .show()
                            }
                            // ****  Show the photo view for this note
                            1 -> {
                                // Takes the same path as tapping the thumbnail.
                                val noteId = v.tag.toString().toLong()
                                showPhoto(noteId, context)
                            }
                            // ****  Open the photo editor for this note's photo
                            3 -> {
                                // The editor is launched only when the database holds a photo name
                                // for this note.
                                val noteId = v.tag.toString().toLong()
                                val photoFileName = db.getNotePhotoFileName(noteId)
                                // If there is no file name, exit with message
                                if (StringUtils.isEmpty(photoFileName)) {
                                    SmMessageDialog.Builder(context)
                                        .icon(R.drawable.error_icon)
                                        .title("Alert")
                                        .content("No photo found to edit.")
                                        .positiveButton(context.getString(R.string.ok_button), DismissPositiveListener.INSTANCE)
                                        .show()
                                    return@setOnMenuItemClickListener false
                                } else {
                                    // Assemble file path.
                                    val imageUri = Uri.fromFile(File(photoDir + photoFileName))
                                    // Create the intent for the Aviary editor
                                    val editorIntent = Intent("aviary.intent.action.EDIT")
                                    // The same file URI is passed as the input and as the output
                                    // extra, so the editor writes its result over the original
                                    // photo.
                                    editorIntent.setDataAndType(imageUri, "image/*")
                                    editorIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    editorIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                    editorIntent.putExtra("app-id", context.getPackageName())
                                    editorIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                                    // startActivity throws ActivityNotFoundException, a
                                    // RuntimeException, when no app handles the edit action. The
                                    // dialog then offers to open the store through DialogHelper.
                                    try {
                                        context.startActivity(editorIntent)
                                    } catch (e: RuntimeException) {
                                        AlertDialog.Builder(context, R.style.AlertDialogTheme)
                                            .setTitle("Photo editor")
                                            .setMessage("Aviary Photo editor not found.\n\nDownload from Android Market?")
                                            .setPositiveButton("Yes", DialogInterface.OnClickListener { dialog, which -> DialogHelper.openMarket(context, dialog, which) })
                                            .setNegativeButton("No", null)
                                            .create()
                                            .show()
                                    }

                                    // The image cache is cleared right after the launch, whether
                                    // or not the editor started, so later loads read the photo
                                    // from disk again.
                                    imageLoader.cache.clear()
                                    return@setOnMenuItemClickListener false
                                }
                            }
                            // ****  Show the crop screen for this note's photo
                            2 -> {
                                // Reads the id from the tag, then follows the same missing-photo
                                // check as the edit branch.
                                val noteId = v.tag.toString().toLong()
                                // Get file name from database
                                val photoFileName = db.getNotePhotoFileName(noteId)
                                // If there is no file name, exit with message
                                if (StringUtils.isEmpty(photoFileName)) {
                                    SmMessageDialog.Builder(context)
                                        .icon(R.drawable.error_icon)
                                        .title("Alert")
                                        .content("No photo found to crop.")
                                        .positiveButton(context.getString(R.string.ok_button), DismissPositiveListener.INSTANCE)
                                        .show()
                                    return@setOnMenuItemClickListener false
                                } else {
                                    // Crop the photo
                                    val cropBuilder = CropImage.activity(Uri.fromFile(File(photoDir, photoFileName)))
                                    // The crop screen always shows guidelines and allows auto
                                    // zoom, multi-touch and counter rotation. Starting it casts
                                    // context to Activity, so the adapter must have been created
                                    // with an Activity context.
                                    cropBuilder.setGuidelines(CropImageView.Guidelines.ON)
                                    cropBuilder.setAutoZoomEnabled(true)
                                    cropBuilder.setMultiTouchEnabled(true)
                                    cropBuilder.setActivityMenuIconColor(-1)
                                    cropBuilder.setAllowCounterRotation(true)
                                    // Initiate the crop activity.
                                    cropBuilder.start(context as Activity)
                                }
                            }
                        }
                        // Returning false tells the popup the click was not consumed here.
                        false
                    }
                    popupMenu.show()
                }
            }
        }
    }

    /**
     * Only reused views are animated. If position is greater than lastPosition the row plays the
     * up animation, otherwise the down one; for example, lastPosition 4 and position 5 plays up.
     * Newly created rows do not move.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        if (convertView != null) {
            val animation = AnimationUtils.loadAnimation(context,
                if (position > lastPosition) R.anim.up else R.anim.down)
            convertView.startAnimation(animation)
            // Only reused rows update lastPosition.
            lastPosition = position
        }
        // The base adapter moves the cursor to the position and calls newView or bindView.
        val view = super.getView(position, convertView, parent)
        return view
    }

    /**
     * Shared by the thumbnail click and the View Photo menu item.
     */
    private fun showPhoto(id: Long, context: Context) {

        // The name is looked up by id at call time, so a photo added or removed since binding is
        // seen here.
        val photoFileName = db.getNotePhotoFileName(id)
        // If there is no file name, exit with message
        if (StringUtils.isEmpty(photoFileName)) {
            SmMessageDialog.Builder(context)
                .icon(R.drawable.compass_icon)
                .title("Alert")
                .content("No photo found to view.")
                .positiveButton(context.getString(R.string.ok_button),
                    DismissPositiveListener.INSTANCE)
                .show()
            return
        } else {
            // Open a photo view to show the image
            val intent = Intent(context, PhotoView::class.java)
            // The full path, photoDir plus the stored name, is sent to the viewer under FILENAME.
            intent.putExtra("FILENAME", photoDir + photoFileName)
            context.startActivity(intent)
        }
    }

    /**
     * Deletes a note and its photo in the background while showing a progress dialog
     */
    inner class DeleteNoteTask : AsyncTask<Long, Unit, Long>() {
        /**
         * Created in init, but replaced in onPreExecute by a styled dialog before it is shown.
         */
        var progressDialog: ProgressDialog

        init {
            this.progressDialog = ProgressDialog(context)
        }

        /**
         * Only the first id argument is used, and a null id throws on the !! assertion. The photo
         * is deleted before the row because its file name is looked up from that row.
         */
        override fun doInBackground(vararg p0: Long?): Long? {

            // Delete photo, if present
            File(photoDir + db.getNotePhotoFileName(p0[0]!!)).delete()
            // Delete the note record
            db.deleteNote(p0[0]!!)
            // onPostExecute does not read the returned value.
            return 0L
        }

        override fun onPostExecute(result: Long?) {
            super.onPostExecute(result)
            progressDialog.dismiss()
            // Posts code 1 with "delete" so subscribers can refresh the list after the row is
            // gone.
            EventBus.getDefault().post(CodeMessage(1, "delete"))
        }

        /**
         * Runs on the main thread before doInBackground. The dialog cannot be cancelled, so it
         * stays until onPostExecute dismisses it.
         */
        override fun onPreExecute() {
            super.onPreExecute()
            progressDialog = ProgressDialog(context, R.style.ProgressDialog)
            progressDialog.setMessage("Deleting Note...")
            progressDialog.setIcon(R.drawable.error_icon)
            progressDialog.isIndeterminate = false
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }

    companion object {
        /**
         * Shared by every adapter instance and read on each bind. An empty query shows plain text.
         * photoDir is put directly in front of file names, so it needs its own trailing separator.
         */
        var searchQuery = ""

        // Directory holding the note photos
        var photoDir = ""
    }
}
