package com.renvolia.shareguide.bean;

import java.util.List;

/**
 * Reply of Commission/lists, the commission bill of one kind (not paged).
 */
public class CommissionBillDetailBean {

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
     * One commission entry.
     */
    public static class DataBean {

        /**
         * Values are kept as the server's strings. Parse them before doing any arithmetic.
         */
        private String income;
        private String create_time;
        private String user_avatar;

        public String getIncome() {
            return income;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getUser_avatar() {
            return user_avatar;
        }
    }
}
