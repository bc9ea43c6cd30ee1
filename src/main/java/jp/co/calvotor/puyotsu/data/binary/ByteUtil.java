/*
 * Reads big-endian values from byte arrays.
 */
package jp.co.calvotor.puyotsu.data.binary;

public final class ByteUtil {
    private ByteUtil() { /* nop */ }
    
    /**
     * @return the signed 16-bit value at offset, high byte first.
     */
    public static int readShort(byte[] src, int offset) {
        // The short cast sign-extends, so bytes 0xFF 0xFE give -2.
        return (short) (((src[offset] & 0xff) << 8) | (src[offset + 1] & 0xff));
    }
}
