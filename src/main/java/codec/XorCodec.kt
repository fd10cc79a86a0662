/*
 * Scrambles bytes by XOR with a fixed 64-bit key, changing the passed array in place and returning
 * that same array. Applying it twice restores the input, so decode just calls encode.
 */
package codec

import java.nio.ByteBuffer
import kotlin.experimental.xor

class XorCodec : Transcoder {
    companion object {}

    override fun decode(input: ByteArray): ByteArray {
        return encode(input)
    }

    override fun encode(input: ByteArray): ByteArray {
        val b = ByteBuffer.wrap(input)
        val key = -0x66b5fcf35264b059L
        val b64Key = -0x66b5fcf35264b059L
        // Whole 8-byte words take the full key. Only the last 1 to 7 bytes go one at a time, each
        // using one key byte picked by how many bytes are left.
        while (b.position() != b.capacity()) {
            b.mark()
            if (b.remaining() < 8) {
                val byte = b.get()
                b.reset()
                // After reset, remaining counts this byte too. For a 3-byte tail the shifts are
                // 40, 48 and 56 bits, so those bytes use key bits 40–47, 48–55 and 56–63.
                b.put(byte xor (key shr ((8 - b.remaining()) * 8)).toByte())
            } else {
                val l = b.long
                b.reset()
                b.putLong(l xor b64Key)
            }
        }
        return b.array()
    }
}
