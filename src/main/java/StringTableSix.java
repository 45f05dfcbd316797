/**
 * Declares thirty-five public static String fields and eleven public static String[] fields, none
 * initialized and none final, and no methods. Each field reads as null until code assigns it, and
 * any assignment is seen by every later reader.
 */
public final class StringTableSix {
    public static String text1;

    public static String text2;

    public static String text3;

    /**
     * A null array is not an empty one, so check for null before reading length or indexing.
     * Elements can be changed in place without reassigning the field.
     */
    public static String[] list1;

    public static String text4;

    public static String text5;

    public static String text6;

    public static String text7;

    public static String text8;

    public static String text9;

    public static String text10;

    public static String text11;

    public static String[] list2;

    public static String text12;

    public static String text13;

    public static String text14;

    public static String text15;

    public static String text16;

    public static String text17;

    public static String[] list3;

    public static String[] list4;

    public static String[] list5;

    public static String text18;

    public static String[] list6;

    public static String[] list7;

    public static String[] list8;

    public static String[] list9;

    public static String[] list10;

    public static String text19;

    public static String text20;

    public static String text21;

    public static String text22;

    public static String[] list11;

    public static String text23;

    public static String text24;

    public static String text25;

    public static String text26;

    public static String text27;

    public static String text28;

    public static String text29;

    public static String text30;

    public static String text31;

    public static String text32;

    public static String text33;

    public static String text34;

    /**
     * Like every field above, this one can be reassigned at any time by any class.
     */
    public static String text35;
}
