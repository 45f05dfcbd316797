import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas: paints the game screen once a character is logged in, and the current notice.
 */
public final class GameCanvas extends Canvas implements CommandListener {

    /**
     * What the canvas paints; GameScreen after a login, null before.
     */
    public static Object currentScreen;
    private static GameCanvas instance;
    private Command cmdMenu = new Command("Menu", Command.SCREEN, 1);

    private GameCanvas() {
        addCommand(cmdMenu);
        setCommandListener(this);
    }

    public static GameCanvas getInstance() {
        if (instance == null) {
            instance = new GameCanvas();
        }
        return instance;
    }

    protected void paint(Graphics g) {
        // The whole canvas is cleared first, since paint must cover every pixel on each call.
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0x000000);
        if (currentScreen instanceof GameScreen) {
            ((GameScreen) currentScreen).paint(g);
        } else {
            g.drawString("Chưa đăng nhập tài khoản nào", 2, 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setColor(0x0000CC);
        // Anchored one font height above the bottom edge, so the notice is always the last line
        // whatever the screen holds.
        g.drawString(MessageBox.text, 2, getHeight() - Font.getDefaultFont().getHeight(),
                Graphics.TOP | Graphics.LEFT);
    }

    /**
     * Menu is the only command added, so any command opens the main menu.
     */
    public void commandAction(Command c, Displayable d) {
        Display.getDisplay(middlet.instance).setCurrent(MainMenu.getForm());
    }

    /**
     * Closes the dialog that DialogManager has open, back to this canvas.
     */
    public static void endDialog() {
        DialogManager manager = DialogManager.getInstance();
        // When no dialog is open this does nothing, so a second close does not switch screens.
        if (manager.dialog != null) {
            manager.dialog = null;
            Display.getDisplay(middlet.instance).setCurrent(getInstance());
        }
    }
}
