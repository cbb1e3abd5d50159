/*
 * Base for the screens, each of which acts as its own click listener. The show and hide calls
 * switch waitingBox between VISIBLE and GONE, so a subclass must assign it from its layout before
 * calling either.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 界面基类: mContext is the activity from onCreate until onDestroy, so callbacks that arrive
 * later see null.
 */
public abstract class UIBaseActivity extends Activity implements View.OnClickListener {
    protected Context mContext;
    //等待框
    protected View waitingBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onDestroy() {
        mContext = null;
        super.onDestroy();
    }

    public void showWaitingView() {
        waitingBox.setVisibility(View.VISIBLE);
    }

    public void hideWaitingView() {
        waitingBox.setVisibility(View.GONE);
    }
}
