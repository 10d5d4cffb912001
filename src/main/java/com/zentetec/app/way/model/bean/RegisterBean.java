/*
 * Parsed register reply that exposes only the new user's uid, through getUserInfo().getUid();
 * getUserInfo returns null if the reply lacks userInfo.
 */
package com.zentetec.app.way.model.bean;

/**
 * Reply of registering; the key is userInfo, not data.
 */
public class RegisterBean extends BaseBean {

    private UserInfoBean userInfo;

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public static class UserInfoBean {

        private String uid;

        public String getUid() {
            return uid;
        }
    }
}
