package com.renvolia.shareguide.bean;

/**
 * Reply of Index/updateImage: the URL the uploaded picture got on the server.
 */
public class PhotoBean {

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
     * This is null when the upload reply has no data key.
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
     * Upload result.
     */
    public static class DataBean {

        /**
         * Only a URL on the server, not a local path.
         */
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
