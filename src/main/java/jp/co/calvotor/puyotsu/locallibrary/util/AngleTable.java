package jp.co.calvotor.puyotsu.locallibrary.util;

import jp.co.calvotor.puyotsu.data.binary.ByteUtil;

public final class AngleTable {
    private static int[] sinTable;
    
    // sine table, filled by loadSinTable
    static {
        sinTable = new int[0x140];
    }
    
    private AngleTable() { /* nop */ }

    /**
     * converts degrees to an angle in 4096ths of a full turn.
     */
    public static int degreesToAngle(int n) {
        // Shifting before dividing keeps precision: 90 degrees gives (90 << 12) / 360 = 1024, and
        // the mask wraps 360 to 0.
        return (int) ((((long)n << 12) / 360L) & 0xFFF);
    }
    
    /**
     * @param source the table data, two bytes per entry.
     */
    public static void loadSinTable(byte[] source) {
        // source must hold at least 0x140 * 2 = 640 bytes.
        for (int i = 0; i < sinTable.length; i++) {
            sinTable[i] = ByteUtil.readShort(source, i * 2);
        }
    }
    
    /**
     * normalizes an angle into one full turn.
     * 
     * @param angle the angle in 4096ths of a full turn.
     * @return the normalized angle.
     */
    public static int normalize(int angle) {
        return angle & 0xFFF;
    }

    public static int sin(int angle) {
        angle = normalize(angle);
        // One entry per 16 angle units: 0xFFF >> 4 = 255, so indices 0 to 255 are read.
        return sinTable[angle >> 4];
    }
    
    public static int cos(int angle) {
        // Adding 0x400, a quarter turn, turns the sine lookup into a cosine.
        return sin(normalize(angle + 0x400));
    }
}
