/**
 * Keeps shared text and string arrays in public static fields that are not final, with no
 * initializers and no methods. Every field therefore starts as null and stays null until some code
 * assigns it. The class is final and holds only static members, so it works as one global store:
 * any class can write a value and all readers see it.
 */
public final class StringTable {
    /**
     * text1 through text45 each hold a single string. Nothing here gives them a value, so a reader
     * must allow for null until a writer has run.
     */
    public static String text1;
    public static String text2;
    public static String text3;
    public static String text4;
    public static String text5;
    public static String text6;
    /**
     * textList7 is an array among the plain strings. Assigning a new array changes what every
     * reader sees, and writing to an element changes the shared array in place for everyone who
     * holds it.
     */
    public static String[] textList7;
    public static String text8;
    public static String text9;
    public static String text10;
    public static String[] textList11;
    public static String text12;
    public static String text13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String text20;
    public static String text21;
    public static String text22;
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
    public static String text35;
    public static String text36;
    public static String text37;
    public static String text38;
    public static String text39;
    public static String text40;
    public static String text41;
    public static String text42;
    public static String text43;
    public static String text44;
    public static String text45;

    // Static holders for string arrays and strings.
	public static String encodedText1;
	/**
	 * Like encodedText1 above, encodedText2 through encodedText27 are plain strings. The class
	 * stores them exactly as assigned and never converts them.
	 */
	public static String encodedText2;
	public static String encodedText3;
	public static String encodedText4;
	public static String encodedText5;
	public static String encodedText6;
	public static String encodedText7;
	public static String encodedText8;
	public static String encodedText9;
	public static String encodedText10;
	public static String encodedText11;
	public static String encodedText12;
	public static String encodedText13;
	public static String encodedText14;
	public static String encodedText15;
	public static String encodedText16;
	public static String encodedText17;
	public static String encodedText18;
	public static String encodedText19;
	public static String encodedText20;
	public static String encodedText21;
	public static String encodedText22;
	public static String encodedText23;
	public static String encodedText24;
	public static String encodedText25;
	public static String encodedText26;
	public static String encodedText27;
	
	/**
	 * encodedStrings1 through encodedStrings18 follow the same sharing rules as textList7. Their
	 * lengths are unknown until assigned, so check for null before indexing.
	 */
	public static String[] encodedStrings1;
	public static String[] encodedStrings2;
	public static String[] encodedStrings3;
	public static String[] encodedStrings4;
	public static String[] encodedStrings5;
	public static String[] encodedStrings6;
	public static String[] encodedStrings7;
	public static String[] encodedStrings8;
	public static String[] encodedStrings9;
	public static String[] encodedStrings10;
	public static String[] encodedStrings11;
	public static String[] encodedStrings12;
	public static String[] encodedStrings13;
	public static String[] encodedStrings14;
	public static String[] encodedStrings15;
	public static String[] encodedStrings16;
	public static String[] encodedStrings17;
	public static String[] encodedStrings18;
}
