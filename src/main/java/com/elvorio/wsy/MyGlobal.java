/*
 * Holds process-wide state: the screen width in pixels, read once at start; the signed-in user,
 * which screens read; and the single ImageLoader setup that every image call relies on.
 */
package com.elvorio.wsy;

import android.app.Application;

import com.elvorio.wsy.items.UserItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 全局: the screen width, the signed-in user (a sign-in fills its fields) and the image loader.
 */
public class MyGlobal extends Application {
    public int SCR_WIDTH;
    public UserItem user = new UserItem();

    @Override
    public void onCreate() {
        super.onCreate();
        SCR_WIDTH = getResources().getDisplayMetrics().widthPixels;
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        }
    }
}
