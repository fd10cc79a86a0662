/*
 * Message authentication code: feed bytes, then write the finished code out.
 */
package app.crypto3;

public interface Mac
{
    String getAlgorithmName();

    int getMacSize();

    void updateByte(byte in);

    void updateBytes(int inOff, int len, byte[] in);

    int doFinal(int outOff, byte[] out);
}
