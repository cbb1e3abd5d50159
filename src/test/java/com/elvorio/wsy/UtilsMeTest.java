/*
 * Checks the UtilsMe helpers under Robolectric. The tests cover settings round-tripping through
 * shared preferences, block-list matching, the hands-free user list, resource labels, and the
 * image, crop, portrait and QR addresses the helpers build. Robolectric gives each test fresh
 * preferences, so the first test's opening asserts see only defaults.
 */
package com.elvorio.wsy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsMeTest {
    private static final String RES = "http://api.example:80/YAChatManage/resources/";
    private static final String CROP = "http://api.example:80/YAChatManage/clientAPI/getCropImage";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void storedStateRoundTripsThroughThePreferenceFile() {
        assertEquals("zh", UtilsMe.getLanguage(context));
        assertEquals("", UtilsMe.getAppData(context));
        assertEquals("{}", UtilsMe.getTabInfoJObj(context));
        assertEquals("{}", UtilsMe.getGonggaoInfoJArr(context));
        assertEquals("{}", UtilsMe.getBlockMenu(context));
        assertEquals("", UtilsMe.getSouyePageUrl(context));
        assertFalse(UtilsMe.isLogin(context));

        UtilsMe.setScreenW(context, 1080);
        UtilsMe.setScreenH(context, 1920);
        UtilsMe.setIsLogin(context, true);
        UtilsMe.setPinTaiMsgCount(context, 12, 3);
        UtilsMe.setPinTaiMsgContent(context, 12, "新消息");
        UtilsMe.setPingtaiAdminIdx(context, 5);
        UtilsMe.setPingtaiOldAdminIdx(context, 4);
        UtilsMe.setTabInfoJObj(context, "{\"tab\":1}");
        // A null tab info must not overwrite the stored value; the read-back below still expects
        // the earlier object.
        UtilsMe.setTabInfoJObj(context, null);
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"g.jpg\"}");
        UtilsMe.setBlockMenu(context, "a;b");
        UtilsMe.setAppData(context, "{\"v\":2}");
        UtilsMe.setXinpengyouBadge(context, 1);
        UtilsMe.setPengyouquanBadge(context, 2);
        UtilsMe.setFaxianBadge(context, 3);
        UtilsMe.setLanguage(context, "en");
        UtilsMe.setSouyePageUrl(context, "https://portal.example/");

        assertEquals(1080, UtilsMe.getScreenW(context));
        assertEquals(1920, UtilsMe.getScreenH(context));
        assertTrue(UtilsMe.isLogin(context));
        // Message counts and contents are kept per platform: platform 12 reads back 3 and its
        // text, while unset platform 13 gives 0 and an empty string.
        assertEquals(3, UtilsMe.getPinTaiMsgCount(context, 12));
        assertEquals(0, UtilsMe.getPinTaiMsgCount(context, 13));
        assertEquals("新消息", UtilsMe.getPinTaiMsgContent(context, 12));
        assertEquals("", UtilsMe.getPinTaiMsgContent(context, 13));
        assertEquals(5, UtilsMe.getPingtaiAdminIdx(context));
        assertEquals(4, UtilsMe.getPingtaiOldAdminIdx(context));
        assertEquals("{\"tab\":1}", UtilsMe.getTabInfoJObj(context));
        assertEquals("{\"filePath\":\"g.jpg\"}", UtilsMe.getGonggaoInfoJArr(context));
        assertEquals("a;b", UtilsMe.getBlockMenu(context));
        assertEquals("{\"v\":2}", UtilsMe.getAppData(context));
        assertEquals(1, UtilsMe.getXinpengyouBadge(context));
        assertEquals(2, UtilsMe.getPengyouquanBadge(context));
        assertEquals(3, UtilsMe.getFaxianBadge(context));
        assertEquals("en", UtilsMe.getLanguage(context));
        assertEquals("https://portal.example/", UtilsMe.getSouyePageUrl(context));
        // Reads the preference file directly to pin down the file name and the key the width is
        // stored under.
        assertEquals(1080, context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, 0).getInt("my_screen_w_", 0));
    }

    @Test
    public void blockUrlMatchesOnlyTheStoredPieces() {
        // The blank piece between the semicolons must not match anything. The portal address
        // contains no stored piece and stays unblocked, while the tracker address is caught by its
        // host.
        UtilsMe.setBlockMenu(context, "ads.example; ;track.example");
        assertTrue(UtilsMe.isBlockUrl(context, "http://track.example/p"));
        assertFalse(UtilsMe.isBlockUrl(context, "https://portal.example/about"));
    }

    @Test
    public void handsFreeListKeepsEachUserOnce() {
        UtilsMe.setMiantimoshiYonghu(context, 8, true);
        // Adding user 8 twice leaves one entry; the list is stored as a JSON array, here [8,9].
        UtilsMe.setMiantimoshiYonghu(context, 8, true);
        UtilsMe.setMiantimoshiYonghu(context, 9, true);
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 8));
        assertEquals("[8,9]", context.getSharedPreferences("preference_wsy", 0).getString("_miantiimoshi_user_list", ""));
        UtilsMe.setMiantimoshiYonghu(context, 8, false);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 8));
        assertTrue(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));

        // When the stored text is an object rather than an array, adding 9 leaves it unchanged and
        // the lookup answers false.
        context.getSharedPreferences("preference_wsy", 0).edit().putString("_miantiimoshi_user_list", "{}").commit();
        UtilsMe.setMiantimoshiYonghu(context, 9, true);
        assertFalse(UtilsMe.isSetMiantiFalseByUserIdx(context, 9));
        assertEquals("{}", context.getSharedPreferences("preference_wsy", 0).getString("_miantiimoshi_user_list", ""));
    }

    @Test
    public void labelsComeFromStringResources() {
        // Sex 0 and 1 map to labels and any other value to an empty string. An unknown marriage
        // state such as 7 falls back to the label for 0.
        assertEquals("女", UtilsMe.getSex(context, 0));
        assertEquals("男", UtilsMe.getSex(context, 1));
        assertEquals("", UtilsMe.getSex(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 0));
        assertEquals("单身", UtilsMe.getMarryState(context, 1));
        assertEquals("已婚", UtilsMe.getMarryState(context, 2));
        assertEquals("保密", UtilsMe.getMarryState(context, 7));
    }

    @Test
    public void imageAndQrUrls() {
        assertEquals(RES + "a/b.png", UtilsMe.getImgUrl("a/b.png"));
        assertEquals("https://cdn.example/b.png", UtilsMe.getImgUrl("https://cdn.example/b.png"));
        // A zero width means no cropping, so the path comes back unchanged. A real size produces a
        // getCropImage request with url, w and h.
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", 0, 410));
        assertEquals(CROP + "?url=a.png&w=750&h=410", UtilsMe.getImgCrop("a.png", 750, 410));
        // The single-size form crops squares for each listed side, while the user-banner constant
        // leaves the path as it is.
        for (int side : new int[] {50, 80, 100, 150, 200}) {
            assertEquals(CROP + "?url=a.png&w=" + side + "&h=" + side, UtilsMe.getImgCrop("a.png", side));
        }
        assertEquals("a.png", UtilsMe.getImgCrop("a.png", GlobalConst.IMG_USER_BANNER));

        // Without the timestamp flag these addresses carry no query at all; with it, a ?ts= query
        // of digits is appended.
        assertEquals(RES + "uploads/user/7/photo.png", UtilsMe.getUserImg(7, false));
        assertTrue(UtilsMe.getUserImg(7, true).matches("\\Q" + RES + "uploads/user/7/photo.png?ts=\\E\\d+"));
        assertEquals(RES + "uploads/manager/3/portrait.jpg", UtilsMe.getAdminImg(3, false));
        assertTrue(UtilsMe.getAdminImg(3, true).startsWith(RES + "uploads/manager/3/portrait.jpg?ts="));
        assertEquals(RES + "uploads/user/7/photo_raw.png", UtilsMe.getUserImgRaw(7, false));
        assertTrue(UtilsMe.getUserImgRaw(7, true).startsWith(RES + "uploads/user/7/photo_raw.png?ts="));
        assertEquals(RES + "uploads/user/7/photo_action.png", UtilsMe.getUserPengyouquanBannerUrl(7, false));
        assertTrue(UtilsMe.getUserPengyouquanBannerUrl(7, true).startsWith(RES + "uploads/user/7/photo_action.png?ts="));
        // For groups the second argument picks the folder: group 7 with 1 lives at
        // uploads/group1/group7.png.
        assertEquals(RES + "uploads/group1/group7.png", UtilsMe.getGroupImg(7, 1, false));
        assertTrue(UtilsMe.getGroupImg(7, 1, true).startsWith(RES + "uploads/group1/group7.png?ts="));

        // A bare banner name is placed under the user's portrait folder and a full address is kept
        // as it is. The crop form always asks for 750 by 410.
        assertEquals(RES + "uploads/user/7/portrait/b.jpg", UtilsMe.getUserBannerURL(7, "b.jpg"));
        assertEquals("http://cdn.example/b.jpg", UtilsMe.getUserBannerURL(7, "http://cdn.example/b.jpg"));
        assertEquals(CROP + "?url=http://cdn.example/b.jpg&w=750&h=410",
                UtilsMe.getUserBannerCrop(7, "http://cdn.example/b.jpg"));
        // The QR address for the QRCORD_WODE kind carries kind=2 and the user idx.
        assertEquals("http://api.example:80/YAChatManage/clientAPI/checkQRCodeUrl?platformId=41&kind=2&idx=7",
                UtilsMe.getQrcodeUrl(GlobalConst.QRCORD_WODE, 7));
    }

    @Test
    public void noticeImageAndFiles() {
        // With no stored notice info, or with info lacking filePath, the notice image address is
        // empty. A filePath is resolved against the resources root.
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"title\":\"公告\"}");
        assertEquals("", UtilsMe.getGonggaoImgUrl(context));
        UtilsMe.setGonggaoInfoJArr(context, "{\"filePath\":\"uploads/notice/1.jpg\"}");
        assertEquals(RES + "uploads/notice/1.jpg", UtilsMe.getGonggaoImgUrl(context));

        assertEquals(GlobalConst.CACHE_DIR + "/temp/gonggao_loading.jpg", UtilsMe.getGonggaoFilePath(true));
        assertEquals(GlobalConst.CACHE_DIR + "/temp/gonggao.jpg", UtilsMe.getGonggaoFilePath(false));
        // initStorage must create both the cache directory and its temp directory.
        UtilsMe.initStorage();
        assertTrue(new File(GlobalConst.CACHE_DIR).isDirectory());
        assertTrue(new File(GlobalConst.DIR_TEMP).isDirectory());
    }
}
