package com.renvolia.shareguide.bean;

import java.util.List;

/**
 * Reply of Location/getLineTaskUserLocation: where the members of a line task are, one map marker
 * each.
 */
public class LineUserLocationBean {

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
     * The rows sit directly under data.
     */
    private List<DataBean> data;

    /**
     * Returns null when the reply omits code; check before unboxing.
     */
    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One member. Coordinates arrive as decimal strings and are parsed by the map screen.
     */
    public static class DataBean {

        /**
         * A blank or non-numeric string makes the parse throw, so validate each row before adding
         * its marker.
         */
        private String lat;
        private String lng;
        /**
         * Image URL drawn as the marker.
         */
        private String avatar;
        /**
         * This is null if the key is missing.
         */
        private String nick_name;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
