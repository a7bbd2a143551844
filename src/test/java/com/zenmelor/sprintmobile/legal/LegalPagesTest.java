/*
 * Checks that each legal page screen points its web view at the right address. It builds each
 * activity through its full setup and reads the last URL that Robolectric's shadow recorded for
 * the view.
 */
package com.zenmelor.sprintmobile.legal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import web.WebActivity;

/** The legal pages: each screen's web view is given the page's address (nothing is fetched here). */
@RunWith(RobolectricTestRunner.class)
public class LegalPagesTest {

    private static String address(Class<? extends WebActivity> page) {
        WebActivity screen = Robolectric.buildActivity(page).setup().get();
        // getLastLoadedUrl gives back exactly what loadUrl was handed, so the expected strings
        // must match its encoding character for character, with spaces written as %20.
        return shadowOf(screen.webView).getLastLoadedUrl();
    }

    @Test
    public void eachPageLoadsItsAddress() {
        assertEquals("http://www.vendor.example/sm/Privacy%20Policy.htm", address(Privacy_Policy.class));
        assertEquals("http://www.vendor.example/sm/Terms%20of%20Service.htm", address(TermsOfService.class));
        assertEquals("http://www.vendor.example/sm/Attributions.htm", address(Attributions.class));
    }
}
