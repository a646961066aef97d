package com.tencent.navi.surport.net;

/**
 * Describes one request for {@link NetManager}: the url, and for POST the body and its content
 * type. Setters chain.
 */
public class NetBuilder {
    private String url;
    /**
     * Only post() sends a body. NetManager.get reads the url alone, so bytes and contentType are
     * ignored there.
     */
    private byte[] bytes;
    private String contentType;

    public NetBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public NetBuilder setbytes(byte[] bytes) {
        this.bytes = bytes;
        return this;
    }

    public NetBuilder setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getContentType() {
        return contentType;
    }
}
