/*
 * Collects a customer's signature on an ink view, or the note that no gas user was present, and
 * hands it back to the calling screen. onCreate wires every control and fixes a unique PNG path in
 * a private app directory. Saving validates the name, writes the drawn bitmap there, and returns
 * the path, name and checkbox state as a RESULT_OK intent before finishing. onResume refills the
 * name field each time the screen comes back.
 */
package com.zenmelor.sprintmobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import app.database.DatabaseHelper
import app.resources.AppSettings
import app.resources.ThemedActivity
import app.util.ManualRegistry
import com.simplify.ink.inkView
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

class CustomerSignatureActivity : ThemedActivity() {

    /**
     * Assigned in onCreate before any listener that writes it can fire.
     */
    private lateinit var signatureFile: File

    companion object {
        private fun lockOrientation(activity: CustomerSignatureActivity) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        private fun showAcknowledgment(activity: CustomerSignatureActivity) {
            val builder = AlertDialog.Builder(activity, R.style.JobWorksheetAlertDialogTheme)
            with(builder) {
                setTitle("Acknowledgment:")
                setMessage(R.string.acknowledgmentText)
                setNeutralButton(R.string.ok, null)
            }
            builder.create().show()
        }

        /**
         * Rejects only an empty name field while the no-gas-user box is unticked; a name of only
         * spaces passes, and a ticked box passes with no name. On failure it shows a toast near
         * the top of the screen.
         */
        private fun validateInput(activity: CustomerSignatureActivity): Boolean {
            with(activity) {
                var isValid = true
                var errorMessage = ""

                if (findViewById<EditText>(R.id.yourName).text.toString().isEmpty()) {
                    if (!findViewById<CheckBox>(R.id.cbNoGasUserPresent).isChecked) {
                        isValid = false
                        errorMessage = "Please enter your name"
                    }
                }

                if (!isValid) {
                    val toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.TOP, 105, 50)
                    toast.show()
                }

                return isValid
            }
        }
    }

    /**
     * True for two seconds after a first Back press; a second press in that window leaves the
     * screen.
     */
    private var backPressPending = false

    override fun onBackPressed() {
        if (backPressPending) {
            super.onBackPressed()
        } else {
            backPressPending = true
            val toast = Toast.makeText(applicationContext, "Press back again to exit", Toast.LENGTH_SHORT)
            toast.setGravity(Gravity.CENTER, 10, 0)
            toast.show()
            // Clears the flag after 2000 ms, so a press 2.5 seconds after the first only shows the
            // toast again.
            Handler().postDelayed({ backPressPending = false }, 2000)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated instance is marked to finish, but the setup below still runs for it.
        if (savedInstanceState != null) {
            finish()
        }

        setContentView(R.layout.exercise_spirometer)
        setFinishOnTouchOutside(false)

        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val cw = ContextWrapper(applicationContext)
        val directory = cw.getDir(resources.getString(R.string.signature_photo_dir), Context.MODE_PRIVATE)

        findViewById<TextView>(R.id.tvWarningNotice).setTextColor(Color.rgb(20, 25, 20));

        findViewById<ImageButton>(R.id.btnZoom).setOnClickListener {
            showAcknowledgment(this)
        }

        // The caller decides whether the short acknowledgment notice is shown; without the extra
        // it is hidden.
        if (intent.getBooleanExtra("WARNING_NOTICE", false)) {
            findViewById<LinearLayout>(R.id.llWarningNotice).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvWarningNotice).setText(R.string.acknowledgmentShortText)
        } else {
            findViewById<LinearLayout>(R.id.llWarningNotice).visibility = View.GONE
        }

        // Create filename based on datetime
        val today = Calendar.getInstance()
        val timeOfDay = Calendar.getInstance()
        // Date and time are packed as decimal numbers: year*10000 + month*100 + day, with month
        // made 1-based, and hour*10000 + minute*100 + second, so 9:05:07 gives 90507 and times
        // before 10:00 give fewer than six digits. Math.random() adds a fraction in [0, 1) to
        // separate files made in the same second.
        val filename = ("" + ((today.get(Calendar.YEAR) * 10000) + ((today.get(Calendar.MONTH) + 1) * 100)
                + (today.get(Calendar.DAY_OF_MONTH))) + "_"
                + ((timeOfDay.get(Calendar.HOUR_OF_DAY) * 10000) + (timeOfDay.get(Calendar.MINUTE) * 100)
                + (timeOfDay.get(Calendar.SECOND))) + "_" + Math.random())

        val path = directory
        val imageName = File(path, ManualRegistry.concatTwo(filename, ".png"))
        signatureFile = imageName
        // Save stays off until the ink view is touched or the no-gas-user box is ticked.
        findViewById<Button>(R.id.btnSave).isEnabled = false

        // On first start onResume runs after this and replaces the name, using the installation
        // contact instead of contactName in the else case.
        if (DatabaseHelper.getInstance(this).isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {
            findViewById<EditText>(R.id.yourName).setText(AppSettings.currentCustomerName)
        } else {
            findViewById<EditText>(R.id.yourName).setText(AppSettings.contactName)
        }

        findViewById<inkView>(R.id.inkView).setOnTouchListener { _, _ ->
            findViewById<Button>(R.id.btnSave).isEnabled = true
            // Returning false leaves the touch to the ink view so drawing still happens.
            false
        }

        findViewById<Button>(R.id.btnClear).setOnClickListener {
            findViewById<inkView>(R.id.inkView).clear()
            // After clearing, Save stays enabled only when the no-gas-user box is ticked.
            findViewById<Button>(R.id.btnSave).isEnabled = findViewById<CheckBox>(R.id.cbNoGasUserPresent).isChecked
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener {
            if (validateInput(this)) {
                // If the file cannot be written, the user is told and the screen stays open.
                try {
                    val os = FileOutputStream(signatureFile)
                    val b = findViewById<inkView>(R.id.inkView).getBitmap()
                    // check turns a false result from compress into an exception, so a bitmap that
                    // could not be encoded takes the same path as an I/O failure.
                    check(b.compress(Bitmap.CompressFormat.PNG, 100, os))
                    os.flush()
                    os.close()
                } catch (e: Exception) {
                    Toast.makeText(this, "Could not save the signature", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val conData = Bundle()
                conData.putString("status", "done")
                val intent = Intent()
                intent.putExtra("com.zenmelor.sprintmobile.signaturePath", signatureFile.toString())
                intent.putExtra("com.zenmelor.sprintmobile.setSignatureName", findViewById<EditText>(R.id.yourName).text.toString())
                intent.putExtra("com.zenmelor.sprintmobile.setNoGasUserPresent", findViewById<CheckBox>(R.id.cbNoGasUserPresent).isChecked)
                setResult(RESULT_OK, intent)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                finish()
            }
        }

        // Ticking disables the name field and its container, clears the ink, passes true to
        // setStop and enables Save with no signature; unticking reverses each step and disables
        // Save until the ink view is touched again.
        findViewById<CheckBox>(R.id.cbNoGasUserPresent).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<EditText>(R.id.yourName).isEnabled = false
                findViewById<LinearLayout>(R.id.llView).isEnabled = false
                findViewById<Button>(R.id.btnSave).isEnabled = true
                findViewById<inkView>(R.id.inkView).clear()
                findViewById<inkView>(R.id.inkView).setStop(true)
            } else {
                findViewById<EditText>(R.id.yourName).isEnabled = true
                findViewById<LinearLayout>(R.id.llView).isEnabled = true
                findViewById<Button>(R.id.btnSave).isEnabled = false
                findViewById<inkView>(R.id.inkView).clear()
                findViewById<inkView>(R.id.inkView).setStop(false)
            }
        }

        findViewById<Button>(R.id.btnCancel).setOnClickListener {
            lockOrientation(this)
            finish()
        }

        // Focus moves to the checkbox, and the keyboard is hidden from the window of whichever
        // view now holds focus.
        findViewById<CheckBox>(R.id.cbNoGasUserPresent).requestFocus()
        val view = this.currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        val databaseHelper = DatabaseHelper.getInstance(this)
        // Runs on every return to the screen, so a name typed before leaving is replaced by the
        // customer name or the installation contact.
        if (databaseHelper.isInstallationSameAsCustomer(AppSettings.currentCustomerId)) {
            findViewById<EditText>(R.id.yourName).setText(AppSettings.currentCustomerName)
        } else {
            val installationAddress = databaseHelper
                    .getInstallationAddressForCustomer(AppSettings.currentCustomerId)
            findViewById<EditText>(R.id.yourName).setText(installationAddress.contact)
        }
    }
}
