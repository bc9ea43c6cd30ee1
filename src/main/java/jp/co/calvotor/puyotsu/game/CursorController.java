package jp.co.calvotor.puyotsu.game;

import jp.co.calvotor.puyotsu.ui.Hud;

public final class CursorController {
    private Player player;
    
    /**
     * @param player the player to manipulate.
     */
    public CursorController(Player player) {
        this.player = player;
    }
    
    public final void start() {
        Hud.cursorView.clear();
        
        if (this.player.index == 0) {
            // At start, only player index 0 shows the cursor.
            Hud.cursorView.show(17);
        }
    }
    
    /**
     * moves the cursor to position cursor, with some limitations applied.
     * 
     * @param cursor the new position; mapped to at most 6 for player 1 and to 7 up to 13 for
     *        player 2.
     */
    public final void updateCursor(int cursor) {
        int index;
        
        if (this.player.index == 0) {
            // Cursor 1 maps to index 0 and player 2 is offset by 7. Only the upper end is clamped,
            // so a cursor below 1 falls below the player's range.
            index = cursor - 1;
            if (6 < index) {
                index = 6;
            }
        } else {
            index = 7 + (cursor - 1);
            if (13 < index) {
                index = 13;
            }
        }
        
        Hud.cursorView.moveTo(index);
    }
}
