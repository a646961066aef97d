package com.renvolia.shareguide.bean;

import java.util.List;

/**
 * One page of Integral/lists, the points history.
 */
public class IntegralBean {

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
     * One points entry.
     */
    public static class DataBean {

        /**
         * 1 adds points, anything else takes them away.
         */
        private int in_out;
        /**
         * The amount is a string; whether it adds or takes away comes from in_out.
         */
        private String num;
        /**
         * Text colour of the amount as #RRGGBB.
         */
        private String color;
        private String create_time;
        private String remark;

        /**
         * A missing key leaves 0, which counts as taking points away.
         */
        public int getIn_out() {
            return in_out;
        }

        public String getNum() {
            return num;
        }

        public String getColor() {
            return color;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getRemark() {
            return remark;
        }
    }
}
