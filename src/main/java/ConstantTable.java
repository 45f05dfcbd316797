// Shared fields: an int array, an int, and string and string-array slots.
public final class ConstantTable {

    /**
     * Unlike every other field here, this array belongs to each instance rather than being static,
     * so each new ConstantTable gets its own three-element array with elements starting at 0.
     * Valid indexes are 0 to 2.
     */
    public int[] intArray = new int[3];
    /**
     * Shared by all code in the process; it starts at 0 until assigned.
     */
    public static int intValue;
    /**
     * Each static String field starts as null until some code assigns it, so a reader needs a null
     * check or an earlier assignment.
     */
    public static String textValue01;
    public static String textValue02;
    public static String textValue03;
    public static String textValue04;
    public static String textValue05;
    public static String textValue06;
    public static String textValue07;
    public static String textValue08;
    public static String textValue09;
    public static String textValue10;
    public static String textValue11;
    public static String textValue12;
    public static String textValue13;
    public static String textValue14;
    public static String textValue15;
    public static String textValue16;
    public static String textValue17;
    public static String textValue18;
    public static String textValue19;
    public static String textValue20;
    public static String textValue21;
    /**
     * This array reference starts as null, and no length is fixed here, so its size is that of
     * whatever array gets assigned.
     */
    public static String[] textArray1;
    public static String textValue22;
    public static String textValue23;
    public static String textValue24;
    public static String textValue25;
    public static String textValue26;
    public static String textValue27;
    public static String textValue28;
    /**
     * Like textArray1, this starts null and takes its length from the assigned array.
     */
    public static String[] textArray2;
    public static String textValue29;
    public static String textValue30;
    public static String textValue31;
    public static String textValue32;
    public static String textValue33;
    public static String textValue34;
    public static String textValue35;
    public static String textValue36;
    public static String textValue37;
    public static String textValue38;
    public static String textValue39;
    public static String textValue40;


    /**
     * As with the textValue fields, these start null and are shared by all instances because they
     * are static.
     */
    public static String stringValue01;
    public static String stringValue02;
    public static String stringValue03;
    public static String stringValue04;
    public static String stringValue05;
    public static String stringValue06;
    public static String stringValue07;
    public static String stringValue08;
    public static String stringValue09;
    public static String stringValue10;
    public static String stringValue11;
    /**
     * Reading its length before an assignment throws NullPointerException.
     */
    public static String[] stringArray01;
    public static String stringValue12;
    public static String stringValue13;
    public static String stringValue14;
    public static String stringValue15;
    public static String stringValue16;
    public static String stringValue17;
    public static String stringValue18;
    public static String stringValue19;
    public static String stringValue20;
    public static String stringValue21;
    public static String stringValue22;
    public static String stringValue23;
    public static String[] stringArray02;
    public static String[] stringArray03;
    /**
     * An array of String arrays that starts null; its rows may differ in length or be null
     * themselves.
     */
    public static String[][] stringTable01;
    public static String[] stringArray04;
    public static String[] stringArray05;
    public static String[] stringArray06;
    public static String[] stringArray07;
    public static String[] stringArray08;
    public static String[] stringArray09;
    public static String[] stringArray10;
    public static String[] stringArray11;
    public static String[] stringArray12;
    public static String[] stringArray13;
    public static String[] stringArray14;
    public static String[] stringArray15;
    public static String[] stringArray16;
    public static String[] stringArray17;
    public static String[] stringArray18;
    public static String[] stringArray19;
    public static String[] stringArray20;
    /**
     * Any code can replace this public reference at any time, and holders of the old array keep
     * seeing the old one.
     */
    public static String[] stringArray21;
}
