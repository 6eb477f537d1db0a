/*
 * Hashing, hex-encoding and random-id helpers for the SDK. Digests go through digest, which
 * returns null on empty input or on failure, and toHexString turns bytes into upper-case hex.
 * md5Hex and hashWithSalt are built on both. hmacSha256 signs a request string with the shared
 * secret key.
 */
package com.bytedance.sdk.pai.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import com.bytedance.sdk.pai.core.CoreSettings;

public class HashUtils {
    /**
     * Seeded from nanoTime; generateShortId uses it to pick its length.
     */
    private static final Random random = new Random(System.nanoTime());
    /**
     * Used by hashWithSalt whenever the caller passes a null or empty salt. Volatile so that a
     * prefix set on one thread is seen by the others.
     */
    public static volatile String defaultPrefix = "";
    /**
     * Maps each value from 0 to 15 to its upper-case hex character.
     */
    private static final char[] HEX_DIGITS = {
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F' };

    public static void setDefaultPrefix(String prefix) {
        defaultPrefix = prefix;
    }

    /**
     * Normally returns 16 characters from randomString. If that throws, it falls back to the
     * current time in milliseconds as a decimal string.
     */
    public static String generateId() {
        String id = "";
        try {
            id = randomString(16);
        } catch (Throwable e) {
            id = String.valueOf(System.currentTimeMillis());
        }
        return id;
    }

    public static byte[] md5(byte[] input) {
        return digest(input, "MD5");
    }

    /**
     * hash string with default prefix
     */
    public static String hashWithPrefix(String str) {
        // Passes a null salt, so hashWithSalt falls back to defaultPrefix.
        return hashWithSalt(null, str);
    }

    public static String md5Hex(String value) {
        if (value == null || value.length() <= 0) {
            return "";
        }
        // Encodes the text with the platform default charset before hashing.
        return md5Hex(value.getBytes());
    }

    public static String md5Hex(byte[] input) {
        if (input == null || input.length <= 0) {
            return "";
        }
        try {
            // A null digest makes toHexString return an empty string, so a failure and an empty
            // input both give "".
            return toHexString(md5(input));
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    public static byte[] sha1(byte[] input) {
        if (input == null || input.length <= 0) {
            return null;
        }
        return digest(input, "SHA1");
    }

    private static byte[] digest(byte[] input, String algorithm) {
        // Empty input returns null without touching MessageDigest. A failure to look up the
        // algorithm or to hash also yields null.
        if (input == null || input.length <= 0) {
            return null;
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(input);
            return messageDigest.digest();
        } catch (Throwable ex) {
            // ignore
        }
        return null;
    }

    public static String toHexString(byte[] input) {
        if (input == null) return "";
        int length = input.length;
        if (length <= 0) return "";

        int index = 0;
        char[] chars = new char[length << 1];
        for (byte b : input) {
            // Writes two characters per byte. Example: byte 0xAF is -81. b >> 4 gives -6, which
            // masked with 0xf is 10 ('A'), and b & 0xf is 15 ('F'), so the result is "AF". The
            // mask removes the sign extension of negative bytes.
            chars[index++] = HEX_DIGITS[b >> 4 & 0xf];
            chars[index++] = HEX_DIGITS[b & 0xf];
        }
        return new String(chars);
    }

    public static String generateShortId() {
        // nextInt(7) + 6 gives a length from 6 to 12 inclusive. Example: if nextInt returns 3, the
        // id is the first 9 of the 32 hex characters of the MD5 of a random UUID.
        int length = random.nextInt(6 + 1) + 6;

        try {
            String id = HashUtils.md5Hex(UUID.randomUUID().toString());
            if (id.length() <= length) {
                return id;
            }
            return id.substring(0, length);
        } catch (Throwable e) {
            // On failure, the chosen length itself is returned as the id.
            return "" + length;
        }
    }

    public static String hashWithSalt(String salt, String str) {
        String input;

        // Example: salt "ab" and str "cd" hash the string "abcd". The 32 hex characters are
        // lowered and the first 16 are kept.
        if (!TextUtils.isEmpty(salt)) {
            input = String.format(Locale.getDefault(), "%s%s", salt, str);
        } else {
            input = String.format(Locale.getDefault(), "%s%s", defaultPrefix, str);
        }
        return HashUtils.md5Hex(input).toLowerCase().substring(0, 16);
    }

    /**
     * 生成一个随机字符串
     * Generate a random string
     *
     * @param length 生成字符串的长度, String length you want to generate
     * @return 随机字符串, random string
     */
    public static String randomString(int length) {

        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "0123456789" + "abcdefghijklmnopqrstuvwxyz";

        // A fresh Random is made on each call. nextInt(62) covers exactly the 62 characters of
        // str.
        Random random = new Random();

        StringBuffer sBuffer = new StringBuffer();

        for (int i = 0; i < length; ++i) {
            int number = random.nextInt(62);
            sBuffer.append(str.charAt(number));
        }

        return sBuffer.toString();
    }

    /**
     * Signs "apiMethod + service + timestamp" with HmacSHA256 using the SDK secret key.
     *
     * @param apiMethod api method
     * @param service   service name
     * @param timestamp timestamp
     * @return upper-case hex signature, or an empty string on failure
     */
    public static String hmacSha256(String apiMethod, String service, String timestamp) {
        String text = apiMethod + service + timestamp;
        String result = "";

        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            // The HMAC key is the secret key's bytes in the platform default charset.
            SecretKeySpec secretKey = new SecretKeySpec(CoreSettings.secretKey.getBytes(), "HmacSHA256");
            hmac.init(secretKey);
            byte[] hash = hmac.doFinal(text.getBytes());
            // A 32-byte HMAC gives 64 upper-case hex characters. On any exception the result stays
            // empty.
            result = HashUtils.toHexString(hash);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
