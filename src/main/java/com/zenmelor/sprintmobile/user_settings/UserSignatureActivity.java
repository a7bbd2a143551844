/*
 * Lets the user draw a signature on a landscape ink pad, previews any stored company signature,
 * and saves a new drawing to the database. onCreate reads the stored bytes through dbHelper. If
 * there are any, it shows them as the pad's background and locks the pad with setStop(true). The
 * touch listener enables Save only while the pad's stop flag is false. Clear unlocks the pad and
 * wipes it, and Save snapshots the pad's bitmap into SignatureSaveTask. That task encodes the
 * bitmap as PNG off the main thread and then writes it to the company row. Every view lookup goes
 * through the shared findCachedView map.
 */
package com.zenmelor.sprintmobile.user_settings;

import android.content.ContentValues;
import android.content.pm.ActivityInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.simplify.ink.inkView;

import app.database.DatabaseHelper;
import app.resources.ThemedActivity;
import com.zenmelor.sprintmobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class UserSignatureActivity extends ThemedActivity {

    /**
     * A shared helper from getInstance. onCreate reads the stored signature through it, and
     * SignatureSaveTask writes through it after the activity has already finished.
     */
    public final DatabaseHelper dbHelper = DatabaseHelper.getInstance(this);

    /**
     * Created lazily by findCachedView and keyed by the boxed view id.
     */
    public HashMap viewCache;

    // Looks up a view by id once and caches it for later calls.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        // A null result is cached as null and looks the same as an absent key, so an id with no
        // view is searched again on every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // finish() only marks the activity to close, so the rest of onCreate still runs and wires
        // up the views.
        if (savedInstanceState != null) {
            UserSignatureActivity.this.finish();
        }
        setContentView(R.layout.user_signature);
        getWindow().setFlags(1024, 1024);
        ((inkView) this.findCachedView(R.id.inkView)).setBackgroundColor(-1);
        LinearLayout linearLayout = (LinearLayout) this.findCachedView(R.id.llWarningNotice);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "llWarningNotice");
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) this.findCachedView(R.id.llGasUser);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout2, "llGasUser");
        linearLayout2.setVisibility(8);
        DatabaseHelper dbHelper = this.dbHelper;
        Intrinsics.checkExpressionValueIsNotNull(dbHelper, "db");
        // Null or empty bytes mean no stored signature, and both cases skip the preview below.
        byte[] bytes = dbHelper.getCompanySignature();
        setFinishOnTouchOutside(false);
        // Show the stored signature and lock the pad until it is cleared.
        if (!(bytes == null || bytes.length == 0)) {
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            View inkView = (inkView) this.findCachedView(R.id.inkView);
            Intrinsics.checkExpressionValueIsNotNull(inkView, "inkView");
            // The decoded signature becomes the pad's background rather than drawn strokes, so
            // Clear must remove it separately.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), decodeByteArray);
            inkView.setBackground(bitmapDrawable);
            ((inkView) this.findCachedView(R.id.inkView)).setStop(true);
        }

        Button button = (Button) this.findCachedView(R.id.btnSave);
        Intrinsics.checkExpressionValueIsNotNull(button, "btnSave");
        // Save starts disabled and can only be enabled by the touch listener.
        button.setEnabled(false);
        ((inkView) this.findCachedView(R.id.inkView)).setOnTouchListener(new inkView.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {

                Button button;
                inkView inkView = (inkView) UserSignatureActivity.this.findCachedView(R.id.inkView);
                if (inkView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // While a stored signature is locked in, touches leave Save disabled. Returning
                // false leaves the event unconsumed, so the pad still handles it.
                if (!inkView.stop) {
                    button = (Button) UserSignatureActivity.this.findCachedView(R.id.btnSave);
                    Intrinsics.checkExpressionValueIsNotNull(button, "btnSave");
                    button.setEnabled(true);
                }
                return false;
            }
        });
        ((Button) this.findCachedView(R.id.btnClear)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((inkView) UserSignatureActivity.this.findCachedView(R.id.inkView)).setStop(false);
                Button button = (Button) UserSignatureActivity.this.findCachedView(R.id.btnSave);
                Intrinsics.checkExpressionValueIsNotNull(button, "btnSave");
                button.setEnabled(false);
                View signatureView = (inkView) UserSignatureActivity.this.findCachedView(R.id.inkView);
                Intrinsics.checkExpressionValueIsNotNull(signatureView, "inkView");
                signatureView.setBackground(null);
                ((inkView) UserSignatureActivity.this.findCachedView(R.id.inkView)).clear();
            }
        });
        ((Button) this.findCachedView(R.id.btnSave)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A new task is created on each click because an AsyncTask instance can run only
                // once.
                AsyncTask saveTask = new SignatureSaveTask();
                Bitmap[] bitmapToSave = new Bitmap[1];
                inkView inkView = (inkView) UserSignatureActivity.this.findCachedView(R.id.inkView);
                if (inkView != null) {
                    bitmapToSave[0] = inkView.getBitmap();
                    saveTask.execute(bitmapToSave);
                    // The activity closes right after the task starts, and the database write
                    // happens later in onPostExecute.
                    UserSignatureActivity.this.finish();
                    return;
                }


                Intrinsics.throwNpe();
                throw null;
            }
        });
        ((Button) this.findCachedView(R.id.btnCancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UserSignatureActivity.this.finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 27 and above, the landscape lock is released while paused and requested again in
        // onResume.
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= 27) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    // Encodes the drawn signature as PNG and stores it in the company record.
    public final class SignatureSaveTask extends AsyncTask<Bitmap, Void, byte[]> {
        @Override
        public byte[] doInBackground(Bitmap... params) {
            byte[] bytes = null;

            if (params == null) {
                Intrinsics.checkParameterIsNotNull(params, "params");
                throw null;

            } else {
                try {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    params[0].compress(Bitmap.CompressFormat.PNG, 100, stream);
                    bytes = stream.toByteArray();
                    stream.flush();
                    stream.close();
                } catch (RuntimeException | IOException e) {
                }
                return bytes;
            }
        }

        @Override
        public void onPostExecute(byte[] bytes) {
            if (bytes == null) {
                Intrinsics.checkParameterIsNotNull(bytes, "bytes");
                throw null;
            } else {
                super.onPostExecute(bytes);
                // onPostExecute runs on the main thread, so the write itself happens there and not
                // in the background.
                SQLiteDatabase db = UserSignatureActivity.this.dbHelper.getWritableDatabase();
                ContentValues content = new ContentValues();
                content.put("mySignature", bytes);
                // endTransaction in the finally block commits only if setTransactionSuccessful was
                // reached; otherwise the update is rolled back.
                db.beginTransaction();
                try {
                    // Only the row with _id 1 is updated. If that row does not exist, zero rows
                    // change and nothing is stored.
                    db.update("company", content, "_id = ?", new String[]{String.valueOf(1)});
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
