/*
 * Builds the bot's main menu and turns each choice into a screen change or a task. The six entries
 * are appended in a fixed order, and commandAction maps the selected index back to them, so the
 * order of the appends and the switch cases must stay in step. The monster list is built from
 * MobTemplate.templates in index order, which lets a row's index serve as the template id handed
 * to CountdownTask.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;

/**
 * The menu reached from the game canvas, whose entries open every part of the bot.
 */
public final class MainMenu implements CommandListener {

    private static MainMenu instance;
    private List menu = new List("Menu", List.IMPLICIT);
    /**
     * Rebuilt each time entry 1 is chosen, so it always lists the templates of the latest login;
     * commandAction tells it apart from the menu by identity.
     */
    private List mobList;
    /**
     * Made on first use and then kept, so later visits show the same account list.
     */
    private AccountManager accounts;
    private Command cmdBack = new Command("Quay lại", Command.BACK, 1);

    private MainMenu() {
        menu.append("Tài khoản", null);
        menu.append("Tàn sát", null);
        menu.append("Điểm danh", null);
        menu.append("Dừng", null);
        menu.append("Auto Chát KTG", null);
        menu.append("Hướng dẫn", null);
        menu.addCommand(cmdBack);
        menu.setCommandListener(this);
    }

    public static List getForm() {
        if (instance == null) {
            instance = new MainMenu();
        }
        return instance.menu;
    }

    public void commandAction(Command c, Displayable d) {
        Display display = Display.getDisplay(middlet.instance);
        if (c == cmdBack) {
            // Back from the menu returns to the game canvas; back from any other screen with this
            // listener, such as the monster list, returns to the menu.
            display.setCurrent(d == menu ? (Displayable) GameCanvas.getInstance() : menu);
        } else if (d == mobList) {
            // The task hunts the chosen monster in the map and zone the character is in now.
            int index = mobList.getSelectedIndex();
            // An empty list gives -1, and then no task starts, though the canvas is still shown.
            if (index >= 0) {
                CountdownTask task = new CountdownTask();
                // The row index equals the template id, since the rows were appended in template
                // order: choosing row 0 hunts template 0 in the current map and zone.
                task.configure(index, MapInfo.currentMapId, MapInfo.currentZoneId);
                TaskManager.start(task);
            }
            display.setCurrent(GameCanvas.getInstance());
        } else {
            switch (menu.getSelectedIndex()) {
            case 0:
                if (accounts == null) {
                    accounts = new AccountManager();
                }
                display.setCurrent(accounts.accountList);
                break;
            case 1:
                mobList = new List("Tàn sát", List.IMPLICIT);
                for (int i = 0; i < MobTemplate.templates.length; i++) {
                    mobList.append(MobTemplate.templates[i].name, null);
                }
                mobList.addCommand(cmdBack);
                mobList.setCommandListener(this);
                display.setCurrent(mobList);
                break;
            case 2:
                // Only raises the flag; the running task is what acts on it, and nothing happens
                // here if none runs.
                TaskManager.attendanceRequested = true;
                display.setCurrent(GameCanvas.getInstance());
                break;
            case 3:
                TaskManager.stopAll();
                display.setCurrent(GameCanvas.getInstance());
                break;
            // Entries 4 and 5 set no screen in this method.
            case 4:
                new AutoChatMidlet().buildForm();
                break;
            case 5:
                GuideText.showGuide();
                break;
            }
        }
    }
}
