/*
 * Keeps an auto-chat delay and message text in a record store and lets the user edit them on a
 * form. The static initializer loads both values into public static fields when the class is first
 * used. The constructor seeds the text fields from those fields, and buildForm shows the form. On
 * save, commandAction writes the edited values back in the same layout: a long, then a UTF string.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

public final class AutoChatMidlet implements CommandListener {

    private static ByteArrayInputStream inputBuffer;
    private static DataInputStream dataInput;
    private static ByteArrayOutputStream outputBuffer;
    private static DataOutputStream dataOutput;
    private static RecordStore recordStore;
    private Form form = new Form("Auto Chát KTG !");
    private Command saveCommand;
    private Command cancelCommand;
    private TextField delayField;
    public static long delayValue;
    private TextField contentField;
    public static String contentValue;

    // Record 1 of the "ktg" store holds the delay followed by the chat text.
    static {
        // This 62000 ms default stays if the store is empty or reading fails.
        delayValue = 62000L;
        try {
            recordStore = RecordStore.openRecordStore("ktg", true);
            // Record IDs start at 1 in a fresh store, so the first record added by a save is the
            // one read here.
            if (recordStore.getNumRecords() != 0) {
                inputBuffer = new ByteArrayInputStream(recordStore.getRecord(1));
                dataInput = new DataInputStream(inputBuffer);
                delayValue = dataInput.readLong();
                contentValue = dataInput.readUTF();
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }

    public AutoChatMidlet() {
        delayField = new TextField("Quãng nghỉ (milisecond)", "" + delayValue, 500, TextField.NUMERIC);
        // If nothing was loaded, contentValue is still null, and the field starts with empty text.
        contentField = new TextField("Nội Dung Chát KTG", contentValue, 10000, TextField.EMAILADDR);
        saveCommand = new Command("Lưu", Command.OK, 1);
        cancelCommand = new Command("Hủy", Command.EXIT, 1);
    }

    public final void buildForm() {
        form.append(delayField);
        form.append(contentField);
        form.addCommand(saveCommand);
        form.addCommand(cancelCommand);
        form.setCommandListener(this);
        showScreen(form);
    }

    private static void showScreen(Displayable displayable) {
        Display.getDisplay(middlet.instance).setCurrent(displayable);
    }

    public final void commandAction(Command c, Displayable s) {
        if (c == saveCommand) {
            try {
                delayValue = Long.parseLong(delayField.getString());
                contentValue = contentField.getString();
                outputBuffer = new ByteArrayOutputStream();
                dataOutput = new DataOutputStream(outputBuffer);
                // The write order must match the readLong then readUTF order in the static block,
                // or loading will misread the record.
                dataOutput.writeLong(delayValue);
                dataOutput.writeUTF(contentValue);
                dataOutput.flush();
                dataOutput.close();
                outputBuffer.flush();
                recordStore = RecordStore.openRecordStore("ktg", true);
                outputBuffer.close();
                // The first save adds the record; later saves overwrite record 1 in place, so the
                // store keeps a single settings record.
                if (recordStore.getNumRecords() == 0) {
                    recordStore.addRecord(outputBuffer.toByteArray(), 0, outputBuffer
                            .toByteArray().length);
                } else {
                    recordStore.setRecord(1, outputBuffer.toByteArray(), 0,
                            outputBuffer.toByteArray().length);
                }
                recordStore.closeRecordStore();
                MessageBox.showMessage("Lưu cài đặt thành công");
            } catch (Exception e) {
                // An empty delay field or a failed write saves nothing.
                MessageBox.showMessage("Lưu cài đặt thất bại");
            }
        }
        // Any command returns to the main menu, including cancel and a failed save.
        showScreen(MainMenu.getForm());
    }
}
