/**
 * Holds forty-five public static String fields as program-wide shared state, with no methods or
 * initializers of its own. Any code can read or write the fields directly. The class is final, so
 * it cannot be subclassed, though it keeps Java's implicit public no-argument constructor.
 */
public final class StringConstants
{
    /**
     * No field here is final or initialized, so each starts as null and stays null until some code
     * assigns it. A method call on an unassigned field throws NullPointerException.
     */
    public static String stringField1;
    public static String stringField2;
    public static String stringField3;
    public static String stringField4;
    public static String stringField5;
    public static String stringField6;
    public static String stringField7;
    public static String stringField8;
    public static String stringField9;
    public static String stringField10;
    public static String stringField11;
    public static String stringField12;
    public static String stringField13;
    public static String stringField14;
    public static String stringField15;
    public static String stringField16;
    public static String stringField17;
    public static String stringField18;
    public static String stringField19;
    public static String stringField20;
    public static String stringField21;
    public static String stringField22;
    public static String stringField23;
    public static String stringField24;
    public static String stringField25;
    public static String stringField26;
    public static String stringField27;
    public static String stringField28;
    public static String stringField29;
    public static String stringField30;
    public static String stringField31;
    public static String stringField32;
    public static String stringField33;
    public static String stringField34;
    public static String stringField35;
    public static String stringField36;
    public static String stringField37;
    public static String stringField38;
    public static String stringField39;
    public static String stringField40;
    public static String stringField41;
    public static String stringField42;
    public static String stringField43;
    public static String stringField44;
    /**
     * Like every field above, this one holds a single value per loaded class, so an assignment
     * replaces what all readers see.
     */
    public static String stringField45;
}
