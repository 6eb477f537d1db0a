package com.bytedance.sdk.pai.utils;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtils {
    /**
     * AES/CBC/PKCS5Padding; data is the 16-byte IV followed by the ciphertext, key its UTF-8 bytes.
     * Null when the data or key does not decrypt.
     */
    public static byte[] decrypt(byte[] data, String key) {
        if (data == null || data.length <= 16 || key == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"),
                    new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
            return cipher.doFinal(data, 16, data.length - 16);
        } catch (Throwable e) {
            return null;
        }
    }
}
