package app.resources;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.zenmelor.sprintmobile.R;

import java.lang.reflect.Field;

/**
 * An Activity that clears ViewConfiguration's permanent menu key flag,
 * so the overflow menu button is shown even on devices that have a
 * hardware Menu key.
 */
@SuppressLint("Registered")
public class NoMenuKeyActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// After a state restore the activity finishes itself, but onCreate still runs to the end.
		if (savedInstanceState != null)
			finish();

		overridePendingTransition(R.anim.slide_in_bot, R.anim.slide_out_top);
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			// A private field found by reflection; if it is absent or blocked the exception is
			// swallowed and the hardware Menu key setting stays as it was.
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			menuKeyField.setAccessible(true);
			menuKeyField.setBoolean(config, false);
		} catch (Exception ignored) {}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the same slide pair as on open.
		overridePendingTransition(R.anim.slide_in_bot, R.anim.slide_out_top);	
	}
}
