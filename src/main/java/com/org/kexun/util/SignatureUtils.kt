/*
 * Hashes text with SHA-1 and returns the digest as lowercase hex.
 */
package com.org.kexun.util

import java.security.MessageDigest

object SignatureUtils {

    /** SHA-1 签名，小写十六进制 */
    @JvmStatic
    fun sign(content: String): String {
        // toByteArray encodes as UTF-8, so equal text always gives the same 20-byte digest.
        val digest = MessageDigest.getInstance("SHA-1").digest(content.toByteArray())
        // %02x prints each byte, negative ones included, as two hex digits, so the result is 40
        // characters long.
        return digest.joinToString("") { String.format("%02x", it) }
    }
}
