import java.util.Hashtable;

/**
 * Values kept for the session under a name, such as the account that logs in.
 */
public final class Params {

    /**
     * Hashtable throws on a null key or value.
     */
    private static Hashtable values = new Hashtable();

    public static void put(String key, String value) {
        values.put(key, value);
    }
}
