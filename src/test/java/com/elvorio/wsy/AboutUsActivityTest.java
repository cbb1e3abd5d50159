/*
 * Drives the about-us screen under Robolectric against local HTTP servers. One test checks the
 * three entries, the title, the version and where each row leads; the other checks the toast shown
 * for each way loading can fail. The screen's request is asynchronous, so every check waits
 * through Looping.idleUntil, which also delivers the handler messages that fill the list.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    static final File DATA = new File("src/test/data");

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @Test
    public void listsPlatformEntriesAndOpensEachInItsWebScreen() throws Exception {
        ApiServer server = new ApiServer(ApiServer.ABOUT_US, DATA);
        try {
            AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
            ListView list = activity.findViewById(R.id.detail_us_lv);
            // The list fills only after the network reply is handed to the main looper, so the
            // test must idle the looper rather than assert at once.
            assertTrue(Looping.idleUntil(() -> list.getCount() == 3));
            assertEquals("关于我们", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("2.10.2", ((TextView) activity.findViewById(R.id.version_code_aboutus_tv)).getText().toString());
            assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());
            TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.name_aboutusdetail_tv);
            assertEquals("用户协议", row.getText().toString());

            // getNextStartedActivity removes each started intent from the queue, so the two clicks
            // are checked in order. The first row must go to WebviewTabPageActivity with
            // WEB_IF_NOHOME set, and the second to webviewActivity.
            list.performItemClick(null, 0, 0);
            Intent portal = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebviewTabPageActivity.class.getName(), portal.getComponent().getClassName());
            assertEquals("https://portal.example/weixinpl/mshop/about.php",
                    portal.getStringExtra(GlobalConst.WEB_LOAD_URL));
            assertTrue(portal.getBooleanExtra(GlobalConst.WEB_IF_NOHOME, false));

            list.performItemClick(null, 1, 1);
            Intent other = shadowOf(activity).getNextStartedActivity();
            assertEquals(webviewActivity.class.getName(), other.getComponent().getClassName());
            assertEquals("https://help.example/agreement.html", other.getStringExtra(GlobalConst.WEB_LOAD_URL));

            activity.findViewById(R.id.btnBack).performClick();
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void toastsEachKindOfFailure() throws Exception {
        // no server at all
        assertToast("网络连接失败，请稍后再试");

        // a page that is not JSON
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        // Listens on the port named by the http.proxyPort system property, so requests sent
        // through the configured proxy reach it. It answers every path with a 200 HTML page, so
        // the request succeeds but the body cannot be read as JSON.
        page.createContext("/", exchange -> {
            byte[] body = "<html>维护中</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        try {
            assertToast("数据异常，请稍后再试");
        } finally {
            // stop(0) frees the port at once, before the next server needs it.
            page.stop(0);
        }

        // a platform the server holds nothing for: its msg
        File empty = temp.newFile();
        Files.writeString(empty.toPath(), "{}");
        ApiServer server = new ApiServer(empty, DATA);
        try {
            assertToast("平台不存在");
        } finally {
            server.stop();
        }
    }

    private static void assertToast(String expected) throws InterruptedException {
        // Clearing the recorded toasts keeps a toast from an earlier case from satisfying the
        // wait.
        ShadowToast.reset();
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        assertTrue(Looping.idleUntil(() -> ShadowToast.getLatestToast() != null));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        // Each failure must also hide the progress section and leave the list empty.
        assertEquals(View.GONE, activity.findViewById(R.id.section_progress).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.detail_us_lv)).getCount());
    }
}
