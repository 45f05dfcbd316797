/*
 * Holds the one socket to the game server: login opens it and sends the credentials, the action
 * methods send fixed-size command messages through send, and a thread started by login reads the
 * server's messages. Those messages overwrite shared static state (MobTemplate.templates,
 * Player.getCurrent(), MapInfo) that the task thread and the canvas read. login and send are
 * synchronized on this object, so an action and a new login never write to the stream at once.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server named by the JAD's "Game-Server" property. Each message is a
 * command byte and its fields; a reader thread applies the server's answers.
 */
public final class Service implements Runnable {

    private static Service instance;
    private StreamConnection connection;
    private DataInputStream in;
    private DataOutputStream out;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    /**
     * Connects anew and sends the login; nobody is logged in until the server answers.
     */
    public synchronized void login(String account, String password) {
        // Clearing the screen makes the canvas show the not-logged-in text until command 3
        // arrives; a refused login therefore leaves it null.
        GameCanvas.currentScreen = null;
        try {
            // Closing the old connection makes the old reader's blocking read fail, which ends
            // that thread.
            if (connection != null) {
                connection.close();
            }
            // With out null, send drops every action while the new connection opens, and keeps
            // dropping them if opening fails.
            out = null;
            connection = (StreamConnection) Connector.open("socket://"
                    + middlet.instance.getAppProperty("Game-Server"));
            in = connection.openDataInputStream();
            out = connection.openDataOutputStream();
            // The login message is command byte 1 followed by the account and password as two UTF
            // strings.
            out.writeByte(1);
            out.writeUTF(account);
            out.writeUTF(password);
            out.flush();
            // The reader starts only after the login is flushed, so the server's answers always
            // follow the request on this connection.
            new Thread(this).start();
        } catch (IOException e) {
            MessageBox.showMessage("Không kết nối được máy chủ");
        }
    }

    public void move(int x, int y) {
        // Every action is byte, int, int, int, with unused fields sent as 0: move(10, 20) writes
        // 2, 10, 20, 0, which is 13 bytes.
        send(2, x, y, 0);
    }

    public void changeMap(int mapId, int zoneId) {
        send(3, mapId, zoneId, 0);
    }

    public void attack(int mobId) {
        send(4, mobId, 0, 0);
    }

    public void revive() {
        send(5, 0, 0, 0);
    }

    public void buySupplies() {
        send(6, 0, 0, 0);
    }

    public void npcMenu(int npcId, int menuId, int option) {
        send(7, npcId, menuId, option);
    }

    /**
     * Synchronized so the task thread and the UI thread never interleave the bytes of two
     * messages.
     */
    private synchronized void send(int command, int a, int b, int c) {
        if (out == null) {
            return;
        }
        try {
            out.writeByte(command);
            out.writeInt(a);
            out.writeInt(b);
            out.writeInt(c);
            out.flush();
        } catch (IOException e) {
            // After a write error every later send is dropped silently until the next login opens
            // a new stream.
            out = null;
            MessageBox.showMessage("Mất kết nối máy chủ");
        }
    }

    public void run() {
        // A local copy keeps this thread on its own connection even after a new login replaces the
        // field.
        DataInputStream input = in;
        try {
            while (true) {
                int command = input.readByte();
                if (command == 1) {
                    MessageBox.showMessage(input.readUTF());
                } else if (command == 2) {
                    // The template count is a short, and each template's name is one UTF string;
                    // the new array replaces the old one only once it is complete.
                    MobTemplate[] templates = new MobTemplate[input.readShort()];
                    for (int i = 0; i < templates.length; i++) {
                        templates[i] = new MobTemplate();
                        templates[i].name = input.readUTF();
                    }
                    MobTemplate.templates = templates;
                } else if (command == 3) {
                    Player player = Player.getCurrent();
                    player.name = input.readUTF();
                    player.hp = input.readInt();
                    player.maxHp = input.readInt();
                    player.x = input.readInt();
                    player.y = input.readInt();
                    player.supplies = input.readInt();
                    // Death is derived from hp rather than sent: hp 0 or below counts as dead.
                    player.dead = player.hp <= 0;
                    // Setting the screen here is what marks the login as done; the canvas shows
                    // GameScreen from now on.
                    GameCanvas.currentScreen = GameScreen.getInstance();
                } else if (command == 4) {
                    readMap(input);
                }
                // Repaints after every message, including one whose command is not handled.
                GameCanvas.getInstance().repaint();
            }
        } catch (IOException e) {
            // The connection is closed: by the server after a refusal, or by a new login.
        }
    }

    /**
     * Reads a map message: map id, zone id, a short count, then six ints per monster. A new Vector
     * is filled and swapped in at the end, so readers of MapInfo.mobs never see a half-filled
     * list.
     */
    private static void readMap(DataInputStream input) throws IOException {
        int mapId = input.readInt();
        int zoneId = input.readInt();
        Vector mobs = new Vector();
        Player player = Player.getCurrent();
        Mob target = player.target;
        Mob found = null;
        for (int i = input.readShort(); i > 0; i--) {
            Mob mob = new Mob();
            mob.id = input.readInt();
            mob.templateId = input.readInt();
            mob.hp = input.readInt();
            mob.maxHp = input.readInt();
            mob.x = input.readInt();
            mob.y = input.readInt();
            // The target is matched by id, because every message builds new Mob objects: a target
            // with id 7 becomes the new monster with id 7, so hunt sees its fresh hp.
            if (target != null && target.id == mob.id) {
                found = mob;
            }
            mobs.addElement(mob);
        }
        // A target that is absent from the new list becomes null, which makes hunt pick again;
        // with no target, nothing changes.
        if (target != null) {
            player.target = found;
        }
        MapInfo.mobs = mobs;
        // The map and zone are set after the monster list, so moveToMap can see the new ids while
        // the monsters are already those of that map.
        MapInfo.currentMapId = mapId;
        MapInfo.currentZoneId = zoneId;
    }
}
