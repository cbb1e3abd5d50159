/*
 * Opens both web screens with the same WEB_LOAD_URL extra and checks, through the WebView shadow,
 * that each loaded exactly that address. It also checks that the back button finishes each screen.
 * Running the subclass too shows that it keeps the parent's behaviour.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    @Test
    public void bothWebScreensLoadTheGivenPageAndBackCloses() {
        for (Class<? extends Activity> screen : List.of(webviewActivity.class, WebviewTabPageActivity.class)) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra(GlobalConst.WEB_LOAD_URL, "https://portal.example/weixinpl/mshop/about.php");
            // setup() runs the lifecycle through resume, so onCreate has loaded the page before
            // the check.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            WebView webView = activity.findViewById(R.id.webView);
            assertEquals("https://portal.example/weixinpl/mshop/about.php", shadowOf(webView).getLastLoadedUrl());
            activity.findViewById(R.id.btnBack).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
