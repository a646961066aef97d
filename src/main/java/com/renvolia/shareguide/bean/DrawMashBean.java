package com.renvolia.shareguide.bean;

import java.util.List;

/**
 * One page of Cash/cashList, the withdrawal history.
 */
public class DrawMashBean {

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
     * This is null when the reply has no data key, so check it before iterating.
     */
    private List<DataBean> data;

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
     * One withdrawal.
     */
    public static class DataBean {

        /**
         * The amount stays a string and needs parsing before any sum. Each field name is its JSON
         * key, so renaming one stops that value arriving.
         */
        private String balance;
        private String create_time;
        private String guide_name;
        private String guide_avatar;

        public String getBalance() {
            return balance;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGuide_name() {
            return guide_name;
        }

        public String getGuide_avatar() {
            return guide_avatar;
        }
    }
}
