/*
 * Computes a SHA-1 digest of a string and renders it as lowercase hexadecimal, optionally cut to a
 * leading prefix.
 */
package io.ipinfo.library.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {
    public static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte b : data) {
            // The loop body runs twice per byte, first for the high nibble and then the low one;
            // byte 0xA3 yields 'a' then '3'.
            int halfByte = (b >>> 4) & 0x0F;
            int twoHalfBytes = 0;
            do {
                buf.append((0 <= halfByte) && (halfByte <= 9) ? (char) ('0' + halfByte) : (char) ('a' + (halfByte - 10)));
                halfByte = b & 0x0F;
            } while (twoHalfBytes++ < 1);
        }

        return buf.toString();
    }

    public static String SHA1(String value) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 maps each char to one byte, so length() equals the byte count; chars outside
        // that set become '?' before hashing.
        md.update(value.getBytes(StandardCharsets.ISO_8859_1), 0, value.length());
        byte[] sha1hash = md.digest();
        return convertToHex(sha1hash);
    }

    public static String subStringSHA1(String value, int length) throws NoSuchAlgorithmException {
        // A SHA-1 digest is 20 bytes, i.e. 40 hex chars, so length must lie from 0 to 40 or
        // substring throws.
        return SHA1(value).substring(0, length);
    }
}
