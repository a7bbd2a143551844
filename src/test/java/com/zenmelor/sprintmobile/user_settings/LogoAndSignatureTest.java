/*
 * Robolectric tests for the company logo and engineer signature screens. Each test starts from a
 * reset database and one company row that holds a small PNG logo. Paused AsyncTasks run inline, so
 * saves and loads finish before the assertions read the database. The logo tests answer the
 * screen's image picker with a file result, ask for a preview PDF, or return a file that is not an
 * image. The signature test draws a stroke, saves it, then reopens the screen to check that a
 * stored signature locks the pad until Clear is pressed.
 */
package com.zenmelor.sprintmobile.user_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;

import com.simplify.ink.inkView;
import com.zenmelor.sprintmobile.Dialogs;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.TestSupport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import app.resources.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class LogoAndSignatureTest {

    /**
     * Bytes of the 40x20 logo stored in setUp, kept so a test can tell whether the stored logo was
     * replaced or left alone.
     */
    private byte[] oldLogo;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDatabase();
        AppSettings.load(TestSupport.app());
        // Makes paused AsyncTasks run on the calling thread, so their work has finished when
        // control returns to the test.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect. The size differs from the
        // 300x100 pictures made by image().
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        oldLogo = png.toByteArray();
        ContentValues company = new ContentValues();
        company.put("logo", oldLogo);
        // This is the only company row, and it is the one getCompanyLogo and getCompanySignature
        // read back.
        TestSupport.db().getWritableDatabase().insert("company", null, company);
    }

    /**
     * Writes a blank 300x100 PNG into AppSettings.baseDirectory and returns the file. A name with
     * a space, such as "My Logo.png", becomes %20 in the file Uri that Uri.fromFile builds.
     */
    private static File image(String name) throws Exception {
        File file = new File(AppSettings.baseDirectory, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void aLogoChosenFromAFileIsStored() throws Exception {
        UserLogoSelectActivity screen = Robolectric.buildActivity(UserLogoSelectActivity.class).setup().get();
        ((Button) screen.findViewById(R.id.selectButton)).performClick();
        // The select button must start a picker. The test answers that exact intent with
        // receiveResult, as the system would after the user chose a file.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image("My Logo.png"))));
        // Gives the screen's queued work time to store the logo before the database is read.
        TestSupport.idle(100);

        byte[] logo = TestSupport.db().getCompanyLogo();
        assertTrue(logo.length > 0);
        // Differing bytes show that the picked image replaced the logo from setUp.
        assertFalse(Arrays.equals(oldLogo, logo));
        assertNotNull(((ImageView) screen.findViewById(R.id.logoView)).getDrawable());
    }

    @Test
    public void thePreviewIsASamplePdfWithTheLogo() {
        // mkdirs returns false if the directory already exists, so isDirectory covers that case.
        // The preview is written into this directory.
        assertTrue(AppSettings.reportsDirectory.mkdirs() || AppSettings.reportsDirectory.isDirectory());
        UserLogoSelectActivity screen = Robolectric.buildActivity(UserLogoSelectActivity.class).setup().get();
        ((Button) screen.findViewById(R.id.previewButton)).performClick();
        TestSupport.idle(100);
        File preview = new File(AppSettings.reportsDirectory, "Preview.pdf");
        // length() is 0 for a file that does not exist, so this also checks that the preview was
        // created.
        assertTrue(preview.length() > 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void aFileThatIsNoImageIsRefused() throws Exception {
        UserLogoSelectActivity screen = Robolectric.buildActivity(UserLogoSelectActivity.class).setup().get();
        File text = new File(AppSettings.baseDirectory, "notes.txt");
        assertTrue(text.createNewFile());
        ((Button) screen.findViewById(R.id.selectButton)).performClick();
        // The picker returns an empty .txt file. The screen must show the invalid-type message and
        // keep the logo from setUp.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(text)));
        assertTrue(Dialogs.latestText().contains("Invalid file type for logo..."));
        assertTrue(Arrays.equals(oldLogo, TestSupport.db().getCompanyLogo()));
    }

    /**
     * Draws one stroke: down at (10,10), move to (60,40), up, all sharing one down time. The event
     * times come from the same uptime clock the framework uses.
     */
    private static void sign(inkView pad) {
        long now = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60, 40, 0));
    }

    @Test
    public void theEngineersSignatureIsStoredWithTheCompany() {
        UserSignatureActivity screen = Robolectric.buildActivity(UserSignatureActivity.class).setup().get();
        Button save = screen.findViewById(R.id.btnSave);
        // With nothing drawn on the pad, Save is disabled.
        assertFalse(save.isEnabled());
        sign(screen.findViewById(R.id.inkView));
        assertTrue(save.isEnabled());
        save.performClick();
        TestSupport.idle(100);

        // A successful save finishes the screen.
        assertTrue(screen.isFinishing());
        byte[] signature = TestSupport.db().getCompanySignature();
        assertNotNull(signature);
        assertTrue(signature.length > 0);

        // next time the stored signature is shown and the pad is locked until cleared
        screen = Robolectric.buildActivity(UserSignatureActivity.class).setup().get();
        inkView pad = screen.findViewById(R.id.inkView);
        // A stored signature sets pad.stop, so the stroke below is ignored and Save stays disabled
        // until Clear resets the pad.
        assertTrue(pad.stop);
        sign(pad);
        assertFalse(((Button) screen.findViewById(R.id.btnSave)).isEnabled());
        ((Button) screen.findViewById(R.id.btnClear)).performClick();
        sign(pad);
        assertTrue(((Button) screen.findViewById(R.id.btnSave)).isEnabled());
    }
}
