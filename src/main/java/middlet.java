import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The program's start: shows the game canvas, from which the menu reaches every part of the bot.
 */
public final class middlet extends MIDlet {

    public static middlet instance;

    protected void startApp() {
        // Set before anything else runs, because every screen reaches the Display through it.
        instance = this;
        Display.getDisplay(this).setCurrent(GameCanvas.getInstance());
    }

    /**
     * Nothing to pause or release here.
     */
    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
