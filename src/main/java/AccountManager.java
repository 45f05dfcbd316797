/*
 * Keeps saved pairs of account name and password on the device, shows them as a numbered list, and
 * lets the user add, delete, or pick one to log in with. Two vectors hold names and passwords at
 * matching indexes, and the List entries follow the same indexes, so every add or delete updates
 * all three together. The constructor loads the pairs from a record store before filling the list,
 * and each change rewrites the whole set into record 1 of that store. Choosing login puts the pair
 * into Params, shows the game canvas and starts a DangNhapHoacDangKi1 thread with the pair.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public final class AccountManager implements CommandListener {

    public List accountList;
    /**
     * Entry i here pairs with entry i of passwords and with item i of accountList.
     */
    private Vector accountNames = new Vector();
    private Vector passwords = new Vector();
    private RecordStore recordStore;
    /**
     * These stream fields are created fresh inside each save or load call, so nothing carries over
     * between calls.
     */
    private ByteArrayOutputStream byteOut;
    private DataOutputStream dataOut;
    private ByteArrayInputStream byteIn;
    private DataInputStream dataIn;
    private TextField tfAccount;
    private TextField tfPassword;
    private Form formAdd = new Form("Thêm tài khoản");
    private Command cmdSave, cmdCancel, cmdNew, cmdDelete, cmdLogin, cmdExit;
    private int loginIndex = -1;  // Lưu lại tài khoản được chọn để đăng nhập

    public AccountManager() {
        tfAccount = new TextField("Tài khoản", "", 500, TextField.ANY);
        formAdd.append(tfAccount);
        tfPassword = new TextField("Mật khẩu", "", 500, TextField.PASSWORD);
        formAdd.append(tfPassword);
        cmdSave = new Command("Thêm", Command.OK, 2);
        formAdd.addCommand(cmdSave);
        cmdCancel = new Command("Hủy", Command.BACK, 2);
        formAdd.addCommand(cmdCancel);
        formAdd.setCommandListener(this);

        // Loading has to come first, because the list below is filled from accountNames.
        loadAccounts();
        accountList = new List("Danh Sách", List.IMPLICIT);
        for (int i = 0; i < accountNames.size(); i++) {
            // Items are numbered from 1, so index 0 shows as "1 - name".
            accountList.append((i + 1) + " - " + accountNames.elementAt(i), null); // Thêm số thứ tự
        }
        // Thêm các lệnh
        cmdNew = new Command("Thêm", Command.BACK, 1);
        accountList.addCommand(cmdNew);
        cmdLogin = new Command("Đăng nhập", Command.OK, 1);
        accountList.addCommand(cmdLogin); // Thêm nút đăng nhập
        cmdDelete = new Command("Xóa", Command.BACK, 2);
        accountList.addCommand(cmdDelete);
        cmdExit = new Command("Thoát", Command.BACK, 3);
        accountList.addCommand(cmdExit);
        accountList.setCommandListener(this);
    }

    public final void commandAction(Command command, Displayable displayable) {
        if (command == cmdLogin) { // Xử lý nút đăng nhập
            // The index is -1 when the list is empty, which the check below guards before reading
            // the vectors.
            loginIndex = accountList.getSelectedIndex(); // Ghi lại tài khoản được chọn
            if (loginIndex != -1) {
                String accountName = String.valueOf(accountNames.elementAt(loginIndex));
                String password = String.valueOf(passwords.elementAt(loginIndex));
                Params.put("acc", accountName);
                Params.put("pass", password);
                Display.getDisplay(middlet.instance).setCurrent(GameCanvas.getInstance()); // Chuyển đến màn hình GameCanvas

				new Thread(new DangNhapHoacDangKi1(accountName, password)).start();
            }
        } else if (command == cmdNew) {
            Display.getDisplay(middlet.instance).setCurrent(formAdd); // Hiển thị form nhập tài khoản và mật khẩu
        } else if (command == cmdCancel) {
            Display.getDisplay(middlet.instance).setCurrent(accountList);
            tfAccount.setString("");
            tfPassword.setString("");
        } else if (command == cmdSave) {
            // Both fields must be non-empty; otherwise nothing is stored and the form stays on
            // screen.
            if (!tfAccount.getString().equals("") && !tfPassword.getString().equals("")) {
                accountNames.addElement(tfAccount.getString()); // Lưu tài khoản
                passwords.addElement(tfPassword.getString());   // Lưu mật khẩu
                saveAccounts(); // Lưu tài khoản và mật khẩu vào bộ nhớ
                // The new item's number is the new size, so adding a third account shows "3 -
                // name".
                accountList.append(accountNames.size() + " - " + accountNames.elementAt(accountNames.size() - 1), null); // Cập nhật danh sách hiển thị
                Display.getDisplay(middlet.instance).setCurrent(accountList);
                tfAccount.setString("");
                tfPassword.setString("");
            }
        } else if (command == cmdDelete) {
            int selectedIndex = accountList.getSelectedIndex();
            if (selectedIndex != -1) {
                accountNames.removeElementAt(selectedIndex);
                passwords.removeElementAt(selectedIndex);
                accountList.delete(selectedIndex);
                // Items after the removed one shift down and need new numbers. Deleting "2 - b"
                // from four items moves "c" to index 1, relabelled "2 - c", and "d" to index 2,
                // relabelled "3 - d".
                for (int i = selectedIndex; i < accountNames.size(); i++) {
                    accountList.set(i, (i + 1) + " - " + accountNames.elementAt(i), null);
                }
            }
            // This runs even when nothing was selected, rewriting the same data.
            saveAccounts();
        } else if (command == cmdExit) {
            Display.getDisplay(middlet.instance).setCurrent(GameCanvas.getInstance());
        }
    }

    private void saveAccounts() {
        try {
            recordStore = RecordStore.openRecordStore("RecordStoreName", true);
            byteOut = new ByteArrayOutputStream();
            dataOut = new DataOutputStream(byteOut);
            for (int i = 0; i < accountNames.size(); i++) {
                // Each pair becomes one writeUTF string "name:password". No count or end marker is
                // written.
                dataOut.writeUTF(accountNames.elementAt(i) + ":" + passwords.elementAt(i)); // Lưu cả tài khoản và mật khẩu
            }
            byte[] accountData = byteOut.toByteArray();
            // The first save adds the record, which is record 1 in a new store; later saves
            // overwrite record 1 with the full set.
            if (recordStore.getNumRecords() == 0) {
                recordStore.addRecord(accountData, 0, accountData.length);
            } else {
                recordStore.setRecord(1, accountData, 0, accountData.length);
            }
            dataOut.close();
            byteOut.close();
            recordStore.closeRecordStore();
        } catch (Exception e) {
            MessageBox.showMessage("Lưu tài khoản thất bại");
        }
    }

    private void loadAccounts() {
        try {
            recordStore = RecordStore.openRecordStore("RecordStoreName", true);
            // Data is read only when the store holds exactly one record; an empty store leaves
            // both vectors empty.
            if (recordStore.getNumRecords() == 1) {
                byteIn = new ByteArrayInputStream(recordStore.getRecord(1));
                dataIn = new DataInputStream(byteIn);
                String accountData = "";
                // Because no end marker is saved, the loop normally ends when readUTF hits the end
                // of the record and throws. The catch below absorbs this after every pair has been
                // added.
                while (!(accountData = dataIn.readUTF()).equals("")) {
                    // The name ends at the first colon, so "a:b:c" loads as name "a" and
                    // password "b:c".
                    String[] data = split(accountData, ":");
                    accountNames.addElement(data[0]); // Tài khoản
                    passwords.addElement(accountData.substring(data[0].length() + 1));    // Mật khẩu
                }
                dataIn.close();
                byteIn.close();
            }
        } catch (Exception e) {
            // Hết dữ liệu hoặc lỗi đọc: bỏ qua
        } finally {
            try {
                // Closing happens in finally so the store is released after both a normal read and
                // an exception.
                recordStore.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Splits at every occurrence of separator and keeps the last piece even when it is empty, so
     * "a:b:" gives "a", "b" and "". The result always has at least one element.
     */
    private static String[] split(String original, String separator) {
        Vector nodes = new Vector();
        int index = original.indexOf(separator);
        while (index >= 0) {
            nodes.addElement(original.substring(0, index));
            // Cutting the consumed part off lets the next indexOf find the following separator.
            original = original.substring(index + separator.length());
            index = original.indexOf(separator);
        }
        nodes.addElement(original);
        String[] result = new String[nodes.size()];
        if (nodes.size() > 0) {
            for (int loop = 0; loop < nodes.size(); loop++) {
                result[loop] = (String) nodes.elementAt(loop);
            }
        }
        return result;
    }
}
