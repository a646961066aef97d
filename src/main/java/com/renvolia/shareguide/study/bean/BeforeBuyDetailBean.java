package com.renvolia.shareguide.study.bean;

/**
 * Data of Pay/befToursV1 (inside BaseResponseBean): what the purchase screen shows before the order
 * is made.
 */
public class BeforeBuyDetailBean {

    /**
     * Price in yuan; also sent back in the payment's extra data.
     */
    private String rprice;
    private String title;
    private String thumb;

    /**
     * Kept as the server's text; it is never parsed here.
     */
    public String getRprice() {
        return rprice;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }
}
