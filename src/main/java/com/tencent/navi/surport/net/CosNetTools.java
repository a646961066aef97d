package com.tencent.navi.surport.net;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.TreeMap;

/**
 * Uploads a file to object storage with a single PUT.
 */
public class CosNetTools {

    /**
     * PUTs the file's bytes to key, the upload url handed out with the storage token, with headers
     * as request headers (e.g. the token's authorization). Returns the HTTP status as text ("200"
     * on success), or "" if the file cannot be read or the request fails.
     */
    public static String doPut(File file, String key, TreeMap<String, String> headers) {
        byte[] bytes;
        try {
            bytes = NetTools.toBytes(new FileInputStream(file));
        } catch (IOException e) {
            return "";
        }
        // A null result from toBytes is treated like a read failure and returns "".
        if (bytes == null) {
            return "";
        }
        // key serves as the request url.
        return NetTools.doPut(key, headers, bytes);
    }
}
