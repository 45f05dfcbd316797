/**
 * A kind of monster; the server sends them at login, and a template's id is its index.
 */
public final class MobTemplate {

    /**
     * Empty until the server sends templates, so the hunt list is empty before a login.
     */
    public static MobTemplate[] templates = new MobTemplate[0];
    public String name;
}
