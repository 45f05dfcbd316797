/*
 * Starts a game server and the MIDlet inside MicroEmulator's Headless runner a single time, and
 * drives the UI the way a user would. press and select find a screen's commands and listener
 * through reflection and call commandAction directly on the test thread. waitFor polls a condition
 * until it holds or a deadline passes, since server answers and task steps happen on other
 * threads.
 */
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

import org.junit.Assert;
import org.microemu.app.Headless;

/**
 * Starts the stand-in game server and the MIDlet in MicroEmulator's Headless, once for all tests,
 * and presses commands on the screens as a user does.
 */
final class Phone {

    private static boolean started;

    static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        // The port is bound before the MIDlet starts, so a login connects to a socket that already
        // exists.
        final ServerSocket socket = new ServerSocket(19128);
        // Errors of the server thread are swallowed; a test then fails only through its own waits.
        Thread server = new Thread(() -> {
            try {
                new GameServer().listen(socket);
            } catch (Exception e) {
            }
        });
        // A daemon thread does not keep the JVM alive once the tests end.
        server.setDaemon(true);
        server.start();
        Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", "middlet.jad", "middlet"});
        // Returns only after startApp has shown the canvas and set middlet.instance, which the
        // other helpers need.
        waitFor(() -> current() == GameCanvas.getInstance(), "the game canvas");
    }

    static Displayable current() {
        return Display.getDisplay(middlet.instance).getCurrent();
    }

    /** Opens the menu from the game canvas, chooses the entry and gives the screen it shows. */
    static Displayable menu(int entry) throws Exception {
        press(GameCanvas.getInstance(), "Menu");
        waitFor(() -> current() == MainMenu.getForm(), "the menu");
        select(MainMenu.getForm(), entry);
        // Waiting for any screen other than the menu covers entries that return to the canvas as
        // well as those that open a form.
        waitFor(() -> current() != MainMenu.getForm(), "the screen of entry " + entry);
        return current();
    }

    static void press(Displayable screen, String label) throws Exception {
        // getCommands and getCommandListener are declared but not public on the emulator's
        // Displayable, so setAccessible is needed to call them.
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        Vector all = (Vector) commands.invoke(screen);
        for (int i = 0; i < all.size(); i++) {
            Command command = (Command) all.elementAt(i);
            if (command.getLabel().equals(label)) {
                // The listener runs on the calling thread, so its direct effects are done when
                // press returns.
                listener(screen).commandAction(command, screen);
                return;
            }
        }
        Assert.fail("no command " + label);
    }

    static void select(List list, int index) throws Exception {
        // An IMPLICIT list reports a choice as SELECT_COMMAND, so the selection is set first and
        // then that command is sent.
        list.setSelectedIndex(index, true);
        listener(list).commandAction(List.SELECT_COMMAND, list);
    }

    private static CommandListener listener(Displayable screen) throws Exception {
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        listener.setAccessible(true);
        return (CommandListener) listener.invoke(screen);
    }

    static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
        // Polls every 10 ms for up to 20 seconds, then fails with the awaited step's name.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            Assert.assertTrue("waited for " + what, System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }
}
