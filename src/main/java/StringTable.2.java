// Static holders for string arrays and strings.
public final class StringTable {
	
	/**
	 * None of these fields has an initializer, so each stays null until other code assigns it. Any
	 * reader must handle null or run only after assignment.
	 */
	public static String encodedText1;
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
	 * These arrays are public and not final. Any code can replace the reference or overwrite
	 * elements, so a reference read earlier can differ from the current field.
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
