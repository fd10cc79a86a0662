package com.alsabex.api.ezkrypt

/**
 * Cipher operation mode together with its numeric mode value.
 */
enum class Mode(val mode: Int) {
    /**
     * Numbers match javax.crypto.Cipher.ENCRYPT_MODE (1) and DECRYPT_MODE (2).
     */
    ENCRYPT(1), DECRYPT(2)
}
