/*
 * Runs the game classes outside a game and prints what they produce. It scores one chain step for
 * each player, draws piece colours, links two neighbouring pieces, moves each player's cursor,
 * sends a touch through a hit map to a sprite listener, and parses two server responses. The score
 * and cursor values are read back from the static Hud views. Both players write to those same
 * views, so each print must come right after the calls that set it.
 */
import jp.co.calvotor.puyotsu.core.GameContext;
import jp.co.calvotor.puyotsu.game.ActivePiece;
import jp.co.calvotor.puyotsu.game.CursorController;
import jp.co.calvotor.puyotsu.game.PieceController;
import jp.co.calvotor.puyotsu.game.Player;
import jp.co.calvotor.puyotsu.game.ScoreBoard;
import jp.co.calvotor.puyotsu.game.SequenceReader;
import jp.co.calvotor.puyotsu.locallibrary.input.HitMap;
import jp.co.calvotor.puyotsu.locallibrary.puyosega.DefaultServerResponseData;
import jp.co.calvotor.puyotsu.ui.Hud;

/**
 * Calls the library as the game does; run with java -cp target/classes example/Example.java.
 */
public class Example {
    public static void main(String[] args) {
        // a chain step for each player
        for (int index = 0; index < 2; index++) {
            ScoreBoard board = new ScoreBoard(new Player(index));
            board.reset();
            // Player 0 gets level 3 and combo 4, and player 1 gets level 4 and combo 5, so the two
            // printed lines differ.
            board.level = 3 + index;
            board.power = 2;
            board.combo = 4 + index;
            board.applyChainScore();
            board.publish();
            System.out.println("player " + index + ": score " + Hud.scoreView.score[index]
                    + ", attack " + Hud.scoreView.attack[index]
                    + ", power " + Hud.scoreView.power[index]
                    + ", state " + Hud.scoreView.state[index]);
        }

        // piece colours
        SequenceReader.initTables();
        SequenceReader reader = new SequenceReader(new PieceController());
        // With kind 4, GameStateTest finds exactly four distinct colours, each from 1 to 5, over
        // 256 draws.
        reader.kind = 4;
        StringBuilder colours = new StringBuilder("colours:");
        for (int i = 0; i < 8; i++) {
            colours.append(' ').append(reader.nextRandom());
        }
        System.out.println(colours);

        // two neighbouring pieces of one colour
        ActivePiece empty = new ActivePiece();
        ActivePiece a = new ActivePiece();
        ActivePiece b = new ActivePiece();
        a.setType(2);
        b.setType(2);
        a.setNeighbors(empty, b, empty, empty);
        b.setNeighbors(a, empty, empty, empty);
        a.linkNeighbors();
        System.out.println("links: " + a.links + " and " + b.links);

        // the cursor of each player
        for (int index = 0; index < 2; index++) {
            CursorController cursor = new CursorController(new Player(index));
            // Both players share Hud.cursorView, and player 1's start clears what player 0 showed.
            // By GameStateTest this prints shown 17 at 2 for player 0, then shown 0 at 9 for
            // player 1.
            cursor.start();
            cursor.updateCursor(3);
            System.out.println("cursor of player " + index + ": shown " + Hud.cursorView.shown
                    + ", at " + Hud.cursorView.position);
        }

        // a touch inside a sprite
        GameContext context = new GameContext();
        HitMap map = new HitMap(context);
        // Bounds are half-open, as InputTest checks, so the sprite covers x 10 to 49 and y 10 to
        // 29, and the touch at 25,15 is inside it.
        map.addSprite(1, 10, 10, 40, 20, (id, x, y) ->
                System.out.println("sprite " + id + " touched at " + x + "," + y));
        context.getTouchPanel().touched = true;
        context.getTouchPanel().touchX = 25;
        context.getTouchPanel().touchY = 15;
        map.showSprite(1);

        // two server responses
        DefaultServerResponseData response = new DefaultServerResponseData();
        response.setData("0,1234,ok".getBytes());
        System.out.println("code " + response.getErrorCode() + ", data " + response.getData(1)
                + " " + response.getData(2));
        // A code of 100 or more turns field 1 into a message split on '/' and field 2 into the
        // URL. ServerResponseTest shows both are null below 100.
        response.setData("101,Maintenance/Try again later,http://localhost/info".getBytes());
        System.out.println("code " + response.getErrorCode() + ", message "
                + String.join(" | ", response.getErrorMessage()) + ", url "
                + response.getErrorWebToURL());
    }
}
