/**
 * The logged-in character, as the server last told it, and the bot's settings for it.
 */
public final class Player {

    /**
     * A paused task goes on by itself when this is set.
     */
    public static boolean resumeRequested;
    public static boolean autoRefill = true;
    /**
     * The hunt config (BotTask.hunt): huntMode 0 picks the nearest monster, 1 the one with the
     * least hp; huntFilter 0 takes the whole map, else only monsters that many pixels away at
     * most; huntOption 1 takes only monsters at full hp, that nobody has hit yet.
     */
    public static int huntMode;
    public static int huntFilter;
    public static int huntOption;
    /**
     * A single character; each new login overwrites its fields.
     */
    private static Player current = new Player();
    public String name = "";
    public int hp;
    public int maxHp;
    public int x;
    public int y;
    public int supplies;
    /**
     * Set by the reader from hp 0 or less.
     */
    public boolean dead;
    /**
     * The monster being hunted, or null.
     */
    public Mob target;

    public static Player getCurrent() {
        return current;
    }

    /**
     * The supply count the server last sent.
     */
    public static int countSupplies() {
        return current.supplies;
    }
}
