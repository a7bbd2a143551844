/*
 * The two shadows override no method, so every TabHost and TabSpec call reaches framework code;
 * the outer one extends the view-group shadow.
 */
package com.zenmelor.sprintmobile;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost and its tab specs run as the system's own: Robolectric's shadows of them keep the
 * tabs in a list and add no tab views, which the forms with tabs (CP12Appliances) read back.
 * Registered for every test in robolectric.properties.
 */
@Implements(TabHost.class)
public class SystemTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class SystemTabSpec {
    }
}
