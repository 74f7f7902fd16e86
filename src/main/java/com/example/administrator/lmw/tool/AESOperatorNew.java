/*
 * Turns text into Base64 ciphertext and back with one AES-CBC setup used by both directions, so a
 * string passed through encrypt and then decrypt comes back unchanged. Each call builds a fresh
 * Cipher through cipher(mode), so calls share no cipher state.
 */
package com.example.administrator.lmw.tool;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密(AES/CBC/PKCS5Padding，固定密钥和偏移量，结果Base64)
 * 服务器用同样的密钥解密
 */
public class AESOperatorNew {
    private static final String KEY = "lmw1234567890key";//16位密钥
    private static final String IV = "lmw0987654321ivs";//16位偏移量
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    //加密
    public static String encrypt(String content) throws Exception {
        // A null content throws NullPointerException at getBytes before any cipher work.
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(content.getBytes("UTF-8"));
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    //解密
    public static String decrypt(String content) throws Exception {
        // Input that is not valid Base64, or whose padding does not check out after decryption,
        // throws and reaches the caller through throws Exception.
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(content, Base64.NO_WRAP));
        return new String(data, "UTF-8");
    }

    /**
     * Both constants are 16 ASCII characters, so their UTF-8 bytes give a 16-byte key (AES-128)
     * and a full-block IV.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"),
                new IvParameterSpec(IV.getBytes("UTF-8")));
        return cipher;
    }
}
