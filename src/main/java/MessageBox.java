/**
 * The line of text that the game canvas shows under the game (GameScreen.showNotice too).
 */
public final class MessageBox {

    public static String text = "";

    public static void showMessage(String message) {
        text = message;
        // Repainted at once; this is also called from the reader thread, not only the UI thread.
        GameCanvas.getInstance().repaint();
    }
}
