package com.alsabex.api.ezkrypt

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DigestHelper {

    /**
     * Function to digest a byte array using the specified algorithm and return the hex-encoded result
     *
     * @param input The byte array to digest.
     * @param algorithm The digest algorithm to use.
     * @return Hex-encoded digest as a String.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    @JvmStatic
    fun digestToHex(input: ByteArray, algorithm: DigestAlgorithm): String {
        return try {
            // A new MessageDigest is created each call, so no state is shared across threads;
            // unknown names throw NoSuchAlgorithmException.
            val messageDigest = MessageDigest.getInstance(algorithm.algorithmName)
            // Bytes are read as unsigned below, so 0xAB prints "ab", not "-55", and 0x0F pads to
            // "0f".
            val digestBytes = messageDigest.digest(input)

            // Convert the byte array to a hex-encoded string, two characters per byte
            digestBytes.asUByteArray().joinToString("") { it.toString(16).padStart(2, '0') }
        } catch (e: NoSuchAlgorithmException) {
            // Rethrow as an unchecked exception
            throw RuntimeException(e)
        }
    }
}
