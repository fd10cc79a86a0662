package app.crypto2

/**
 * utility object to check bracket marking surrounding the text that
 * should be decoded
 */
object BracketChecker {
    /**
     * Both ends must match, so empty text or a single bracket returns false.
     */
    fun isJsonArray(plainText: String): Boolean {
        return plainText.startsWith('[') && plainText.endsWith(']')
    }
}
