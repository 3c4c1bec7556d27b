/*
 * Hex-encodes byte arrays and produces SHA-1 digests of strings as lowercase hex, optionally cut
 * to a prefix for short tags.
 */
package io.ipinfo.android.utils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Contains utilities related to hash algorithms.
 */
public class HashUtils {

    public static String convertToHex(byte[] data) {
        StringBuilder buf = new StringBuilder();
        for (byte aData : data) {
            // The mask removes the sign bits that byte-to-int promotion adds. Byte 0xF3 (-13)
            // gives 15 here and 3 on the second pass, appending "f3".
            int halfByte = (aData >>> 4) & 0x0F;
            int twoHalves = 0;
            // Runs exactly twice, high nibble then low, so each byte gives two characters and a
            // SHA-1 digest gives 40.
            do {
                buf.append((0 <= halfByte) && (halfByte <= 9) ?
                        (char) ('0' + halfByte) :
                        (char) ('a' + (halfByte - 10)));
                halfByte = aData & 0x0F;
            } while (twoHalves++ < 1);
        }
        return buf.toString();
    }

    @SuppressWarnings("WeakerAccess")
    public static String SHA1(String text)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest md;
        md = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 maps each char to one byte, so text.length() matches the byte count.
        // Characters outside that set become '?'.
        md.update(text.getBytes(StandardCharsets.ISO_8859_1), 0, text.length());
        return convertToHex(md.digest());
    }

    public static String subStringSHA1(String text, int length)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // length must be at most 40, the full hex digest size, or substring throws.
        return SHA1(text).substring(0, length);
    }
}
