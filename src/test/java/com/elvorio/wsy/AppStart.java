/*
 * Starts the app's launcher activity as the home screen would and prints what it shows, asserting
 * nothing. It gets the launch Intent from the package manager, builds that activity with it and
 * waits up to ten seconds for list rows or a toast. It then prints the short class name, the
 * title, the version text, every row's name and any toast. It reads the about-us screen's view
 * ids, so it works only while that screen is the launcher one.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a launcher would, against the API server stand-in, and prints what the first
 * screen shows. Run it with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(ApiServer.ABOUT_US, AboutUsActivityTest.DATA);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity screen = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            ListView list = screen.findViewById(R.id.detail_us_lv);
            // The wait's result is ignored, so a timeout still prints whatever the screen holds.
            Looping.idleUntil(() -> list.getCount() > 0 || ShadowToast.getLatestToast() != null);

            System.out.println("== " + launch.getComponent().getShortClassName());
            System.out.println("title:   " + ((TextView) screen.findViewById(R.id.tvTitle)).getText());
            System.out.println("version: " + ((TextView) screen.findViewById(R.id.version_code_aboutus_tv)).getText());
            ListAdapter rows = list.getAdapter();
            // Each row view is built fresh with a null convertView, so every name comes straight
            // from the adapter's data.
            for (int i = 0; i < rows.getCount(); i++) {
                TextView name = rows.getView(i, null, list).findViewById(R.id.name_aboutusdetail_tv);
                System.out.println("row " + (i + 1) + ":   " + name.getText());
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast:   " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.stop();
        }
    }
}
