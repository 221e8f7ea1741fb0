/*
 * Robolectric test that sets a reported WebView package, starts MainActivity, then checks the app
 * name, the URL its bridge's web view last loaded and that the bundled page asset exists.
 */
package com.belviro.deeptime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsWebContent() throws Exception {
        PackageInfo webView = new PackageInfo();
        webView.packageName = "com.android.webview";
        webView.versionName = "120";
        // Makes WebView.getCurrentWebViewPackage report this package while the activity is
        // created.
        ShadowWebView.setCurrentWebViewPackage(webView);
        setupActivity(MainActivity.class);
        MainActivity activity = setupActivity(MainActivity.class);
        assertEquals("Deep Time", activity.getString(R.string.app_name));
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Opening throws if the asset is absent, which fails the test.
        activity.getAssets().open("public/index.html").close();
    }
}
