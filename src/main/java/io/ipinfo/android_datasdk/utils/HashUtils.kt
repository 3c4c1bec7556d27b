/*
 * Hashes a string with SHA-1, writes the digest as lowercase hex and can cut it to a prefix. The
 * query-signing code uses that prefix.
 */
package io.ipinfo.android_datasdk.utils

import java.io.UnsupportedEncodingException
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal object HashUtils {
    // Writes each byte as two lowercase hex digits, high nibble first
    fun convertToHex(data: ByteArray): String {
        val buf = StringBuilder()
        data.forEach { byte ->
            var halfbyte = (byte.toInt() ushr 4) and 0x0F
            var twoHalves = 0
            // twoHalves is 0 and then 1, so the body runs exactly twice per byte.
            do {
                buf.append(
                    if ((0..9).contains(halfbyte)) {
                        ('0'.code + halfbyte)
                    } else {
                        'a'.code + (halfbyte - 10)
                    }.toChar()
                )
                halfbyte = byte.toInt() and 0x0F
            } while (twoHalves++ < 1)
        }
        return buf.toString()
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun SHA1(text: String): String {
        val md: MessageDigest = MessageDigest.getInstance("SHA-1")
        // ISO-8859-1 uses one byte per character, so text.length equals the byte count. Characters
        // outside Latin-1 are encoded as '?'.
        md.update(
            text.toByteArray(StandardCharsets.ISO_8859_1),
            0,
            text.length
        )
        val sha1hash = md.digest()
        return convertToHex(sha1hash)
    }

    @Throws(NoSuchAlgorithmException::class, UnsupportedEncodingException::class)
    fun subStringSHA1(text: String, length: Int): String {
        // The hex digest is 40 characters long, so length must be between 0 and 40.
        return SHA1(text).substring(0, length)
    }
}
