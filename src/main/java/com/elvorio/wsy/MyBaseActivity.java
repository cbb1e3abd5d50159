/*
 * Gives each screen built on it the MyGlobal application and two image option sets, both caching
 * in memory and on disk. They exist only after this onCreate runs, so a subclass may use them only
 * after calling super. showImageByLoader passes a URL, a view and one of these sets to the shared
 * ImageLoader.
 */
package com.elvorio.wsy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 基类: the application, and the image options that the screens load pictures with.
 */
public abstract class MyBaseActivity extends UIBaseActivity {
    protected MyGlobal myglobal;
    //头像
    protected DisplayImageOptions optionsPortrait;
    //图片, 二维码: opaque, so kept at half the memory
    protected DisplayImageOptions optionsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myglobal = (MyGlobal) getApplication();
        optionsPortrait = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).build();
        // RGB_565 keeps 2 bytes a pixel instead of 4, so a 400×400 image needs 320,000 bytes
        // rather than 640,000.
        optionsBanner = new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * nType tells a portrait (0) from another picture (1); the options already carry the
     * difference.
     */
    public void showImageByLoader(String strUrl, ImageView imageView, DisplayImageOptions options, int nType) {
        ImageLoader.getInstance().displayImage(strUrl, imageView, options);
    }
}
