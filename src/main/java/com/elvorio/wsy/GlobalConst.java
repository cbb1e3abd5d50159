/*
 * Holds shared static constants used across the app: storage paths, server endpoints, broadcast
 * action names, intent extra keys, web page flags, server result codes and JSON field names.
 * Endpoint constants are built by appending a method name to SERVER_API or SERVER_ADDR. The path
 * constants are chained from ROOT_DIR, so their values are fixed when the class first loads.
 * AboutUsActivity uses the WEB_ keys as intent extras when opening a link, and _STATUS, RESULT_OK
 * and _MSG to read a server reply.
 */
package com.elvorio.wsy;

import android.os.Environment;

/**
 * Only static members; callers read the fields through the class name and never create an
 * instance.
 */
public class GlobalConst {

    /**
     * Evaluated once, when the class is first loaded, and every path derived from it keeps that
     * value for the life of the process.
     */
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Has no trailing slash, so DIR_TEMP starts its own suffix with a slash; the leading dot hides
     * the folder from default Unix-style listings.
     */
    public static final String CACHE_DIR = ROOT_DIR + "/.wsy";
    /**
     * Renaming it makes values stored under the old name unreachable, because the preferences are
     * looked up by this exact string.
     */
    public static final String PREFERENCE_NAME = "preference_wsy";


    /** 图片目录. */
    public static final String DIR_TEMP = CACHE_DIR + "/temp/";


    /**
     * Kept as a string. The about-us request in AboutUsActivity sends ConfigInfo.platformId, not
     * this field, so editing this value does not change that request.
     */
    public static final String platformId = "206";

    /**
     * Ends with a slash, so page paths are appended to it directly with no separator.
     */
    public final static String link_url = "http://shop.example/weixinpl/mshop/";
    /**
     * Ends with an open query parameter, so the string appended after it becomes that parameter's
     * value. A target containing "&" or "?" would need URL encoding to stay in one value.
     */
    public final static String redirect_url = "http://shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";


    //分组ID
    public static final int GROUP_TUANDUI = 0;
    /**
     * Pairs with GROUP_TUANDUI = 0; the two must stay different, because the value alone tells the
     * group kinds apart.
     */
    public static final int GROUP_HAOYOU = 1;

    /**
     * The sender and every receiver must use this exact string, because Android matches broadcast
     * actions by full string equality. The package-style prefix keeps these actions separate from
     * other apps' actions.
     */
    public static final String BROADCAST_HAOYOU_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.haoyou_liebiao_refresh";
    /**
     * Action name for a materials list refresh; same matching rule as the actions above.
     */
    public static final String BROADCAST_SUCAI_REFRESH = "com.elvorio.wsy.broadcast.sucai_refresh";

    /**
     * Action name for a new friend request notice.
     */
    public static final String BROADCAST_XINPENGYOU_SHENQING = "com.elvorio.wsy.broadcast.xinpengyou_shenqing";

    /**
     * Action name fired when a comment message arrives.
     */
    public static final String BROADCAST_MSG_RECEIVE_PINGLUN = "com.elvorio.wsy.broadcast.receive_pinglun";
    /**
     * Action name fired when a like message arrives.
     */
    public static final String BROADCAST_MSG_RECEIVE_ZAN = "com.elvorio.wsy.broadcast.receive_zan";
    /**
     * Action name for a user change coming from a web page.
     */
    public static final String BROADCAST_WEB_CHANGEUSER = "com.elvorio.wsy.broadcast.web_changeuser";
    /**
     * Refresh action for the whole moments feed; it is separate from the personal feed action
     * below, so receivers can refresh just one of the two.
     */
    public static final String BROADCAST_PENGYOUQUAN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_liebiao_refresh";
    /**
     * Refresh action for a single user's moments list.
     */
    public static final String BROADCAST_PENGYOUQUAN_GEREN_LIEBIAO_REFRESH = "com.elvorio.wsy.broadcast.pengyouquan_geren_liebiao_refresh";


    /**
     * Close action for the team user page; its pair for the friend user page follows.
     */
    public static final String BROADCAST_YONGHU_TUANDUI_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_tuandui_page_close";

    /**
     * Differs from the team close action only in its text, so a receiver reacts only to the page
     * kind it registered for.
     */
    public static final String BROADCAST_YONGHU_HAOYOU_PAGE_CLOSE = "com.elvorio.wsy.broadcast.yonghu_haoyou_page_close";

    /**
     * Intent extra keys. Each value equals its constant's name, so a key seen in a bundle or log
     * reads the same as in code.
     */
    public static final String IT_KEY_NAME = "IT_KEY_NAME";
    /**
     * The meaning of the value under this key is set by the activity pair that passes it.
     */
    public static final String IT_KEY_TYPE = "IT_KEY_TYPE";
    /**
     * Numbered keys carry no fixed meaning; each sender and receiver pair must agree on what every
     * slot holds.
     */
    public static final String IT_KEY_1 = "IT_KEY_1";
    /**
     * Second generic slot, under the same agreement rule.
     */
    public static final String IT_KEY_2 = "IT_KEY_2";
    /**
     * Third generic slot, under the same agreement rule.
     */
    public static final String IT_KEY_3 = "IT_KEY_3";
    /**
     * Fourth generic slot, under the same agreement rule.
     */
    public static final String IT_KEY_4 = "IT_KEY_4";
    /**
     * Fifth generic slot, under the same agreement rule.
     */
    public static final String IT_KEY_5 = "IT_KEY_5";
    /**
     * Key for passing a whole collection in one extra instead of several numbered slots.
     */
    public static final String IT_KEY_ARRAY = "IT_KEY_ARRAY";
    //传递对象
    public static final String IT_KEY_ITEM = "IT_KEY_ITEM";
    // 角标
    public static final String IT_KEY_IDX = "IT_KEY_IDX";
    // 来源类型区分（读取类型）
    public static final String IT_KEY_FROME_TYPE = "IT_KEY_FROME_TYPE";

    /**
     * Key for the kind of page to open.
     */
    public static final String IT_KEY_PAGE_TYPE = "IT_KEY_PAGE_TYPE";
    /**
     * Key for the kind of search to run.
     */
    public static final String IT_KEY_SEARCH_TYPE = "IT_KEY_SEARCH_TYPE";
    /**
     * Key for a materials library notice.
     */
    public static final String IT_KEY_SUCAIKU_NOTIFY = "IT_KEY_SUCAIKU_NOTIFY";
    /**
     * Key that tells a started screen what kind of result to return.
     */
    public static final String IT_KEY_RETURN_RESULT_TYPE = "IT_KEY_RETURN_RESULT_TYPE";

    // 资源地址
    public final static String SERVER_RESOURCE = "http://api.example:80/YAChatManage/resources/";
    // 服务器地址
    public final static String SERVER_ADDR = "http://api.example:80/";
    // 接口地址
    public final static String SERVER_API = "http://api.example:80/YAChatManage/clientAPI/";
    /**
     * The same path segment is also typed literally inside SERVER_RESOURCE, SERVER_API and
     * URL_APP_DOWNLOAD, so changing this value alone does not update those URLs.
     */
    public final static String YACHATMANAGE_VERSION = "YAChatManage/";
    // 二维码 安卓
    public static final int QRCORD_ANZHUO = 0;
    // 二维码 苹果
    public static final int QRCORD_PINGGUO = 1;
    // 二维码 我的
    public static final int QRCORD_WODE = 2;
    // 二维码 团贷
    public static final int QRCORD_TUANDAI = 3;
    // 二维码 聊天室
    public static final int QRCORD_LIAOTIANSHI = 4;
    // APP下载地址
    public final static String URL_APP_DOWNLOAD = SERVER_ADDR + "YAChatManage/App/download";

    // 分享图片设置
    public static final String WEB_SHARE_PT_PICTURE = "web_share_pt_picture";
    // 分享内容设置
    public static final String WEB_SHARE_PT_CONTENT = "web_share_pt_content";
    //  web跳转   跳转模式
    public static final String WEB_LOAD_URL = "web_load_url";
    // 标题
    public static final String WEB_TITLE = "web_title";
    //  web跳转   跳转模式  From  平台
    public static final String WEB_FROM_PT = "web_from_pt";
    //   web跳转   一键登录后 URL的数据读取
    public static final String WEB_LOGINRETURN_URL = "login_return_url";
    // web跳转    一键登录后  返回数据
    public static final String WEB_LOGINRETURN_DATA = "login_return_data";
    // web跳转    不显示首页
    public static final String WEB_IF_NOHOME = "web_if_nohome";
    // 不显示右上角菜单键
    public static final String WEB_IF_HIDE_TOPRIGHT_ALL = "web_if_hide_topright_all";
    // 不显示右上角文字键
    public static final String WEB_IF_HIDE_TOPRIGHT_TEXT = "web_if_hide_topright_text";
    // 不显示右上角图片键
    public static final String WEB_IF_HIDE_TOPRIGHT_PICTURE = "web_if_hide_topright_picture";
    // 显示底部菜单栏
    public static final String WEB_IF_SHOW_BUTTOM_ALL = "web_if_show_buttom_all";
    // 轮播图片滚动时间间隔
    public static final int SLIDE_CYCLE_S = 5000;

    //上传用户头像
    public final static String API_USER_TOUXIANG = SERVER_API + "uploadUserImage";
    // 获取裁剪图片
    public final static String API_IMG_CROP = SERVER_API + "getCropImage";
    // 上传用户真实头像
    public final static String API_USER_PORTRAIT = SERVER_API + "uploadUserPortrait";
    // 用户个人信息一次性写入
    public final static String API_USER_INFO = SERVER_API + "setUserInfo";
    // 用户个人信息单项写入
    public final static String API_UPDATE_USERINFO_ONE = SERVER_API + "updateUserInfo";
    // 新版本参数提取
    public final static String API_APPDATA_INFO = SERVER_API + "getAppDataInfo";

    // 获取通讯录
    public final static String API_TONGXUNLU = SERVER_API + "getMemberFromPhoneNums";
    // 备注信息设置
    public final static String API_BEIZHU_SHEZHI = SERVER_API + "setMsgFriendComment";
    //拉黑已屏蔽好友列表
    public final static String API_YIPINGBI_HAOYOU = SERVER_API + "getMsgFriendBlackList";
    //屏蔽用户
    public final static String API_YONGHU_PINGBI = SERVER_API + "setMsgFriendBlack";

    // 删除好友
    public final static String API_SHANCHU_PENGYOU = SERVER_API + "removeMyMsgFriend";
    // 申请新好友
    public final static String API_JIA_HAOYOU = SERVER_API + "requestAddMsgFriend";


    /* -----------------------------团队处理相关---------------------------*/
    public final static String API_TUANDUI_LIEBIAO = SERVER_API + "getFriendList";
    //群成员列表
    public final static String API_QUN_CHENGYUAN_LIEBIAO = SERVER_API + "getGroupMember";
    //群列表
    public final static String API_QUN_LIEBIAO = SERVER_API + "getGroupList";
    //创建群组
    public final static String API_TUANDUI_CHUANGJIAN = SERVER_API + "makeGroup";
    //聊天群组
    public final static String API_TUANDUI_QUN_LIEBIAO = SERVER_API + "getGroupContactList";
    //添加群成员
    public final static String API_QUN_TUANDUI_CHENGYUAN_TIANJIA = SERVER_API + "addDelGroupUser";
    //删除聊天群组
    public final static String API_TUANDUI_QUN_SHANCHU = SERVER_API + "deleteGroupContact";
    //退群
    public final static String API_QUN_TUICHU = SERVER_API + "outGroup";
    //解散群
    public final static String API_QUN_JIESAN = SERVER_API + "dissolveGroup";
    //修改好友群名称
    public final static String API_QUN_MINGCHENG = SERVER_API + "setGroupName";
    //群公告
    public final static String API_QUN_GONGGAO = SERVER_API + "setGroupNews";
    //好友群头像上传
    public final static String API_QUN_TOUXIANG = SERVER_API + "uploadGroupIcon";
    //获取用户资料
    public final static String API_YONGHU_ZILIAO = SERVER_API + "getUserInfo";
    //获取好友资料
    public final static String API_TUANDUI_YONGHU_ZILIAO = SERVER_API + "getFriendInfo";
    //屏蔽好友群
    public final static String API_TUANDUI_YONGHU_PINGBI = SERVER_API + "setBlockFriend";
    //举报用户
    public final static String API_TOUSU_YONGHU = SERVER_API + "setUserReport";
    //举报群
    public final static String API_TOUSU_QUN = SERVER_API + "setGroupReport";
    //取群资料
    public final static String API_QUN_ZILIAO = SERVER_API + "getGroupInfo";


    /* -----------------------------好友相关---------------------------*/
    //好友申请列表
    public final static String API_HAOYOU_SHENQING_LIEBIAO = SERVER_API + "requestMsgFriendList";
    //好友申请处理
    public final static String API_HAOYOU_SHENQING_TONGYI = SERVER_API + "permitAddMsgFriend";
    //好友列表
    public final static String API_HAOYOU_LIEBIAO = SERVER_API + "getMsgFriendList";
    //解除屏蔽好友群列表
    public final static String API_YIPINGBI_TUANDAI_HAOYOU = SERVER_API + "getFriendBlockList";
    //创建好友群
    public final static String API_HAOYOUQUN_CHUANGJIAN = SERVER_API + "makeMsgGroup";

    //朋友圈
    //朋友圈列表
    public final static String API_PENGYOUQUN_LIEBIAO = SERVER_API + "getActionList";
    //朋友圈个人列表
    public final static String API_PENGYOUQUN_GEREN= SERVER_API + "getMyActionList";
    //朋友圈评论列表
    public final static String API_PENGYOUQUN_ACTION= SERVER_API + "getCommentList";
    //朋友圈评论总数
    public final static String API_PENGYOUQUN_ACTION_COUNT= SERVER_API + "getCommentCount";
    //朋友圈动作删除
    public final static String API_PENGYOUQUN_ACTION_DELETE= SERVER_API + "deleteActionTemp";
    //朋友圈发表
    public final static String API_PENGYOUQUN_FABU= SERVER_API + "createAction";
    //朋友圈删除
    public final static String API_PENGYOUQUN_SHANCHU= SERVER_API + "removeAction";
    //朋友圈详情
    public final static String API_PENGYOUQUN_XINGQING= SERVER_API + "getActionInfo";
    //朋友圈评论
    public final static String API_PENGYOUQUN_PINGLUN= SERVER_API + "setActionComment";
    //朋友圈点赞
    public final static String API_PENGYOUQUN_ZAN= SERVER_API + "setActionLike";
    //朋友单张图上传
    public final static String API_PENGYOUQUN_TUPIAN_SINGLE = SERVER_API + "uploadSingleImage";
    //朋友圈多张 图片上传
    public final static String API_PENGYOUQUN_TUPIAN_MULTI = SERVER_API + "uploadMultiImage";

    //拉黑屏蔽我
    public final static String API_BURANGKAN_PENGYOUQUAN = SERVER_API + "setShowMeAction";
    //拉黑我的
    public final static String API_BUKAN_PENGYOUQUAN = SERVER_API + "getMyActionBlackList";

    //好友群聊天情况清空
    public final static String API_LIAOTIAN_QINGKONG_FRIEND = SERVER_API + "setFriendChatNoAll";
    //团队群聊天清空
    public final static String API_LIAOTIAN_QINGKONG_GROUP = SERVER_API + "setGroupChatNoAll";
    //个人隐藏手机号
    public final static String API_YINCANG_SHOUJIHAO_4 = SERVER_API + "setPhoneHidden";
    //平台页面相关信息获取
    public final static String API_PINGTAI_ZAIXIAN_STATE = SERVER_API + "checkAdminKehuTime";
    //平台评价
    public final static String API_PINGTAI_PINGJIA = SERVER_API + "setPlatformZan";
    //Splash广告页接口
    public final static String API_SPLASH_GONGGAO = SERVER_API + "getSplashInfo";
    //拍照上传
    public final static String API_PICTURE_UPLOAD = SERVER_API + "saveFeedBack";
    //页面标签列表
    public final static String API_TAB_LIST_INFO = SERVER_API + "getTabMenuList";
    //页面标签
    public final static String API_TAB_INFO = SERVER_API + "getTabMenuInfo";

    /**--------------------------------------通用数字--------------------------*/
    //--------------------------返回码数据

    //正常
    public final static String RESULT_OK = "1";
    //参数错误
    public final static String RESULT_ERROR_PARAM = "-1";
    //冻结账户号
    public final static String RESULT_ERROR_DONGJIE = "-102";
    //账户不存在
    public final static String RESULT_ERROR_BUCUNZAI = "-103";
    //其他错误
    public final static String RESULT_ERROR_OTHER = "-104";
    //--------------------------返回码数据 --------------------------

    /**消息代码*/
    
    public final static String _STATUS = "result";
    /**
     * AboutUsActivity reads this field only when the result field is not RESULT_OK, and shows its
     * text as a toast.
     */
    public final static String _MSG = "msg";

    /** 图片清晰度参数  0：原图 */
    public static final int IMG_RAW = 0;
    /** 图片清晰度参数  10 */
    public static final int IMG_USER_BANNER = 10;
    /** 图片清晰度参数  50 */
    public static final int IMG_50 = 50;
    /** 图片清晰度参数  80 */
    public static final int IMG_80 = 80;
    /** 图片清晰度参数  100 */
    public static final int IMG_100 = 100;
    /** 图片清晰度参数  150 */
    public static final int IMG_150 = 150;
    /** 图片清晰度参数  200 */
    public static final int IMG_200 = 200;
    // 图片种类区别
    public static final int MEDIA_TYPE_IMAGE = 0;
    /**
     * Must differ from MEDIA_TYPE_IMAGE = 0, since the value alone tells an image from a video.
     */
    public static final int MEDIA_TYPE_VIDEO = 1;

}
