package com.renvolia.shareguide.bean;

/**
 * Reply of User/getUserRongToken: the chat token of the signed-in user.
 */
public class RongCloudTokenBean {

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
     * This is null when the reply has no data key.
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
     * Token holder.
     */
    public static class DataBean {

        /**
         * This is null if the key is missing.
         */
        private String rong_token;

        public String getRong_token() {
            return rong_token;
        }
    }
}
