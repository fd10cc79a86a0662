/*
 * Turns the first length bytes of b into ASCII hex digits taken from the shared encoder's table.
 * It works 36 input bytes at a time, through a 72-byte buffer, into a growing output stream. Any
 * exception, such as an index past the end of b, is rethrown as EncoderException.
 */
package app.codec;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.EncoderException;

public final class Hex {
    public static final HexEncoder encoder = new HexEncoder();

    /**
     * A length of zero or less skips the loop and returns an empty array.
     */
    public static byte[] encode(int length, byte[] b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            // encodes in chunks of 36 bytes, two hex digits per byte
            byte[] buf = new byte[72];
            int inOff = 0;
            while (length > 0) {
                int chunk = Math.min(36, length);
                int end = inOff + chunk;
                int outLen = 0;
                for (; inOff < end; inOff++) {
                    byte v = b[inOff];
                    // The high nibble comes first, so byte 0xA7 writes table[10] and then
                    // table[7].
                    buf[outLen++] = encoder.encodingTable[(v & 0xff) >>> 4];
                    buf[outLen++] = encoder.encodingTable[v & 0xf];
                }
                out.write(buf, 0, outLen);
                length -= chunk;
                inOff = end;
            }
        } catch (Exception e) {
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }

        return out.toByteArray();
    }

}
