package app.crypto2

import app.clevertap2.Constants
import com.clevertap.android.sdk.cryption.CryptHandler

class StringCipher(
    levelIndex: Int,
    encryptionType: CryptHandler.EncryptionAlgorithm,
    private val accountID: String
) {
    /**
     * levelIndex is an ordinal into EncryptionLevel, so an out-of-range value throws at
     * construction.
     */
    private val level = CryptHandler.EncryptionLevel.values()[levelIndex]

    /**
     * This when is exhaustive over the algorithm enum, so a new algorithm will not compile until
     * it is handled here.
     */
    private val cipher = when (encryptionType) {
        CryptHandler.EncryptionAlgorithm.AES -> AesCipher()
    }

    var counter = 0

    fun encrypt(plainText: String, key: String): String {
        var text = plainText
        when (level) {
            CryptHandler.EncryptionLevel.MEDIUM -> {
                // check if key is a part of events that should be encrypted
                if (key in Constants.ENCRYPTED_KEYS) {
                    // Bracketed text is passed through unchanged, because decrypt treats bracketed
                    // text as cipher text.
                    if (!BracketChecker.isJsonArray(text)) {
                        text = cipher.encrypt(text, accountID)
                    }
                }
            }
            else -> {
            }
        }
        return text
    }

    fun decrypt(cipherText: String, key: String): String {
        // only text that starts with [ and ends with ] is treated as cipher text
        var text = cipherText
        if (BracketChecker.isJsonArray(text)) {
            when (level) {
                CryptHandler.EncryptionLevel.MEDIUM -> {
                    // on medium level only the listed keys are encrypted
                    if (key in Constants.ENCRYPTED_KEYS) {
                        text = cipher.decrypt(text, accountID)
                    }
                }
                else -> {
                    // Other levels decrypt every bracketed value regardless of key, while encrypt
                    // changes nothing at those levels.
                    text = cipher.decrypt(text, accountID)
                }
            }
        }
        return text
    }
}
