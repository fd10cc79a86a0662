package com.alsabex.api.ezkrypt

/**
 * Message digest algorithms, by their java.security.MessageDigest name.
 */
enum class DigestAlgorithm(val algorithmName: String) {
    MD5("MD5"), SHA256("SHA-256")
}
