package com.renvolia.shareguide.bean;

/**
 * Reply of User/getUserInvitation: the two QR code images used to invite tourists and guides.
 */
public class InviteCodeBean {

    /**
     * Status of the response; 0 means success. Boxed like the other envelopes, so a reply without
     * it leaves null and the callers' == 0 unboxing throws.
     */
    private Integer code;
    /**
     * There is no msg field, so a failed reply carries nothing to show.
     */
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * QR code image URLs.
     */
    public static class DataBean {

        /**
         * Each field name is its JSON key. Renaming one leaves that value null.
         */
        private String user_qrcode;
        private String guide_qrcode;

        public String getUser_qrcode() {
            return user_qrcode;
        }

        public String getGuide_qrcode() {
            return guide_qrcode;
        }
    }
}
