/*
 * Base AppCompatActivity that, on creation, applies the MyPowerTheme_NoActionBar style and clears
 * ViewConfiguration's private sHasPermanentMenuKey field by reflection. On API 21 and later it
 * also colours the navigation bar with colorPrimaryDark.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewConfiguration;
import android.view.Window;

import com.zenmelor.sprintmobile.R;

import java.lang.reflect.Field;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * A non-listActivity class that enforces theme usage.
 */
@SuppressLint("Registered")
public class ThemedActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.MyPowerTheme_NoActionBar);

        try {
            // Any reflection failure, such as the field not existing on a given platform build, is
            // swallowed and onCreate continues.
            ViewConfiguration config = ViewConfiguration.get(this);
            @SuppressWarnings("JavaReflectionMemberAccess")
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception ignore) {
        }
        // Window.setNavigationBarColor exists only from Lollipop (API 21), hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setNavigationBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }
}
