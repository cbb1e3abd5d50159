package com.elvorio.wsy;

/**
 * 商城网页 (links on the portal): the same page screen as webviewActivity.
 */
public class WebviewTabPageActivity extends webviewActivity {
}
