package com.renvolia.shareguide.bean;

import java.util.List;

/**
 * One page of Commission/taskLists, the income earned per explained task.
 */
public class ExplainDetailBean {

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
     * One task with its totals.
     */
    public static class DataBean {

        /**
         * The field names are the JSON keys. Renaming one leaves it null.
         */
        private String name;
        /**
         * Fee and income totals are strings and must be parsed before any arithmetic.
         */
        private String sum_order_fee;
        /**
         * Number of people signed up.
         */
        private String num;
        private String sum_income;
        private String start_time;
        private String view_thumb;

        public String getName() {
            return name;
        }

        public String getSum_order_fee() {
            return sum_order_fee;
        }

        public String getNum() {
            return num;
        }

        public String getSum_income() {
            return sum_income;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getView_thumb() {
            return view_thumb;
        }
    }
}
