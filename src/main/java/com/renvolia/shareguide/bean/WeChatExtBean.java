package com.renvolia.shareguide.bean;

/**
 * Extra data attached to a WeChat payment request; Gson turns it into {"price": ...}, which comes
 * back with the payment result.
 */
public class WeChatExtBean {

    private String price;

    /**
     * Gson leaves price out of the JSON while it is still null.
     */
    public void setPrice(String price) {
        this.price = price;
    }
}
