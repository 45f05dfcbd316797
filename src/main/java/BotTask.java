import java.util.Vector;

/**
 * A task that TaskManager runs, one update() after another, with what a task does in the game.
 */
public abstract class BotTask {

    public int mapId;
    public int zoneId;
    public boolean anyZone;
    public int targetX;
    public int targetY;
    public static boolean reviveDisabled;
    /**
     * Volatile, because TaskManager's thread reads it while start and stopAll set it from other
     * threads.
     */
    private static volatile boolean running;

    public abstract void update();

    /**
     * -1 in every field means unset, which is how moveToMap reads "any zone" and "no move".
     */
    public void reset() {
        mapId = -1;
        zoneId = -1;
        anyZone = false;
        targetX = -1;
        targetY = -1;
    }

    public static boolean isPaused() {
        return !running;
    }

    public static void setRunning(boolean value) {
        running = value;
    }

    /**
     * The interrupt is swallowed, so callers must check their own state afterwards, as
     * TaskManager.run checks current.
     */
    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // TaskManager.stopAll ends the wait.
        }
    }

    /**
     * The time is stamped before the buy is sent, so canRefill holds off a second buy for 5
     * seconds whatever the server answers.
     */
    public static void refill() {
        TaskManager.lastRefillTime = System.currentTimeMillis();
        Service.getInstance().buySupplies();
    }

    public final void revive() {
        Service.getInstance().revive();
    }

    /**
     * Asks for the map and zone (-1: any zone) unless the character is there; once there, moves
     * to x, y unless they are -1.
     */
    public final void moveToMap(int map, int zone, int x, int y) {
        // && binds before ||: a change is asked when the map differs, or when a zone is named and
        // differs. Map 5 zone -1 while in map 5 zone 3 asks nothing and moves on to x, y.
        if (MapInfo.currentMapId != map || zone != -1 && zone != MapInfo.currentZoneId) {
            Service.getInstance().changeMap(map, zone);
        } else if (x != -1 && y != -1) {
            Service.getInstance().move(x, y);
        }
    }

    public final int[] createHuntConfig(int mode, int filter, int option) {
        return new int[] {mode, filter, option};
    }

    /**
     * Keeps attacking the live target; else picks a monster of the template by the config
     * (Player.huntMode) and makes it the target; moves to it and attacks it.
     */
    public final void hunt(int templateId, int[] config) {
        Player player = Player.getCurrent();
        Mob mob = player.target;
        // Only a dead target (hp 0 or less) is replaced. A live one is kept even if it is not of
        // templateId.
        if (mob == null || mob.hp <= 0) {
            Vector mobs = MapInfo.mobs;
            mob = pick(mobs, player, templateId, config);
            if (mob == null) {
                return;
            }
            player.target = mob;
            // Highlights the new target's row in the game screen's list.
            UiPanel.instance.list.setSelected(mobs.indexOf(mob));
        }
        if (player.x != mob.x || player.y != mob.y) {
            Service.getInstance().move(mob.x, mob.y);
        }
        Service.getInstance().attack(mob.id);
    }

    /**
     * config is {mode, filter, option}, as from createHuntConfig, and needs all three entries. The
     * lowest key wins, and on a tie the earlier monster stays. Distance is |dx| + |dy|, so (3, 4)
     * away is 7. With hp 30 at distance 10 and hp 20 at distance 50, mode 0 picks the first and
     * mode 1 the second.
     */
    static Mob pick(Vector mobs, Player player, int templateId, int[] config) {
        Mob best = null;
        int bestKey = 0;
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            int distance = Math.abs(mob.x - player.x) + Math.abs(mob.y - player.y);
            // A filter of 0 or less sets no distance limit.
            if (mob.templateId != templateId || mob.hp <= 0 || config[1] > 0 && distance > config[1]
                    || config[2] == 1 && mob.hp < mob.maxHp) {
                continue;
            }
            int key = config[0] == 1 ? mob.hp : distance;
            if (best == null || key < bestKey) {
                best = mob;
                bestKey = key;
            }
        }
        return best;
    }

    /**
     * Lets go of the target once it has died: any target for -1, else only the monster with
     * that id.
     */
    public final void finishHunt(int mobId) {
        Player player = Player.getCurrent();
        Mob mob = player.target;
        // A target that is still alive is never dropped here.
        if (mob != null && mob.hp <= 0 && (mobId == -1 || mob.id == mobId)) {
            player.target = null;
        }
    }
}
