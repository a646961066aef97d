package com.renvolia.shareguide.bean;

import java.io.Serializable;

/**
 * WeChat profile of the user who authorised the sign-in. Serializable because it travels in the
 * sign-in broadcast and in intents; its values are sent on to the app server.
 */
public class WxUserInfo implements Serializable {

    /**
     * Fixed so an instance serialised into a broadcast or intent still reads back after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    private String headimgurl;
    private String openid;
    private String unionid;
    private String sex;
    private String nickname;

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getSex() {
        return sex;
    }

    public String getNickname() {
        return nickname;
    }
}
