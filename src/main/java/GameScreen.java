/*
 * Draws the bot's state once a character is logged in and passes a few actions on to the server
 * and the notice line. paint writes three text lines (the current task or a not-running text, the
 * character's hp, supplies and death, then map, zone and position) and below them one row per
 * monster of MapInfo.mobs. The row that UiPanel's list has selected, which BotTask.hunt sets to
 * the target's index, is drawn in red.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game after a login: the task, the character, its target and the map's monsters.
 */
public final class GameScreen {

    /**
     * Built eagerly, so getInstance never returns null and each caller shares one screen.
     */
    private static GameScreen instance = new GameScreen();

    public static GameScreen getInstance() {
        return instance;
    }

    public static void selectNpcMenu(int npcId, int menuId, int option) {
        Service.getInstance().npcMenu(npcId, menuId, option);
    }

    public static void showNotice(String text) {
        MessageBox.showMessage(text);
    }

    /**
     * Lets go of the target.
     */
    public void clearActions() {
        Player.getCurrent().target = null;
    }

    void paint(Graphics g) {
        int h = Font.getDefaultFont().getHeight();
        Player p = Player.getCurrent();
        BotTask task = TaskManager.current;
        g.drawString(task == null ? "Không chạy" : task.toString(), 2, 2, Graphics.TOP | Graphics.LEFT);
        g.drawString(p.name + " HP " + p.hp + "/" + p.maxHp + " thuốc " + p.supplies
                + (p.dead ? " (chết)" : ""), 2, 2 + h, Graphics.TOP | Graphics.LEFT);
        g.drawString("Map " + MapInfo.currentMapId + " khu " + MapInfo.currentZoneId + " (" + p.x + ","
                + p.y + ")", 2, 2 + 2 * h, Graphics.TOP | Graphics.LEFT);
        Vector mobs = MapInfo.mobs;
        UiPanel.Rows list = UiPanel.instance.list;
        int y = 2 + 3 * h;
        // Math.max keeps a negative scroll index from starting the loop below 0; rows from the
        // scroll index on are drawn one font height apart.
        for (int i = Math.max(list.scrollIndex, 0); i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            g.setColor(i == list.selected ? 0xCC0000 : 0x000000);
            // The monster's templateId is used as an index into the templates the server sent at
            // login, so it must lie within that array.
            g.drawString(MobTemplate.templates[mob.templateId].name + " " + mob.hp + "/" + mob.maxHp, 2, y,
                    Graphics.TOP | Graphics.LEFT);
            y += h;
        }
    }
}
