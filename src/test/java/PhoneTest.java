/*
 * Runs whole user flows against one emulator and one game server that every test shares, together
 * with static state such as Player, MapInfo and TaskManager. For this reason each test logs in
 * under its own character name and waits for the data it needs rather than assuming a fresh start.
 * Accounts, chat settings and the guide are checked through their screens and stores; hunting and
 * attendance are checked by watching the shared game state.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.util.Scanner;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

public class PhoneTest {

    @BeforeClass
    public static void startPhone() throws Exception {
        Phone.start();
    }

    private static int row(List list, String name) {
        for (int i = 0; i < list.size(); i++) {
            // Rows are matched by their end, " - " plus the name, so "an" does not match a row
            // ending in " - dan".
            if (list.getString(i).endsWith(" - " + name)) {
                return i;
            }
        }
        return -1;
    }

    /** Fills the account form from the list and presses its "Thêm"; gives the list. */
    private static List addAccount(String name, String password) throws Exception {
        List list = (List) Phone.menu(0);
        Phone.press(list, "Thêm");
        // The form is reached by polling, because the press may switch screens after it returns.
        Phone.waitFor(() -> Phone.current() instanceof Form, "the account form");
        Form form = (Form) Phone.current();
        ((TextField) form.get(0)).setString(name);
        ((TextField) form.get(1)).setString(password);
        // The list is returned whether or not the form accepted the entry, so callers check the
        // result themselves.
        Phone.press(form, "Thêm");
        return list;
    }

    private static void login(String name, String password) throws Exception {
        List list = addAccount(name, password);
        // Relies on the new account being appended as the last row.
        list.setSelectedIndex(list.size() - 1, true);
        Phone.press(list, "Đăng nhập");
    }

    private static void loginAndWait(String name) throws Exception {
        login(name, "mk");
        // Waits for the game screen, this character's name and at least one monster, so a map
        // message has arrived too, not just the character.
        Phone.waitFor(() -> GameCanvas.currentScreen instanceof GameScreen
                && name.equals(Player.getCurrent().name) && MapInfo.mobs.size() > 0, "the login of " + name);
    }

    @Test
    public void accountsAreAddedDeletedAndKept() throws Exception {
        List list = addAccount("an", "1");
        int size = list.size();
        assertTrue(row(list, "an") >= 0);
        // With an empty password the form stays open and the list keeps its size, as the next two
        // checks require.
        addAccount("binh", "");
        assertTrue(Phone.current() instanceof Form);
        assertEquals(size, list.size());
        addAccount("binh", "2");
        list.setSelectedIndex(row(list, "an"), true);
        Phone.press(list, "Xóa");
        assertEquals(-1, row(list, "an"));
        // A new AccountManager reads the accounts again, which shows that the deletion and the
        // additions were stored, not just shown.
        List reloaded = new AccountManager().accountList;
        assertEquals(-1, row(reloaded, "an"));
        assertTrue(row(reloaded, "binh") >= 0);
    }

    @Test
    public void loginShowsTheGameOrTheRefusal() throws Exception {
        loginAndWait("cuong");
        assertEquals(1, MapInfo.currentMapId);
        // A wrong password must yield the server's refusal and leave no game screen, because login
        // clears it and no character message follows.
        login("cuong", "sai");
        Phone.waitFor(() -> MessageBox.text.equals("Sai mật khẩu của tài khoản cuong"), "the refusal");
        assertFalse(GameCanvas.currentScreen instanceof GameScreen);
    }

    @Test
    public void chatSettingsAreStored() throws Exception {
        Form form = (Form) Phone.menu(4);
        ((TextField) form.get(0)).setString("5000");
        ((TextField) form.get(1)).setString("xin chào");
        Phone.press(form, "Lưu");
        assertEquals("Lưu cài đặt thành công", MessageBox.text);
        form = (Form) Phone.menu(4);
        assertEquals("5000", ((TextField) form.get(0)).getString());
        ((TextField) form.get(0)).setString("7");
        Phone.press(form, "Hủy");
        form = (Form) Phone.menu(4);
        assertEquals("5000", ((TextField) form.get(0)).getString());
        assertEquals("xin chào", ((TextField) form.get(1)).getString());
        ((TextField) form.get(0)).setString("");
        Phone.press(form, "Lưu");
        assertEquals("Lưu cài đặt thất bại", MessageBox.text);
        // Record 1 of store "ktg" holds the interval as a long, then the text as UTF.
        RecordStore store = RecordStore.openRecordStore("ktg", false);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
        assertEquals(5000L, in.readLong());
        assertEquals("xin chào", in.readUTF());
    }

    @Test
    public void guideShowsHdTxtAndCloses() throws Exception {
        Form dialog = (Form) Phone.menu(5);
        InputStream in = getClass().getResourceAsStream("/hd.txt");
        assertEquals("Hướng dẫn", dialog.getTitle());
        // The \A delimiter makes the Scanner return the whole file as one token, which must equal
        // the dialog's text.
        assertEquals(new Scanner(in, "UTF-8").useDelimiter("\\A").next(), ((StringItem) dialog.get(0)).getText());
        Phone.press(dialog, "Đóng");
        Phone.waitFor(() -> Phone.current() == GameCanvas.getInstance(), "the game canvas");
    }

    @Test
    public void huntKillsTheChosenMonstersRefillsAndRevives() throws Exception {
        // Turning attendance off keeps a scheduled attendance from interrupting the hunt that this
        // test times; the flag is static and stays off for later tests.
        Attendance.enabled = false;
        loginAndWait("dung");
        // A new character starts with no supplies, so any supplies later must come from refills.
        assertEquals(0, Player.countSupplies());
        Phone.select((List) Phone.menu(1), 0);
        boolean died = false;
        boolean killed = false;
        long end = System.currentTimeMillis() + 30000;
        // Loops for up to 30 seconds until a kill has been seen and the character has died and is
        // alive again.
        while (!(died && killed && !Player.getCurrent().dead) && System.currentTimeMillis() < end) {
            for (int i = 0; i < MapInfo.mobs.size(); i++) {
                Mob mob = (Mob) MapInfo.mobs.elementAt(i);
                // Row 0 of the monster list is template 0, so any other template must stay at full
                // hp.
                assertTrue("only the chosen monster is hit", mob.templateId == 0 || mob.hp == mob.maxHp);
                killed |= mob.hp == 0;
            }
            died |= Player.getCurrent().dead;
            Thread.sleep(10);
        }
        assertTrue("a monster killed", killed);
        assertTrue("died and revived", died && !Player.getCurrent().dead);
        // At least 5 supplies after starting from 0 means a refill was bought while hunting.
        assertTrue(Player.countSupplies() >= 5);
        Phone.menu(3);
        // Stopping from the menu runs outside the task thread, so the current task is cleared.
        assertSame(null, TaskManager.current);
    }

    @Test
    public void attendanceGoesToTheVillageOnceADay() throws Exception {
        loginAndWait("giang");
        // A hunt runs first, so the attendance has to interrupt a running task.
        Phone.select((List) Phone.menu(1), 0);
        Phone.menu(2);
        Phone.waitFor(() -> MapInfo.currentMapId == 22 && MessageBox.text.startsWith("Điểm danh xong"),
                "the attendance");
        Phone.menu(3);
        // The flag has to be cleared before the request below, or a running task could still act
        // on it.
        Phone.waitFor(() -> !TaskManager.attendanceRequested, "the end of the pause");
        // Sends an NPC menu choice straight to the server, and expects the server's text that
        // today's attendance is already done.
        GameScreen.selectNpcMenu(37, 0, 11);
        Phone.waitFor(() -> MessageBox.text.equals("Hôm nay đã điểm danh rồi"), "the server's answer");
    }
}
