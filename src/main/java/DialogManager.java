import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

/**
 * Shows a text in a dialog with a command that closes it (GameCanvas.endDialog).
 */
public final class DialogManager implements CommandListener {

    private static DialogManager instance;
    /**
     * The dialog that is open, or null.
     */
    Form dialog;
    private Command cmdClose = new Command("Đóng", Command.BACK, 1);

    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /**
     * The flag is not used by this dialog.
     */
    public void showDialog(String title, String text, boolean flag) {
        Form form = new Form(title);
        form.append(text);
        form.addCommand(cmdClose);
        form.setCommandListener(this);
        // Kept so that GameCanvas.endDialog knows a dialog is open. A second showDialog replaces
        // the first.
        dialog = form;
        Display.getDisplay(middlet.instance).setCurrent(form);
    }

    /**
     * cmdClose is the only command added, so every command closes the dialog.
     */
    public void commandAction(Command c, Displayable d) {
        GameCanvas.endDialog();
    }
}
