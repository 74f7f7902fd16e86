package com.example.administrator.lmw.lianlianutil;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 signing of payment orders. One shared instance; it keeps no state, so it may be used from
 * any thread.
 */
public class Md5Algorithm {
    private static final Md5Algorithm INSTANCE = new Md5Algorithm();
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private Md5Algorithm() {
    }

    public static Md5Algorithm getInstance() {
        return INSTANCE;
    }

    /**
     * The lower-case hex MD5 (32 characters) of the UTF-8 bytes of content + "&key=" + key.
     */
    public String sign(String content, String key) {
        String text = content + "&key=" + key;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest(text.getBytes(Charset.forName("UTF-8")));
            char[] hex = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                hex[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                hex[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(hex);
        } catch (NoSuchAlgorithmException e) {
            // every Java platform has MD5
            throw new IllegalStateException(e);
        }
    }
}
