/*
 * Stand-in for the game's server, which is not part of this program: a tiny world to try and test
 * the bot against. Run it with `java stubs/GameServer.java [port]` (port 19128 by default, the one
 * the shipped middlet.jad names).
 *
 * Accounts: a new name registers with its password; a known name needs the same password. Maps
 * have two zones each; map 22 is the village with NPC 37 and no monsters. Monsters lose 10 hp an
 * attack, die at 0 and come back 3 seconds later; each attack on a live one costs the character
 * 10 hp, and at 0 it is dead until it revives. NPC 37, menu 0, option 11 on map 22 is the daily
 * attendance, once a day an account.
 *
 * Messages are a command byte and its fields. To the server: 1 login (two UTF strings), then
 * three ints each: 2 move (x, y), 3 change map (map, zone or -1), 4 attack (monster id),
 * 5 revive, 6 buy supplies, 7 NPC menu (npc, menu, option). From it: 1 notice (UTF), 2 monster
 * templates (short count, names), 3 character (name, hp, max hp, x, y, supplies), 4 map (map,
 * zone, short count, then id, template, hp, max hp, x, y of each monster).
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GameServer {

    static final String[] TEMPLATE_NAMES = {"Thỏ xám", "Sói rừng", "Gấu nâu"};
    static final int[] TEMPLATE_HP = {30, 50, 80};
    /** Each map: its id, then the templates of its monsters. */
    static final int[][] MAPS = {{22}, {1, 0, 0, 0, 1, 1}, {2, 1, 2, 2}};
    static final int ZONES = 2;

    private final Map<String, Account> accounts = new HashMap<String, Account>();
    private final Map<String, List<Mob>> zones = new HashMap<String, List<Mob>>();

    static final class Account {
        String name;
        String password;
        int hp = 100;
        int maxHp = 100;
        int x = 20;
        int y = 40;
        int map = 1;
        int zone;
        int supplies;
        String attendanceDay = "";
    }

    static final class Mob {
        int id;
        int template;
        int hp;
        int x;
        int y;
        long diedAt;
    }

    public GameServer() {
        int id = 1;
        for (int[] map : MAPS) {
            for (int zone = 0; zone < ZONES; zone++) {
                List<Mob> mobs = new ArrayList<Mob>();
                for (int i = 1; i < map.length; i++) {
                    Mob mob = new Mob();
                    mob.id = id++;
                    mob.template = map[i];
                    mob.hp = TEMPLATE_HP[mob.template];
                    mob.x = 30 + 40 * i;
                    mob.y = 80 + 20 * (i % 2);
                    mobs.add(mob);
                }
                zones.put(map[0] + "/" + zone, mobs);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 19128;
        ServerSocket server = new ServerSocket(port);
        System.out.println("Game server stand-in on port " + port);
        new GameServer().listen(server);
    }

    /** Serves each client that connects on a thread of its own. */
    public void listen(ServerSocket server) throws IOException {
        while (true) {
            final Socket socket = server.accept();
            new Thread(new Runnable() {
                public void run() {
                    serve(socket);
                }
            }).start();
        }
    }

    void serve(Socket socket) {
        Account account = null;
        try {
            socket.setSoTimeout(1000);
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int command;
                try {
                    command = in.readByte();
                } catch (SocketTimeoutException e) {
                    // A quiet second: the client sees its map again, with monsters that came back.
                    if (account != null) {
                        synchronized (this) {
                            sendMap(out, account);
                        }
                    }
                    continue;
                }
                if (command == 1) {
                    String name = in.readUTF();
                    String password = in.readUTF();
                    synchronized (this) {
                        account = login(out, name, password);
                    }
                    if (account == null) {
                        break;
                    }
                    continue;
                }
                int a = in.readInt();
                int b = in.readInt();
                int c = in.readInt();
                if (account != null) {
                    synchronized (this) {
                        handle(out, account, command, a, b, c);
                    }
                }
            }
        } catch (IOException e) {
            // The client has gone.
        } finally {
            try {
                socket.close();
            } catch (IOException e) {
            }
        }
    }

    private Account login(DataOutputStream out, String name, String password) throws IOException {
        Account account = accounts.get(name);
        if (account == null) {
            account = new Account();
            account.name = name;
            account.password = password;
            accounts.put(name, account);
        } else if (!account.password.equals(password)) {
            notice(out, "Sai mật khẩu của tài khoản " + name);
            return null;
        }
        out.writeByte(2);
        out.writeShort(TEMPLATE_NAMES.length);
        for (String templateName : TEMPLATE_NAMES) {
            out.writeUTF(templateName);
        }
        sendPlayer(out, account);
        sendMap(out, account);
        return account;
    }

    private void handle(DataOutputStream out, Account account, int command, int a, int b, int c)
            throws IOException {
        if (command == 2) {
            account.x = a;
            account.y = b;
        } else if (command == 3) {
            if (!zones.containsKey(a + "/0") || b >= ZONES) {
                notice(out, "Không có bản đồ " + a + " khu " + b);
                return;
            }
            account.map = a;
            account.zone = Math.max(b, 0);
            account.x = 20;
            account.y = 40;
            sendMap(out, account);
        } else if (command == 4) {
            Mob mob = findMob(account, a);
            if (account.hp <= 0 || mob == null || mob.hp <= 0) {
                return;
            }
            if (Math.abs(mob.x - account.x) + Math.abs(mob.y - account.y) > 40) {
                notice(out, "Mục tiêu ở quá xa");
                return;
            }
            mob.hp = Math.max(mob.hp - 10, 0);
            if (mob.hp == 0) {
                mob.diedAt = System.currentTimeMillis();
            }
            account.hp = Math.max(account.hp - 10, 0);
            sendMap(out, account);
        } else if (command == 5) {
            if (account.hp <= 0) {
                account.hp = account.maxHp;
            }
        } else if (command == 6) {
            account.supplies += 10;
        } else if (command == 7) {
            if (account.map != 22 || a != 37 || b != 0 || c != 11) {
                notice(out, "Không có lựa chọn này ở đây");
                return;
            }
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (today.equals(account.attendanceDay)) {
                notice(out, "Hôm nay đã điểm danh rồi");
                return;
            }
            account.attendanceDay = today;
            notice(out, "Điểm danh thành công");
            return;
        }
        sendPlayer(out, account);
    }

    private Mob findMob(Account account, int id) {
        for (Mob mob : zones.get(account.map + "/" + account.zone)) {
            if (mob.id == id) {
                return mob;
            }
        }
        return null;
    }

    private static void notice(DataOutputStream out, String text) throws IOException {
        out.writeByte(1);
        out.writeUTF(text);
        out.flush();
    }

    private static void sendPlayer(DataOutputStream out, Account account) throws IOException {
        out.writeByte(3);
        out.writeUTF(account.name);
        out.writeInt(account.hp);
        out.writeInt(account.maxHp);
        out.writeInt(account.x);
        out.writeInt(account.y);
        out.writeInt(account.supplies);
        out.flush();
    }

    private void sendMap(DataOutputStream out, Account account) throws IOException {
        List<Mob> mobs = zones.get(account.map + "/" + account.zone);
        out.writeByte(4);
        out.writeInt(account.map);
        out.writeInt(account.zone);
        out.writeShort(mobs.size());
        for (Mob mob : mobs) {
            if (mob.hp == 0 && System.currentTimeMillis() - mob.diedAt >= 3000) {
                mob.hp = TEMPLATE_HP[mob.template];
            }
            out.writeInt(mob.id);
            out.writeInt(mob.template);
            out.writeInt(mob.hp);
            out.writeInt(TEMPLATE_HP[mob.template]);
            out.writeInt(mob.x);
            out.writeInt(mob.y);
        }
        out.flush();
    }
}
