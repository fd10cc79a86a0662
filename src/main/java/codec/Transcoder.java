/*
 * Declares two byte-array transforms, decode and encode, for implementers to supply.
 */
package codec;

public interface Transcoder {
   byte[] decode(byte[] data);

   byte[] encode(byte[] data);
}
