/*
 * Fills the application's user as a sign-in would, opens the QR screen and checks its texts, the
 * WeChat row and the size of both QR views. It then checks the three images the screen loads: the
 * portrait and the WeChat QR by their colour, and the second QR by decoding it to the download
 * link for user 7. Finally it reopens the screen with an empty WeChat id to see that row hidden.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apiserver.ApiServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.selrivo.net.NetConfiguration;

@RunWith(RobolectricTestRunner.class)
public class MyQRActivityTest {

    @Test
    public void showsTheSignedInUsersPortraitAndQrCodes() throws Exception {
        ApiServer server = new ApiServer(ApiServer.ABOUT_US, AboutUsActivityTest.DATA);
        try {
            // what a sign-in fills
            MyGlobal app = (MyGlobal) RuntimeEnvironment.getApplication();
            app.user.userIdx = 7;
            app.user.userName = "张三";
            app.user.weixin = "zhangsan";
            app.user.weixinQR = NetConfiguration.getImageURL("uploads/user/7/weixin_qr.png");

            myQRActivity activity = Robolectric.setupActivity(myQRActivity.class);
            ImageView photo = activity.findViewById(R.id.iv_photo);
            ImageView weixinQR = activity.findViewById(R.id.ivQR1);
            ImageView myQR = activity.findViewById(R.id.ivQR2);
            assertEquals("我的二维码", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
            assertEquals("张三", ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.llWeixin).getVisibility());
            float density = activity.getResources().getDisplayMetrics().density;
            // Each QR side is half of what remains of the screen width after 40 dp of margins: a
            // 1080-pixel screen at density 3 gives (1080 − 120) / 2 = 480 pixels.
            int side = (int) ((activity.getResources().getDisplayMetrics().widthPixels - 40 * density) / 2);
            for (ImageView qr : new ImageView[] {weixinQR, myQR}) {
                assertEquals(side, qr.getLayoutParams().width);
                assertEquals(side, qr.getLayoutParams().height);
            }

            // The images load asynchronously through ImageLoader, so the test idles the looper
            // until all three drawables are set.
            assertTrue(Looping.idleUntil(
                    () -> photo.getDrawable() != null && weixinQR.getDrawable() != null && myQR.getDrawable() != null));
            // src/test/data holds a red portrait and a green WeChat QR image for user 7
            assertEquals(0xFFE53935, centre(photo));
            assertEquals(0xFF43A047, centre(weixinQR));
            assertEquals("http://api.example:80/YAChatManage/App/download?platformId=41&kind=0&idx=7", decodeQr(myQR));

            activity.findViewById(R.id.btnBack).performClick();
            assertTrue(activity.isFinishing());

            // The screen reads the user only when it is created, so the change needs a new
            // activity to show.
            app.user.weixin = "";
            activity = Robolectric.setupActivity(myQRActivity.class);
            assertEquals(View.GONE, activity.findViewById(R.id.llWeixin).getVisibility());
        } finally {
            server.stop();
        }
    }

    /**
     * One pixel from the middle is enough to tell which of the two coloured images was loaded.
     */
    private static int centre(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    /**
     * Copies the bitmap's ARGB pixels into ZXing's luminance source, binarises them with
     * HybridBinarizer and lets QRCodeReader decode the text. decode throws if no code is found,
     * which fails the test.
     */
    private static String decodeQr(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new QRCodeReader().decode(
                new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }
}
