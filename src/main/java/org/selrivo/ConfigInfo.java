/*
 * Holds fixed application constants: the API server address, shop link and redirect URL prefixes,
 * the display name, a platform id and an empty channel id.
 */
package org.selrivo;

public final class ConfigInfo {
    
    public static final String SERVER_ADDR="http://api.example:80/";
    public static final String link_url = "https://shop.example/weixinpl/mshop/";
    public static final String redirect_url = "https://shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";
    public static final String APP_NAME = " 一修猴";
    //平台id
    public static final String platformId = "41";
    public static final String YYB_CHANNELID = "";
}
