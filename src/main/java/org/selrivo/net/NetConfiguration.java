/*
 * Holds network constants and builds resource URLs by joining the fixed server address with path
 * segments. The portrait, photo, media and thumbnail helpers each put a resources base in front of
 * a path. getRawImagePath and the thumbnail helpers first rewrite the file extension, and they
 * return an empty string for blank or dotless paths. The portrait helpers call MyUtil for a
 * timestamp each time they run.
 */
package org.selrivo.net;

import org.selrivo.MyUtil;

public class NetConfiguration
{
	public static final String VERSION_NAME = "version";//版本号
	public static int VERSION_VALUE = 0;
	
	public static final String YA_LOCK_KEY = "ya_lock_key";
	public static final String YA_SIGN = "ya_sign";

	public static final String server_url="http://api.example:80/";
	
	public static final String link_url = "https://shop.example/weixinpl/mshop/";
	public static final String redirect_url = "https://shop.example/weixinpl/common_shop/jiushop/forward.php?redirect_url=";

	/**
	 * Every base below is server_url plus a fixed suffix; the api pair and the resources pair hold
	 * identical values.
	 */
	public static final String server_base_url = server_url + "YAChatManage/";
	public static final String server_api_baseurl = server_url + "YAChatManage/clientAPI/";
	public static final String server_api_url = server_url + "YAChatManage/clientAPI/";
	public static final String server_resource_url = server_url + "YAChatManage/resources/";
	public static final String server_resource = server_url + "YAChatManage/resources/";
	

	public static final String EMOJI_PATH = "images/large/";

	public static boolean DEBUGLOG = true;
	
	public static final int NET_RESULT_OK = 0;
	public static final int NET_RESULT_ERROR_SERVER = 1;
	public static final int NET_RESULT_ERROR_CONTENT = 2;
	
	/**
	 * Twenty seconds in milliseconds, 20000.
	 */
	public static final long TIMEOUT = (long) 20 * 1000;
	
	public final static int CloseChatWindow = 502;
	public final static int PasteRefresh = 500;
	public final static int ShowActionMenu = 501;
	public final static int UploadChatVideo = 14;

	public final static int UploadChatVideoStart = 600;
	public final static int UploadChatVideoProgress = 601;
	public final static int UploadChatVideoCancel = 602;

	public static String getPortraitURL(long mOwnerIdx, int nType, boolean bIsReload, int width, int height) {
		// group portraits are stored in a sub-folder keyed by the index modulo 1000
		long megaUserIdx = mOwnerIdx % 1000;
		String portraitURL = "";

		long lnTimeStamp = MyUtil.getTodayTimestamp();
		if (nType == 0) {
			 // When bIsReload is false the URL still ends in "?ts=" with an empty value; only a
			 // reload appends the timestamp.
			 portraitURL = server_resource_url + "uploads/user/" + mOwnerIdx
					 + "/photo.png" + "?ts=" + (bIsReload ? lnTimeStamp : "");
		} else {
		     portraitURL = server_resource_url + "uploads/group" + megaUserIdx + "/group" + mOwnerIdx + ".png"
				+"?ts=" + (bIsReload ? lnTimeStamp : "");
		}
		return portraitURL;
	}

	public static String getImageURL(String mPathName) {
		String imageURL = server_resource + mPathName;
		return imageURL;
	}

	public static String getPhotoURL(String mPathName, int width,int height) {
		
		// The raw variant is used only when both sizes are zero; if getRawImagePath returns empty,
		// the result is just the resources base.
		if(width == 0 && height == 0){
			
			String imageURL = server_resource_url + getRawImagePath(mPathName);
			return imageURL;
		}
		
		String imageURL = server_resource_url + mPathName ;
		return imageURL;
	}

	
	public static String getRawImagePath(String ImagePath)
	{
		if(ImagePath == null || ImagePath.trim().length() == 0){
			return "";
		}
		
		int dotIndex = ImagePath.lastIndexOf(".");
		
		// Rejects a path with no dot (-1) and one whose only dot is first, such as ".png";
		// lastIndexOf can also match a dot in a directory name.
		if(dotIndex < 1){
			return "";
		}
		
		// Example: "a/b.jpg" becomes "a/b_raw.jpg".
		ImagePath = ImagePath.substring(0, dotIndex)+ "_raw" + ImagePath.substring(dotIndex);
		
		return ImagePath;
	}
	
	
	public static String getMediaURL(String mPathName) {

		String mediaURL = server_resource_url + mPathName;
		return mediaURL;
	}
	
	public static String getVideoThumbnailURL(String mediaPath,int width, int height){
		String url = "";
		
		
		if (mediaPath == null || mediaPath.trim().length() == 0) {
			return "";
		}
		// 找到后缀
		int index = mediaPath.lastIndexOf(".");
		if (index < 1) {
			return "";
		}

		// Example: "v/clip.mp4" becomes "v/clip.jpg" before the resources base is added.
		url = mediaPath.substring(0, index) + ".jpg";
		url = server_resource_url + url;
		
		return url;
		
	}
	
	public static String getLocalVideoThumbnail(String mediaPath)
	{
		
		String videoThumbnailPath = "";
		
		if (mediaPath == null || mediaPath.trim().length() == 0) {
			return videoThumbnailPath;
		}
		// 找到后缀
		int index = mediaPath.lastIndexOf(".");
		if (index < 1) {
			return videoThumbnailPath;
		}
		// Same extension swap as getVideoThumbnailURL but without the server prefix.
		videoThumbnailPath = mediaPath.substring(0, index) + ".jpg";
		return videoThumbnailPath;
	}

	//相对地址转绝对地址
	public static String getAbsoluteUrl(int type,String relativeUrl) {
		String full_url = "";
		// Only type 1 produces a URL; any other type returns an empty string.
		if (type == 1) {
			full_url = server_api_baseurl + relativeUrl;
		}
		return full_url;
	}
	
	public static String getLargePortraitURL(long mOwnerIdx, int nType, boolean bIsReload,
                                             int width, int height) {
		// group portraits are stored in a sub-folder keyed by the index modulo 1000
		long megaUserIdx = mOwnerIdx % 1000;
		String portraitURL = "";

		long lnTimeStamp = MyUtil.getTodayTimestamp();
		if (nType == 0) {
			// Differs from getPortraitURL only here, pointing users at photo_raw.png; the group
			// branch is identical.
			portraitURL = server_resource_url + "uploads/user/" + mOwnerIdx
					+ "/photo_raw.png?ts=" + (bIsReload ? lnTimeStamp : "");
		} else {
			portraitURL = server_resource_url + "uploads/group" + megaUserIdx + "/group" + mOwnerIdx + ".png"
					+"?ts=" + (bIsReload?lnTimeStamp:"");
		}
		return portraitURL;
	}
}
