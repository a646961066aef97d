package com.renvolia.shareguide.guideservice.bean;

import java.util.List;

/**
 * One page of booking/waitBooking (orders waiting for a guide) or booking/assignedBooking (the
 * guide's own orders).
 */
public class GuideListResBean {

    /**
     * Status of the response; 0 means success.
     */
    private Integer code;
    /**
     * Server message, shown as a toast.
     */
    private String msg;
    /**
     * There is no setter. This stays null unless the parsed reply fills it.
     */
    private List<DataBean> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The list is returned as held, not copied, so changes by the caller show in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * One booking. Text shown with setText is kept as String.
     */
    public static class DataBean {

        /**
         * Order id, sent back as oid when the guide takes the order.
         */
        private int id;
        /**
         * 1 is a spot booking (shows the spot name), anything else a service rule.
         */
        private int type;
        /**
         * Spot name.
         */
        private String view_name;
        /**
         * 1 is billed by day.
         */
        private int billing_type;
        /**
         * May be null.
         */
        private ServiceRuleBean service_rule;
        /**
         * Times and amounts stay as the server's text. Nothing here parses or rounds them.
         */
        private String booking_time;
        private String order_fee;
        private String user_name;
        private String city_name;
        private String user_phone;
        /**
         * The head counts are text too, so they go to setText without conversion.
         */
        private String adult_number;
        private String kid_number;
        /**
         * Requested guide level, 1 to 3.
         */
        private int guide_level;
        /**
         * Requested service, 1 to 4.
         */
        private int ask_for;
        /**
         * Where the order came from, 1 or 2.
         */
        private int origin;
        private String remark;
        /**
         * Amount already paid.
         */
        private String first_fee;
        /**
         * Amount still due.
         */
        private String final_fee;

        /**
         * A primitive int, so an id missing from the reply reads 0 rather than null.
         */
        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getView_name() {
            return view_name;
        }

        public int getBilling_type() {
            return billing_type;
        }

        /**
         * Check for null before calling getName, since a booking may carry no service rule.
         */
        public ServiceRuleBean getService_rule() {
            return service_rule;
        }

        public String getBooking_time() {
            return booking_time;
        }

        public String getOrder_fee() {
            return order_fee;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public String getAdult_number() {
            return adult_number;
        }

        public String getKid_number() {
            return kid_number;
        }

        /**
         * Returned raw. Values outside 1 to 3 are not rejected here.
         */
        public int getGuide_level() {
            return guide_level;
        }

        /**
         * Returned raw. Values outside 1 to 4 are not checked here.
         */
        public int getAsk_for() {
            return ask_for;
        }

        /**
         * Returned raw. Any value other than 1 or 2 passes through unchanged.
         */
        public int getOrigin() {
            return origin;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Kept apart from order_fee and final_fee. No sum or difference of the amounts is worked
         * out in this class.
         */
        public String getFirst_fee() {
            return first_fee;
        }

        public String getFinal_fee() {
            return final_fee;
        }

        /**
         * Service package of a non-spot booking.
         */
        public static class ServiceRuleBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
