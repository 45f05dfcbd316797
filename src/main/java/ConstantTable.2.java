/**
 * Every field is public, static and non-final with no initializer, so each reads as null until
 * some code assigns it. Any class can replace a reference or change array elements, so callers
 * should check for null before use.
 */
public final class ConstantTable {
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
     * A Java two-dimensional array may hold rows of different lengths or null rows, so check each
     * row separately.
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
    public static String[] stringArray21;
}
