/*
 * Hosts a set of calculator pages in a ViewPager linked to a tab strip, and refreshes each page
 * through its Refreshable interface when it is selected. It also switches the device torch on and
 * off through the static toggleTorch, which keeps its state in the static torchOn and, before
 * Android M, in the static camera. onPause and onDestroy return that shared torch state to off.
 * onPostCreate replaces the toolbar title with either the current report address or the
 * installation name from AppSettings.
 */
package com.zenmelor.sprintmobile.calculators.gas_rate;

import util.StringUtils;

import app.boiler.ReportUtils;

import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.zenmelor.sprintmobile.R;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import ui.ActivityUtils;

import pager.SectionsPagerAdapter;

import app.pdf.Refreshable;

import app.resources.ThemedActivity;
import app.resources.AppSettings;

public class GSActivity extends ThemedActivity implements TabListener {
    /**
     * Records the torch state requested by the last toggle, shared by every instance and every
     * caller of toggleTorch.
     */
    public static boolean torchOn = false;
    /**
     * Held only on the pre-M path so that the camera keeping the torch lit can be stopped and
     * released on the next toggle.
     */
    public static Camera camera;
    public ViewPager viewPager;

    @SuppressWarnings("deprecation")
    @Override
    public void onTabSelected(final Tab tab, final android.app.FragmentTransaction ft) {
        this.viewPager.setCurrentItem(tab.getPosition());
        final View v = this.getCurrentFocus();
        if (v != null) {
            final InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onTabUnselected(final Tab tab, final android.app.FragmentTransaction ft) {
        final View v = this.getCurrentFocus();
        if (v != null) {
            final InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @SuppressWarnings("deprecation")
    public static void toggleTorch(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M and later the flag is flipped before the hardware call, so it holds the
            // requested state even if the call below throws.
            torchOn = !torchOn;
            try {
                CameraManager cameraMgr = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                String[] cameraList = cameraMgr.getCameraIdList();
                // Turns the torch on or off for each camera that reports a flash unit. A failure
                // on one camera is caught outside the loop and skips the remaining cameras.
                for (String camId : cameraList) {
                    CameraCharacteristics camera = cameraMgr.getCameraCharacteristics(camId);
                    Boolean supportFlash = camera.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (supportFlash){
                        cameraMgr.setTorchMode(camId, torchOn);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            try {
                // torchOn true here means the torch is on, so this branch turns it off by
                // releasing the held camera; a null camera throws, and the catch swallows it.
                if (torchOn) {
                    camera.stopPreview();
                    camera.setPreviewCallback(null);
                    camera.release();
                    camera = null;
                } else {
                    camera = android.hardware.Camera.open();
                    final Parameters p = camera.getParameters();
                    p.setFlashMode(Parameters.FLASH_MODE_TORCH);
                    camera.setParameters(p);
                    camera.startPreview();
                    camera.autoFocus((success, camera1) -> {});
                }
            }catch (RuntimeException e) {}
            // On the pre-M path the flag is flipped only after the attempt, and it flips even when
            // the attempt threw.
            torchOn = !torchOn;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gs);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.calculator);
            toolbar.setTitleTextColor(Color.WHITE);
            toolbar.setSubtitleTextColor(Color.WHITE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Prior to API 21 the elevation property simply doesn't exist.
                toolbar.setElevation(0);
            }

        }

        if (toolbar != null&&getSupportActionBar()!= null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_24dp, null);
            if (upArrow != null) {upArrow.setColorFilter(ContextCompat.getColor(this, R.color.colorFontLight), PorterDuff.Mode.SRC_ATOP);}
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

        // The window is configured both before and after the settings are synced.
        ActivityUtils.configureWindow(this);
        StringUtils.syncSettings(this);
        ActivityUtils.configureWindow(this);

        this.viewPager = (ViewPager) findViewById(R.id.pager_gs);
        final SectionsPagerAdapter adapter = new SectionsPagerAdapter(this.getSupportFragmentManager(), this);
        this.viewPager.setAdapter(adapter);

        final TabLayout tabLayout = findViewById(R.id.tabs);
        // The first colour is for unselected tab text and white for the selected tab.
        tabLayout.setTabTextColors(this.getResources().getColor(R.color.tab_unselected_text_color),this.getResources().getColor(R.color.white));
        tabLayout.setupWithViewPager(this.viewPager);

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(final int arg0) {}

            @Override
            public void onPageScrolled(final int arg0, final float arg1, final int arg2) {}

            @SuppressWarnings("deprecation")
            @Override
            public void onPageSelected(final int pageID) {
                ((Refreshable)adapter.instantiateItem(GSActivity.this.viewPager, pageID)).refresh();
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onDestroy() {
        super.onDestroy();

        // On M and later the torch uses no held Camera object, so there is nothing to release.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M) {
            return;
        }

        // Releases the pre-M camera and clears the flag; if onPause already released it, camera is
        // null, and the resulting exception is swallowed.
        try {
            camera.stopPreview();
            camera.setPreviewCallback(null);
            camera.release();
            camera = null;
            torchOn = false;
        } catch (final Exception e) {}

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the flag to true forces toggleTorch into its turn-off path on either API level,
        // so the torch is off and torchOn is false after every pause.
        torchOn = true;
        toggleTorch(this);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // An installationId of -1 selects the current report address as the title; any other id
        // shows the stored installation name instead, replacing the title set in onCreate.
        if (AppSettings.installationId == -1) {
            this.getSupportActionBar().setTitle(ReportUtils.getCurrentAddressLine1());
        } else {
            this.getSupportActionBar().setTitle(AppSettings.installationName);
        }
    }

    @Override
    public void onTabReselected(final Tab arg0, final android.app.FragmentTransaction arg1) {
    }
}
