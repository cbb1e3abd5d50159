/*
 * Fields of the signed-in user, which stay 0 and null until a sign-in assigns them directly; the
 * getters only read them back.
 */
package com.elvorio.wsy.items;

/**
 * 登录用户
 */
public class UserItem {
    public long userIdx;
    public String userName;
    //微信号
    public String weixin;
    //微信二维码图片地址
    public String weixinQR;

    public long getUserIdx() {
        return userIdx;
    }

    public String getUserName() {
        return userName;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getWeixinQR() {
        return weixinQR;
    }
}
