/**
 * A monster of the current map, as the server last told it.
 */
public final class Mob {

    /**
     * id tells monsters apart within a map; templateId indexes MobTemplate.templates.
     */
    public int id;
    public int templateId;
    public int hp;
    public int maxHp;
    public int x;
    public int y;
}
