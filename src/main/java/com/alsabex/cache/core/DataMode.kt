package com.alsabex.cache.core

import java.nio.ByteBuffer

/**
 * Local storage encoding mode
 */
enum class DataMode(private val key: String) {
    /**
     * no encoding of local storage
     */
    Plain("plain_tx"),

    /**
     * weak encoding of local storage
     */
    Obfuscated("obfus_tx"),

    /**
     * strong encoding of local storage
     */
    @Suppress("unused")
    Cipher("crypt_tx"),

    /**
     * not yet configured
     */
    Undefined("_undefd_");

    /**
     * Reads exactly the first 8 bytes of key, so every key must be at least 8 bytes long or wrap
     * throws. Each current key is 8 ASCII characters.
     */
    fun keySeed(): Long = key.toByteArray().let {
        ByteBuffer.wrap(it, 0, 8).long xor 0x72de68977d774148
    }

    companion object {
        private const val SN: Long =
            8277168165007868232
    }
}
