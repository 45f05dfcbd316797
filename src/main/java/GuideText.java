/*
 * Loads a bundled text resource and shows it in a dialog, and also holds a long set of public
 * static string, string-array and string-table fields. showGuide is the only path through the
 * methods. It calls readText with the file name, and readText opens the resource through
 * ResourceLoader, copies all of it into memory, decodes it as UTF-8 and returns the text or an
 * empty string. Nothing in this class writes the static fields, so they hold null until code
 * elsewhere assigns them, and every caller that reads them shares the same values.
 */
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

// Static text fields and the loader for the in-game guide text.
public final class GuideText {

	/**
	 * Every field below is public, static and non-final with no initializer, so each starts as
	 * null and any class can replace it at any time. Readers have to cope with null until the
	 * field is set.
	 */
	public static String       text1;
	public static String       text2;
	public static String       text3;
	public static String       text4;
	public static String       text5;
	public static String 	   text6;
	public static String       text7;
	public static String       text8;
	public static String       text9;
	public static String       text10;
	public static String       text11;
	public static String       text12;
	public static String	   text13;
	public static String       text14;
	public static String       text15;
	public static String       text16;
	public static String       text17;
	public static String       text18;
	public static String       text19;
	public static String       text20;
	public static String       text21;
	/**
	 * This is a two-dimensional array. No size is fixed here, so the outer array and each inner
	 * row may be null or of any length.
	 */
	public static String       table22[][];
	/**
	 * The C-style brackets after the name make this a String[], the same as String[] lines23
	 * would. The same holds for every linesN and tableN field.
	 */
	public static String       lines23[];
	public static String       lines24[];
	public static String       text25;
	public static String       text26;
	public static String       text27;
	public static String       text28;
	public static String       text29;
	public static String       text30;
	public static String       text31;
	public static String       lines32[];
	public static String       lines33[];
	public static String       text34;
	public static String	   text35;
	public static String       text36;
	public static String       text37;
	public static String       text38;
	public static String	   text39;
	public static String	   text40;
	public static String	   text41;
	public static String	   text42;
	public static String       text43;
	public static String       text44;
	public static String	   text45;
	public static String	   text46;
	public static String	   text47;
	public static String	   text48;
	public static String	   text49;
	public static String       text50;
	public static String	   text51;
	public static String       text52;
	public static String	   text53;
	public static String	   text54;
	public static String	   text55;
	public static String	   text56;
	public static String	   text57;
	public static String	   text58;
	public static String	   text59;
	public static String	   text60;
	public static String	   text61;
	public static String	   text62;
	public static String	   text63;
	public static String	   text64;
	public static String       text65;
	public static String	   text66;
	public static String	   lines67[];
	public static String	   text68;
	public static String	   text69;
	public static String	   text70;
	public static String       text71;
	public static String       text72;
	public static String       lines73[];
	public static String	   lines74[];
	public static String       lines75[];
	public static String       text76;
	public static String	   text77;
	public static String       table78[][];
	public static String       lines79[];
	public static String       lines80[];
	public static String	   lines81[];
	public static String       lines82[];
	public static String	   text83;
	public static String	   text84;
	public static String	   text85;
	public static String	   text86;
	public static String	   text87;
	public static String       text88;
	public static String	   text89;
	public static String	   text90;
	public static String	   text91;
	public static String	   text92;
	public static String	   lines93[];
	public static String       text94;
	public static String	   lines95[];
	public static String	   lines96[];
	public static String	   text97;
	public static String	   text98;
	public static String	   text99;
	public static String	   text100;
	public static String	   text101;
	public static String	   text102;
	public static String	   text103;
	public static String	   text104;
	public static String	   text105;
	public static String	   text106;
	public static String	   text107;
	public static String	   lines108[];
	public static String	   lines109[];
	public static String	   lines110[];
	public static String	   lines111[];
	public static String	   lines112[];
	public static String	   lines113[];
	public static String       text114;
	public static String	   lines115[];
	public static String	   text116;
	public static String	   text117;
	public static String       text118;
	public static String	   text119;
	public static String	   text120;
	public static String	   text121;
	public static String	   lines122[];
	public static String	   lines123[];
	public static String       lines124[];
	public static String	   text125;
	public static String	   lines126[];
	public static String       lines127[];
	public static String	   lines128[];
	public static String	   lines129[];
	public static String	   text130;
	public static String	   text131;
	public static String	   text132;
	public static String	   text133;
	public static String	   text134;
	public static String       text135;
	public static String	   text136;
	public static String	   text137;
	public static String	   text138;
	public static String	   text139;
	public static String	   text140;
	public static String	   text141;
	public static String	   text142;
	public static String	   text143;
	public static String       text144;
	public static String	   text145;
	public static String	   text146;
	public static String	   text147;
	public static String	   text148;
	public static String	   text149;
	public static String	   text150;
	public static String	   text151;
	public static String	   text152;
	public static String	   text153;
	public static String	   text154;
	public static String	   text155;
	public static String	   text156;
	public static String	   text157;
	public static String	   text158;
	public static String	   text159;
	public static String	   text160;
	public static String	   text161;
	public static String	   lines162[];
	public static String	   text163;
	public static String	   text164;
	public static String	   text165;
	public static String	   text166;
	public static String	   text167;
	public static String	   text168;
	public static String	   text169;
	public static String	   text170;
	public static String	   text171;
	public static String	   text172;
	public static String	   text173;
	public static String	   text174;
	public static String	   text175;
	public static String	   text176;
	public static String	   text177;
	public static String	   text178;
	public static String	   text179;
	public static String	   text180;
	public static String	   text181;
	public static String	   text182;
	public static String	   lines183[];
	public static String	   text184;
	public static String	   text185;
	public static String	   text186;
	public static String	   text187;
	public static String	   text188;
	public static String       text189;
	public static String	   text190;
	public static String	   text191;
	public static String	   text192;
	public static String	   text193;
	public static String	   table194[][];
	public static String	   lines195[];
	public static String       text196;
	public static String	   text197;
	public static String	   text198;
	public static String	   text199;
	public static String	   lines200[];
	public static String	   lines201[];
	public static String	   text202;
	public static String	   text203;
	public static String	   text204;
	public static String	   lines205[];
	public static String	   text206;
	public static String	   text207;
	public static String	   text208;
	public static String	   text209;
	public static String	   text210;
	public static String	   text211;
	public static String	   text212;
	public static String	   text213;
	public static String       text214;
	public static String	   text215;
	public static String	   text216;
	public static String	   text217;
	public static String	   text218;
	public static String	   text219;
	public static String	   text220;
	public static String	   text221;
	public static String	   lines222[];
	public static String	   text223;
	public static String	   text224;
	public static String	   text225;
	public static String	   text226;
	public static String	   text227;
	public static String	   text228;
	public static String	   text229;
	public static String	   lines230[];
	public static String	   text231;
	public static String	   text232;

	/**
	 * Reads the whole guide file again on each call, with no caching, and passes the text to the
	 * dialog. If the file cannot be read, the dialog gets an empty string as its body.
	 */
	public static void showGuide() {
		// readText runs before showDialog, so the file is fully read and decoded before the dialog
		// is asked to show it.
		DialogManager.getInstance().showDialog("Hướng dẫn",readText("hd.txt"),false);
	}

	// Reads a bundled resource as UTF-8 text; returns "" if reading fails.
	private static String readText(String name) {
		// The name gets a leading slash, so showGuide asks the loader for "/hd.txt". This call
		// sits outside the try, so if getResourceAsStream itself throws, the exception reaches the
		// caller instead of becoming an empty string.
		InputStream in = ResourceLoader.getResourceAsStream("/" + name);
		try {
			// The stream is read to its end, as available() and one read() may give less than the
			// whole text. A missing resource shows up here: if the loader returns null, read() throws
			// NullPointerException, which the catch below turns into an empty result.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The 1024-byte buffer only limits the size of each read. The text can be any length,
			// because the output stream grows as needed. A 2500-byte file, for example, may arrive
			// as reads of 1024, 1024 and 452 bytes before read returns -1.
			byte buffer[] = new byte[1024];
			int n;
			// The loop ends only when read returns -1 at end of stream. With a non-empty buffer,
			// read(byte[]) blocks until at least one byte is available, so it never returns zero
			// and the loop cannot spin.
			while ((n = in.read(buffer)) != -1) {
				// Only the first n bytes are copied, because after a short read the rest of the
				// buffer still holds stale bytes from the previous pass.
				out.write(buffer, 0, n);
			}
			// The bytes are decoded as UTF-8 explicitly rather than with the platform default
			// charset, so accented letters like those in the dialog title decode the same on every
			// device.
			return new String(out.toByteArray(), "UTF-8");
		}
		catch(Exception exception) {
			// An empty guide file also yields "", so callers cannot tell the two cases apart.
			return "";
		}
		finally {
			// This runs on success and on failure alike, after the value to return has already
			// been computed. If the loader returned null, close throws NullPointerException and
			// the empty catch swallows it, as it does any error from close. The method therefore
			// still returns the text or the empty string chosen above.
			try {
				in.close();
			}
			catch(Exception exception) {
			}
		}
	}
}
