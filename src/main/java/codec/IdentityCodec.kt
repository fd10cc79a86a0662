/*
 * Hands bytes back unchanged in both directions, returning the very array passed in.
 */
package codec

class IdentityCodec : Transcoder {
    override fun decode(input: ByteArray): ByteArray {
        return input
    }

    override fun encode(input: ByteArray): ByteArray {
        return input
    }
}
