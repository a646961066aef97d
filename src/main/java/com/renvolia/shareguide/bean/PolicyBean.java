package com.renvolia.shareguide.bean;

/**
 * Reply of Info/policy: an HTML document that the screen renders with remote images.
 */
public class PolicyBean {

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
     * The document itself.
     */
    public static class DataBean {

        /**
         * HTML text; img tags are fetched over the network.
         */
        private String content;

        /**
         * May be null. The HTML is not sanitized by this class.
         */
        public String getContent() {
            return content;
        }
    }
}
