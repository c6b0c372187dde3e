/*
 * Computes an HMAC-SHA1 of a string under a string key, both encoded as UTF-8, and returns the
 * 20-byte digest as 40 lowercase hex characters.
 */
package com.tickaroo.kickerlib.http.core.interceptor

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class KickerSignature {

    @Throws(NoSuchAlgorithmException::class, InvalidKeyException::class)
    fun getHmacSha1(valueToHash: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        val dataArray = mac.doFinal(valueToHash.toByteArray())

        return bytesToHex(dataArray)
    }

    /**
     * Writes two characters per byte, high nibble first, with masking keeping negative bytes in
     * 0..255: byte 0xAF masks to 175, 175 ushr 4 is 10 giving 'a' and 175 and 15 is 15 giving 'f';
     * an empty array yields an empty string.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexChars = CharArray(bytes.size * 2)

        val i = bytes.size - 1
        if (i >= 0) {
            var j = 0
            while (true) {
                val next = j + 1
                val v = bytes[j].toInt() and 0xFF
                hexChars[j * 2] = HEX_ARRAY[v.ushr(4)]
                hexChars[j * 2 + 1] = HEX_ARRAY[v and 0x0F]
                if (next > i) {
                    break
                }
                j = next
            }
        }
        return String(hexChars)
    }

    companion object {
        private val HEX_ARRAY = "0123456789abcdef".toCharArray()
    }
}
