/*
 * Screen that shows the current user's name, portrait and up to two QR images. onCreate inflates
 * the layout, then initView binds the views and sizes both QR images, and then initData loads
 * content into them. initView must therefore run first, because initData uses the fields it
 * assigns.
 */
package com.elvorio.wsy;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;
import org.selrivo.imageview.round.RoundedImageView;
import org.selrivo.net.NetConfiguration;

public class myQRActivity extends MyBaseActivity {
    RoundedImageView iv_photo;
    TextView tvName;
    ImageView ivQR1, ivQR2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr);
        initView();
        initData();
    }

    void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("我的二维码");
        findViewById(R.id.btnBack).setOnClickListener(this);
        iv_photo = findViewById(R.id.iv_photo);
        tvName = findViewById(R.id.tvName);
        ivQR1 = findViewById(R.id.ivQR1);
        ivQR2 = findViewById(R.id.ivQR2);

        //设置大小
        int width = (myglobal.SCR_WIDTH - MyUtil.convertDipToPixels(mContext,40.0F))/2;
        // Both QR images become squares of the width computed above, which is half the screen
        // width minus 40dp. For example, SCR_WIDTH 1080 with 40dp as 120px gives (1080 - 120) / 2
        // = 480 px per side. The cast assumes a LinearLayout parent, and the params are replaced
        // only when the layout supplied some.
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams)ivQR1.getLayoutParams();
        if(lp1!=null) {
            lp1.width = width;
            lp1.height = width;
            ivQR1.setLayoutParams(lp1);
        }
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)ivQR2.getLayoutParams();
        if(lp2!=null) {
            lp2.width = width;
            lp2.height = width;
            ivQR2.setLayoutParams(lp2);
        }

        // The Weixin row is shown under the same isValid test that initData applies before loading
        // ivQR1.
        if (MyUtil.isValid(myglobal.user.getWeixin())) {
            findViewById(R.id.llWeixin).setVisibility(View.VISIBLE);
        }
        else{
            findViewById(R.id.llWeixin).setVisibility(View.GONE);
        }

    }

    /**
     * The portrait is requested at the potraitSize dimension for both sides. ivQR2 always gets the
     * kind 0 QR check URL, the same text that UtilsMe.getQrcodeUrl(0, idx) builds.
     */
    void initData() {
        tvName.setText(myglobal.user.getUserName());
        showImageByLoader(NetConfiguration.getPortraitURL(myglobal.user.getUserIdx(), 0, true,
                        (int) getResources().getDimension(R.dimen.potraitSize),
                        (int) getResources().getDimension(R.dimen.potraitSize)), iv_photo,
                optionsPortrait, 0);

        if (MyUtil.isValid(myglobal.user.getWeixin())) {//微信二维码
            showImageByLoader(myglobal.user.getWeixinQR(), ivQR1, optionsBanner, 1);
        }

        //我的二维码
        showImageByLoader(GlobalConst.SERVER_API + "checkQRCodeUrl?platformId=" + ConfigInfo.platformId + "&kind=0&idx="
                + myglobal.user.getUserIdx(), ivQR2, optionsBanner, 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                finish();
                break;
        }
    }
}
