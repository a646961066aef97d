package com.renvolia.shareguide.bean;

/**
 * Reply of the sign-in with the WeChat account data: the session values the app keeps in
 * preferences.
 */
public class LoginWithPhoneBean {

    /**
     * Status of the response; 0 means success. Boxed like the other envelopes, so a reply without
     * it leaves null and the callers' == 0 unboxing throws.
     */
    private Integer code;
    /**
     * Server message, shown as a toast.
     */
    private String msg;
    /**
     * This is null when the reply has no data key, so check it before reading the session values.
     */
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Signed-in user.
     */
    public static class DataBean {

        /**
         * Stored as an int preference.
         */
        private int uid;
        /**
         * The field names are the JSON keys. Renaming one leaves it null.
         */
        private String phone;
        private String nick_name;
        private String avatar;
        /**
         * Chat user id.
         */
        private String rong_uid;
        /**
         * Chat token.
         */
        private String rong_token;
        /**
         * 1 sends the user to the phone binding screen.
         */
        private int is_bind;

        /**
         * A missing key leaves 0, which is stored like any other uid.
         */
        public int getUid() {
            return uid;
        }

        public String getPhone() {
            return phone;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRong_uid() {
            return rong_uid;
        }

        /**
         * This is null if the key is missing.
         */
        public String getRong_token() {
            return rong_token;
        }

        /**
         * A missing key leaves 0, so the binding screen is skipped.
         */
        public int getIs_bind() {
            return is_bind;
        }
    }
}
