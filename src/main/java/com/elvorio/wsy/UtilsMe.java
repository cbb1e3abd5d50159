package com.elvorio.wsy;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;

import org.selrivo.ConfigInfo;
import org.selrivo.MyUtil;

public class UtilsMe {

    /**
     * Creates the cache and temp directories when they are absent. mkdir makes only the last path
     * level, so each parent must already exist. getGonggaoFilePath returns paths inside DIR_TEMP.
     */
    public static void initStorage() {
        File f = new File(GlobalConst.CACHE_DIR);
        if (!f.exists())
            f.mkdir();

        f = new File(GlobalConst.DIR_TEMP);
        if (!f.exists())
            f.mkdir();
    }

    /**
     * Screen width and height are stored under separate keys. commit() writes synchronously on the
     * calling thread, and its success flag is discarded.
     */
    public static void setScreenW(Context context, int nW) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putInt("my_screen_w_", nW);
        editor.commit();
    }
    /**
     * Returns 0 until setScreenW has been called, so callers can treat 0 as unknown.
     */
    public static int getScreenW(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_w_", 0);
    }

    public static void setScreenH(Context context, int nH) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putInt("my_screen_h_", nH);
        editor.commit();
    }
    public static int getScreenH(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("my_screen_h_", 0);
    }

    /**
     * Maps 0 and 1 to the label_nv and label_nan string resources. Any other code yields an empty
     * string rather than a label.
     */
    public static String getSex(Context context, int nType) {
        if(nType == 0) {
            return context.getResources().getString(R.string.label_nv);
        }
        if(nType == 1) {
            return context.getResources().getString(R.string.label_nan);
        }
        return "";
    }
    /**
     * Codes 1 and 2 map to label_danshen and label_yihun. Code 0 and every unknown code fall back
     * to label_baomi, so the result is never empty.
     */
    public static String getMarryState(Context context, int nType) {
        if(nType == 0) {
            return context.getResources().getString(R.string.label_baomi);
        }
        if(nType == 1) {
            return context.getResources().getString(R.string.label_danshen);
        }
        if(nType == 2) {
            return context.getResources().getString(R.string.label_yihun);
        }
        return context.getResources().getString(R.string.label_baomi);
    }

    /**
     * Adds or removes m_lIdx in a JSON array of longs stored as a string under
     * _miantiimoshi_user_list, which defaults to an empty array. Example: with [5,9] stored,
     * adding 9 finds it and returns without writing, adding 3 writes [5,9,3], and removing 5 then
     * writes [9,3].
     */
    public static void setMiantimoshiYonghu(Context context, long m_lIdx, boolean bAdd) {
        try {
            SharedPreferences _pref;
            SharedPreferences.Editor editor;
            _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

            String strJsonUserList = _pref.getString(
                    "_miantiimoshi_user_list", "[]");
            // If the stored text is not valid JSON or not an array, the parse or the cast throws.
            // The catch below logs it and nothing is written.
            JSONArray jArrUser = (JSONArray) (JSONArray.parse(strJsonUserList));

            if (bAdd) {
                for (int i = 0; i < jArrUser.size(); i++) {
                    // Returning early keeps the list free of duplicates, which is what lets the
                    // removal loop stop at the first match.
                    if (m_lIdx == jArrUser.getLongValue(i)) {
                        return;
                    }
                }
                jArrUser.add(m_lIdx);
            } else {
                for (int i = 0; i < jArrUser.size(); i++) {
                    if (m_lIdx == jArrUser.getLongValue(i)) {
                        // Removing shifts later indices down, so the loop breaks right after the
                        // first match. When m_lIdx is absent, the unchanged list is still written
                        // back.
                        jArrUser.remove(i);
                        break;
                    }
                }
            }

            editor = _pref.edit();
            editor.putString("_miantiimoshi_user_list", jArrUser.toJSONString());
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether m_lIdx appears in the list kept by setMiantimoshiYonghu, converting each
     * element with getLongValue before comparing. Unparseable stored data is logged and treated as
     * not present.
     */
    public static boolean isSetMiantiFalseByUserIdx(Context context, long m_lIdx) {
        try {

            SharedPreferences _pref = context.getSharedPreferences(
                    GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);

            String strJsonUserList = _pref.getString(
                    "_miantiimoshi_user_list", "[]");
            JSONArray jArrUser = (JSONArray) (JSONArray.parse(strJsonUserList));

            for (int i = 0; i < jArrUser.size(); i++) {
                if (m_lIdx == jArrUser.getLongValue(i)) {
                    return true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getImgUrl(String strFile) {
        if(strFile.indexOf("http://") < 0 && strFile.indexOf("https://") < 0) {
            return String.format(
                    "%s%s", GlobalConst.SERVER_RESOURCE, strFile);
        }
        return strFile;
    }

    /**
     * Wraps an image address in the crop API: a.png with 750 and 410 gives
     * API_IMG_CROP?url=a.png&w=750&h=410. The address goes into the query as-is. A zero width or
     * height means no crop, and the input is returned unchanged.
     */
    public static String getImgCrop(String strImgUrl, int nW, int nH) {

        if(nW == 0 || nH == 0 ) {
            return strImgUrl;
        }

        return String.format(
                "%s?url=%s&w=%d&h=%d", GlobalConst.API_IMG_CROP,
                strImgUrl, nW, nH);
    }

    /**
     * Maps an IMG_* size constant to a square crop using the same query format. A type that
     * matches none of the five constants returns the address uncropped. The branches are checked
     * in order, so if two constants shared a value, the earlier size would win.
     */
    public static String getImgCrop(String strImgUrl, int nType) {
        if(nType == GlobalConst.IMG_100) {
            strImgUrl = String.format(
                    "%s?url=%s&w=%d&h=%d", GlobalConst.API_IMG_CROP,
                    strImgUrl, 100, 100);
        }
        else if(nType == GlobalConst.IMG_150) {
            strImgUrl = String.format(
                    "%s?url=%s&w=%d&h=%d", GlobalConst.API_IMG_CROP,
                    strImgUrl, 150, 150);
        }
        else if(nType == GlobalConst.IMG_200) {
            strImgUrl = String.format(
                    "%s?url=%s&w=%d&h=%d", GlobalConst.API_IMG_CROP,
                    strImgUrl, 200, 200);
        }
        else if(nType == GlobalConst.IMG_50) {
            strImgUrl = String.format(
                    "%s?url=%s&w=%d&h=%d", GlobalConst.API_IMG_CROP,
                    strImgUrl, 50, 50);
        }
        else if(nType == GlobalConst.IMG_80) {
            strImgUrl = String.format(
                    "%s?url=%s&w=%d&h=%d", GlobalConst.API_IMG_CROP,
                    strImgUrl, 80, 80);
        }

        return strImgUrl;
    }

    /**
     * Defaults to false, so a fresh install reads as logged out until setIsLogin(true) is
     * committed.
     */
    public static boolean isLogin(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getBoolean("user_is_login", false);
    }

    public static void setIsLogin(Context context, boolean bFlag) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putBoolean("user_is_login", bFlag);
        editor.commit();
    }

    /**
     * The count and content keys are made per user by appending the numeric id, so user 42 uses
     * pingtai_msg_count42. Missing entries read as 0 and as an empty string.
     */
    public static int getPinTaiMsgCount(Context context, long userId) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pingtai_msg_count" + userId, 0);
    }
    public static void setPinTaiMsgCount(Context context, long userId, int count) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putInt("pingtai_msg_count" + userId, count);
        editor.commit();
    }


    public static String getPinTaiMsgContent(Context context, long userId) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("pingtai_msg_content" + userId, "");
    }
    public static void setPinTaiMsgContent(Context context, long userId, String content) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putString("pingtai_msg_content" + userId, content);
        editor.commit();
    }

    /**
     * Builds the user photo URL from the id. With bRefresh, a ts query parameter carries
     * MyUtil.getTodayTimestamp(), so the URL text changes whenever that value does and a copy
     * cached under the old URL is not reused. The id is turned into a string first because the
     * format uses %s.
     */
    public static String getUserImg(long lUserIdx, boolean bRefresh) {

        if(!bRefresh) {
            return String.format("%suploads/user/%s/photo.png", GlobalConst.SERVER_RESOURCE,
                    "" + lUserIdx);
        }

        // 刷新图像
        long timestamp = MyUtil.getTodayTimestamp();
        return String.format("%suploads/user/%s/photo.png?ts=%s", GlobalConst.SERVER_RESOURCE,
                "" + lUserIdx, "" + timestamp);
    }

    /**
     * Same scheme as getUserImg, but under uploads/manager with a portrait.jpg file name.
     */
    public static String getAdminImg(long lAdminIdx, boolean bRefresh) {

        if(!bRefresh) {
            return String.format("%suploads/manager/%s/portrait.jpg", GlobalConst.SERVER_RESOURCE,
                    "" + lAdminIdx);
        }

        // 刷新图像
        long timestamp = MyUtil.getTodayTimestamp();
        return String.format("%suploads/manager/%s/portrait.jpg?ts=%s", GlobalConst.SERVER_RESOURCE,
                "" + lAdminIdx, "" + timestamp);
    }

    /**
     * Same scheme, for the photo_raw.png file kept beside photo.png in the user folder.
     */
    public static String getUserImgRaw(long lUserIdx, boolean bRefresh) {

        if(!bRefresh) {
            return String.format("%suploads/user/%s/photo_raw.png", GlobalConst.SERVER_RESOURCE,
                    "" + lUserIdx);
        }

        // 刷新图像
        long timestamp = MyUtil.getTodayTimestamp();
        return String.format("%suploads/user/%s/photo_raw.png?ts=%s", GlobalConst.SERVER_RESOURCE,
                "" + lUserIdx, "" + timestamp);
    }

    /**
     * As in getImgUrl, full URLs pass through untouched. A bare file name is placed in the user's
     * portrait folder, so user 7 and b.jpg give SERVER_RESOURCE followed by
     * uploads/user/7/portrait/b.jpg.
     */
    public static String getUserBannerURL(long lUserIdx, String strFilename) {
        if(strFilename.indexOf("http://") < 0 && strFilename.indexOf("https://") < 0) {
            return String.format("%suploads/user/%s/portrait/%s", GlobalConst.SERVER_RESOURCE,
                    "" + lUserIdx, strFilename);
        }
        return strFilename;
    }

    /**
     * Both sizes are non-zero, so the result is always wrapped in the crop API, even when
     * strFilename was already a full URL.
     */
    public static String getUserBannerCrop(long lUserIdx, String strFilename) {
        String strCrop = getUserBannerURL(lUserIdx, strFilename);
        // 宽750  高410
        return getImgCrop(strCrop, 750, 410);
    }

    /**
     * Same refresh scheme as getUserImg, for photo_action.png.
     */
    public static String getUserPengyouquanBannerUrl(long lUserIdx, boolean bRefresh) {

        if(!bRefresh) {
            return String.format("%suploads/user/%s/photo_action.png", GlobalConst.SERVER_RESOURCE,
                    "" + lUserIdx);
        }

        // 刷新图像
        long timestamp = MyUtil.getTodayTimestamp();
        return String.format("%suploads/user/%s/photo_action.png?ts=%s", GlobalConst.SERVER_RESOURCE,
                "" + lUserIdx, "" + timestamp);
    }

    /**
     * nType selects the folder and lGroupIdx the file, so nType 2 and group 7 give
     * uploads/group2/group7.png under SERVER_RESOURCE.
     */
    public static String getGroupImg(long lGroupIdx, int nType, boolean bRefresh) {

        if(!bRefresh) {
            return String.format("%suploads/group%d/group%s.png", GlobalConst.SERVER_RESOURCE,
                    nType, "" + lGroupIdx);
        }

        // 刷新图像
        long timestamp = MyUtil.getTodayTimestamp();
        return String.format("%suploads/group%d/group%s.png?ts=%s", GlobalConst.SERVER_RESOURCE,
                nType, "" + lGroupIdx, "" + timestamp);
    }

    /**
     * Builds the QR check endpoint on SERVER_API. myQRActivity assembles the same query text
     * inline with kind 0, so the two must change together.
     */
    public static String getQrcodeUrl(int nKind, long lIdx) {
        return String.format(
                "%scheckQRCodeUrl?platformId=%s&kind=%d&idx=%s",
                GlobalConst.SERVER_API, ConfigInfo.platformId, nKind, "" + lIdx);
    }

    /**
     * The current and previous admin ids use separate keys, and both read as 0 when unset.
     */
    public static void setPingtaiAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putLong("pingtai_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_admin_idx", 0);
    }

    public static void setPingtaiOldAdminIdx(Context context, long lIdx) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putLong("pingtai_old_admin_idx", lIdx);
        editor.commit();
    }
    public static long getPingtaiOldAdminIdx(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getLong("pingtai_old_admin_idx", 0);
    }

    /**
     * A null string is ignored, which keeps the last stored value. The getter falls back to {}
     * when nothing was ever stored.
     */
    public static void setTabInfoJObj(Context context, String strInfo) {
        if(strInfo != null) {
            SharedPreferences _pref;
            SharedPreferences.Editor editor;
            _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME,
                    Context.MODE_PRIVATE);
            editor = _pref.edit();
            editor.putString("tab_info_jsonobj_info", strInfo);
            editor.commit();
        }
    }
    public static String getTabInfoJObj(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("tab_info_jsonobj_info", "{}");
    }

    /**
     * Unlike setTabInfoJObj, this setter has no null check. Despite the JArr name, the {} default
     * and the parser in getGonggaoImgUrl treat the value as a JSON object.
     */
    public static void setGonggaoInfoJArr(Context context, String strInfo) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putString("gonggao_info_json_info", strInfo);
        editor.commit();
    }
    public static String getGonggaoInfoJArr(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("gonggao_info_json_info", "{}");
    }
    /**
     * Returns the resolved filePath of the stored object, or an empty string. Empty or {} data
     * skips parsing. A malformed value, or a missing filePath that makes getImgUrl throw on null,
     * lands in the catch and also yields an empty string.
     */
    public static String getGonggaoImgUrl(Context context) {
        try {
            String strImgURL = "";
            String strJsonInfo = getGonggaoInfoJArr(context);
            if(!strJsonInfo.equals("") && !strJsonInfo.equals("{}")) {
                JSONObject joInfo = JSONObject.parseObject(strJsonInfo);
                strImgURL = getImgUrl(joInfo.getString("filePath"));
            }
            return strImgURL;
        }
        catch (Exception e) {}
        return "";
    }
    /**
     * Returns one of two fixed file names in DIR_TEMP, one used while loading and one final. The
     * parts are joined with no separator, so any trailing slash must come from DIR_TEMP.
     */
    public static String getGonggaoFilePath(boolean bLoading) {
        if(bLoading) {
            return String.format(
                    "%s%s", GlobalConst.DIR_TEMP,
                    "gonggao_loading.jpg");
        }

        return String.format(
                "%s%s", GlobalConst.DIR_TEMP,
                "gonggao.jpg");
    }

    /**
     * The block menu is a plain string of semicolon-separated fragments read by isBlockUrl,
     * despite the json in its key name and its {} default.
     */
    public static void setBlockMenu(Context context, String strInfo) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putString("block_menu_info_json_info", strInfo);
        editor.commit();
    }
    public static String getBlockMenu(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("block_menu_info_json_info", "{}");
    }

    /**
     * Holds an opaque app data string; unlike most getters here, it defaults to an empty string.
     */
    public static void setAppData(Context context, String strInfo) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putString("appdata_json_info", strInfo);
        editor.commit();
    }
    public static String getAppData(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("appdata_json_info", "");
    }

    /**
     * Returns true when strUrl contains any trimmed fragment of the block menu. Example: the menu
     * "pay;/shop " splits into pay and "/shop ", and a URL with /shop/1 in its path matches the
     * trimmed /shop. Each fragment is checked with MyUtil.isValid before trimming. With nothing
     * stored, the single fragment is {}. A null strUrl throws inside the try, is logged, and gives
     * false.
     */
    public static boolean isBlockUrl(Context context, String strUrl) {
        try {
            String strBlockMenu = UtilsMe.getBlockMenu(context);
            String[] lstBlockMenu = strBlockMenu.split(";");
            for (int i = 0; i < lstBlockMenu.length; i++) {
                if(MyUtil.isValid(lstBlockMenu[i]) && strUrl.contains(lstBlockMenu[i].trim())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The three badge counts each have their own key and read as 0 when unset.
     */
    public static void setXinpengyouBadge(Context context, int nCnt) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putInt("xinpengyou_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getXinpengyouBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("xinpengyou_badge_cnt", 0);
    }

    public static void setPengyouquanBadge(Context context, int nCnt) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putInt("pengyouquan_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getPengyouquanBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("pengyouquan_badge_cnt", 0);
    }

    public static void setFaxianBadge(Context context, int nCnt) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putInt("faxian_badge_cnt", nCnt);
        editor.commit();
    }
    public static int getFaxianBadge(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getInt("faxian_badge_cnt", 0);
    }

    /**
     * The language code defaults to zh when none was saved.
     */
    public static void setLanguage(Context context, String strInfo) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putString("_app_language", strInfo);
        editor.commit();
    }
    public static String getLanguage(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("_app_language", "zh");
    }

    /**
     * The stored page URL defaults to an empty string.
     */
    public static void setSouyePageUrl(Context context, String strInfo) {
        SharedPreferences _pref;
        SharedPreferences.Editor editor;
        _pref = context.getSharedPreferences(GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = _pref.edit();
        editor.putString("souye_page_url", strInfo);
        editor.commit();
    }
    public static String getSouyePageUrl(Context context) {
        SharedPreferences _pref = context.getSharedPreferences(
                GlobalConst.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return _pref.getString("souye_page_url", "");
    }
}
