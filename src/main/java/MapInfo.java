import java.util.Vector;

/**
 * The map and zone the character is in, with the map's monsters (Mob).
 */
public final class MapInfo {

    public static int currentMapId = -1;
    public static int currentZoneId = -1;
    public static Vector mobs = new Vector();

    /**
     * The special maps 134 to 137 have one zone for all, so any zone of them will do; and no
     * supplies can be bought there, so they are restricted.
     */
    public static boolean isAnyZoneMap(int mapId) {
        // Inclusive at both ends: 134, 135, 136 and 137.
        return mapId >= 134 && mapId <= 137;
    }

    public static boolean isRestrictedMap(int mapId) {
        // Exactly the same set as isAnyZoneMap.
        return isAnyZoneMap(mapId);
    }
}
