package jp.co.calvotor.puyotsu.game;

import jp.co.calvotor.puyotsu.game.util.Rand;

public final class SequenceReader {
    /**
     * tracks the current position in the random pattern tables.
     */
    public int readPosB;
    
    /**
     * tracks the current position in the current table.
     */
    public int readPos;

    public int kind;

    /**
     * length of the backup table.
     */
    public int length;
    
    /**
     * backup table.
     */
    private int[] backupTable;
    
    private int[] sourceTable;
    /**
     * Four tables of 256 entries. initTables fills tables 0 to 2; table 3 is not written in this
     * class.
     */
    private static int[][] patterns = new int[4][];
    private static int[] permutation = new int[5];
    
    private static int limit;
    private PieceController owner;
    
    static {
        for (int i = 0; i < 4; i++) {
            patterns[i] = new int[0x100];
        }
    }
    
    /**
     * Constructs a sequence reader.
     * 
     * @param owner
     *            the owning object.
     */
    public SequenceReader(PieceController owner) {
        this.owner = owner;
    }
    
    public static void initTables() {
        for (int i = 0; i < permutation.length; i++) {
            permutation[i] = i;
        }
        // Each step swaps two entries, so the array always stays a permutation of 0 to 4.
        for (int i = 0; i < permutation.length; i++) {
            int save = permutation[i];
            int target = Rand.nextInt(permutation.length);
            permutation[i] = permutation[target];
            permutation[target] = save;
        }
        
        // Table k cycles through 0 to k + 2: table 0 holds 0, 1, 2 repeated.
        for (int i = 0; i < 256; i++) {
            patterns[0][i] = (i % 3);
            patterns[1][i] = (i % 4);
            patterns[2][i] = (i % 5);
        }
        
        // shuffle within each block of 16 entries
        for (int k = 0; k <= 2; k++) {
            // Swaps stay inside one 16-entry block, so each block keeps the same values, only
            // reordered.
            for (int i = 0; i < 16; i++) {
                for (int j = 0; j < 16; j++) {
                    int index1 = (i * 16) + Rand.nextInt(16);
                    int index2 = (i * 16) + Rand.nextInt(16);
                    int save = patterns[k][index1];
                    patterns[k][index1] = patterns[k][index2];
                    patterns[k][index2] = save;
                }
            }
        }
    }
    
    public final void reset() {
        this.kind = 0;
        this.readPosB = this.readPos = 0;
        
        this.sourceTable = null;
        this.backupTable = null;
        this.length = 0;
    }
    
    /**
     * assigns a table to read.
     * 
     * @param source
     *            the sequence to read.
     */
    public final void setSource(int[] source) {
        this.sourceTable = source;
    }
    
    /**
     * returns the next number in the sequence.
     * 
     * @return the next number in the buffered sequence.
     */
    public final int nextSource() {
        int result;
        // Status bit 8 selects the backup table. A length under 16 is played once and then clears
        // bit 8; a longer table loops.
        if (this.owner.getStatus().isSet(8)) {
            result = this.backupTable[this.readPos++];
            
            if (this.length < 16) {
                // very short sequence:
                if (this.length <= this.readPos) {
                    this.owner.getStatus().clear(8);
                }
            } else if (this.readPos >= this.length) {
                this.readPos %= this.length;
            }
        } else {
            result = this.sourceTable[this.readPos++];
            // Wraps to the start, so sourceTable must be set and non-empty.
            if (this.readPos >= this.sourceTable.length) {
                this.readPos %= this.sourceTable.length;
            }
        }
        
        return result;
    }
    
    /**
     * returns the next random number from the pattern tables.
     */
    public final int nextRandom() {
        // Status bit 4 reads table 3 until readPosB reaches limit, then clears the bit.
        if (this.owner.getStatus().isSet(4)) {
            int value = patterns[3][this.readPosB++];
            if (this.readPosB >= limit) {
                this.owner.getStatus().clear(4);
            }
            
            // readPosB wraps at 256 to stay inside the table.
            if (this.readPosB >= 0x100) {
                this.readPosB = 0;
            }
            
            return (value + 1);
        } else {
            // kind must be 3 to 5 to pick tables 0 to 2. Values pass through the shuffled
            // permutation, so results are 1 to 5.
            int value = patterns[kind - 3][this.readPosB++];
            if (this.readPosB >= 0x100) {
                this.readPosB = 0;
            }
            return permutation[value] + 1;
        }
    }
}
