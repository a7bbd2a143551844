/*
 * A ListActivity that plays a slide animation on entry and on back press. At creation it uses
 * reflection to set ViewConfiguration's private sHasPermanentMenuKey field to false, ignoring any
 * failure.
 */
package app.resources;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.ViewConfiguration;

import com.zenmelor.sprintmobile.R;

import java.lang.reflect.Field;

/**
 * A NoMenu ListActivity.
 */
public class NoMenuKeyListActivity extends ListActivity  {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the activity is recreated from saved state, it finishes itself instead of
		// restoring; the rest of onCreate still runs.
		if (savedInstanceState != null) 
			finish();
		overridePendingTransition(R.anim.slide_in_bot, R.anim.slide_out_top);	

		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			if(menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ignored) {
		}
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The override after super.onBackPressed applies to the finish that the back press
		// triggers.
		overridePendingTransition(R.anim.slide_in_bot, R.anim.slide_out_top);	
	}
}
