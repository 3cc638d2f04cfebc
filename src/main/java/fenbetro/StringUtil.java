/*
 * Static helpers that turn numbers, booleans and strings into delimiter-joined text and parse such
 * text back into arrays. Number formatting uses one shared DecimalFormat whose fraction-digit
 * limit is set through setMaxDigits. Parsers replace a bad number with 0 instead of throwing.
 */
package fenbetro;

import com.kt.util.StringToken2;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Vector;

public class StringUtil {
	/**
	 * Public and mutable, and shared by every caller in the JVM; it must be changed through
	 * setMaxDigits so that the formatter stays in step.
	 */
	public static int maxFractionDigits = 4;
	private static DecimalFormat formatter = new DecimalFormat();
	
	static {
		setMaxDigits(4);
	}
	public static void setMaxDigits(int digits) {
		// Zero or a negative value is raised to 1, so there is always at least one fraction digit
		// allowed.
		if (digits <= 0) digits = 1;
		maxFractionDigits = digits;
		formatter.setMaximumFractionDigits(maxFractionDigits);
		// With no minimum fraction digits and no grouping, 1.0 formats as "1", 2.5 as "2.5" and
		// 12345.678 as "12345.678". The decimal separator still follows the default locale.
		formatter.setMinimumFractionDigits(0);
		formatter.setGroupingUsed(false);

	}
	
	public static String format(double num, boolean old) {
		// When old is true, Double.toString is used instead, so 1.0 gives "1.0" and the digit
		// limit is ignored.
		if (!old) return formatter.format(num); 
		else return Double.toString(num);
	}
	
	public static String[] parseStringArray(String str, String delimiter) {
		StringToken2 tokens = new StringToken2(str, delimiter);
		Vector tmp = new Vector();
		// How empty or repeated delimiters are split is decided by StringToken2.
		while (tokens.hasMoreElements()) 
			tmp.addElement(tokens.nextToken());
		
		String[] ret = new String[tmp.size()];
		for (int i = 0; i < ret.length; i++) ret[i] = (String) tmp.elementAt(i);
		
		return ret;
	}
	
	public static float[] parseFloatArray(String str, String delimiter) {
		String[] args = parseStringArray(str, delimiter);
		float[] ret = new float[args.length];
		for (int i = 0; i < ret.length; i++) {
			try {
				ret[i] = Float.parseFloat(args[i]);
			} catch (NumberFormatException e) {
				// An entry that does not parse becomes 0, so "1,x,3" with "," gives {1, 0, 3}.
				ret[i] = 0;
			}
		}
		return ret;
	}
	
	public static int[] parseIntArray(String str, String delimiter) {
		String[] args = parseStringArray(str, delimiter);
		int[] ret = new int[args.length];
		for (int i = 0; i < ret.length; i++) {
			try {
				ret[i] = Integer.parseInt(args[i]);
			} catch (NumberFormatException e) {
				ret[i] = 0;
			}
		}
		return ret;
	}
	public static boolean[] parseBoolArray(String str, String delimiter) {
		String[] args = parseStringArray(str, delimiter);
		boolean[] ret = new boolean[args.length];
		for (int i = 0; i < ret.length; i++) {
			// Boolean.parseBoolean is true only for "true" in any case; every other token gives
			// false.
			ret[i] = Boolean.parseBoolean(args[i]);
		}
		return ret;
	}

	public static String toString(float[] array, String delimiter) {
		return toString(array, delimiter, false);
	}
	public static String toString(float[] array, String delimiter, boolean old) {
		StringBuffer sb = new StringBuffer();
		boolean sub = false;
		// Each float is widened to double before formatting. In old mode 0.1f therefore prints as
		// "0.10000000149011612", while the default formatter prints "0.1".
		for (float x : array) {
			// The delimiter goes only between elements, so an empty array gives "" and one element
			// gives no delimiter.
			if (sub) sb.append(delimiter);
			sb.append(StringUtil.format(x, old));
			sub = true;
		}
		return sb.toString();
	}

	public static String toString(double[] array, String delimiter) {
		return toString(array, delimiter, false);
	}
	
	public static String toString(double[] array, String delimiter, boolean old) {
		StringBuffer sb = new StringBuffer();
		boolean sub = false;
		for (double x : array) {
			if (sub) sb.append(delimiter);
			sb.append(StringUtil.format(x, old));
			sub = true;
		}
		return sb.toString();
	}
	public static String toString(int[] array, String delimiter) {
		StringBuffer sb = new StringBuffer();
		boolean sub = false;
		for (int x : array) {
			if (sub) sb.append(delimiter);
			sb.append(x);
			sub = true;
		}
		return sb.toString();
	}
	public static String toString(boolean[] array, String delimiter) {
		StringBuffer sb = new StringBuffer();
		boolean sub = false;
		for (boolean x : array) {
			if (sub) sb.append(delimiter);
			sb.append(x);
			sub = true;
		}
		return sb.toString();
	}
	
	public static String toString(List<String> list, String delimiter) {
		StringBuffer sb = new StringBuffer();
		boolean sub = false;
		for (String x : list) {
			if (sub) sb.append(delimiter);
			sb.append(x);
			sub = true;
		}
		return sb.toString();
	}
	
	public static void parseStringArray(String str, String delimiter, List<String> list) {
		// A null list is left as is; this method returns nothing and can only fill a list that the
		// caller supplies.
		if (list == null) return;
		StringToken2 tokens = new StringToken2(str, delimiter);
		// Cleared before filling, so the list ends up holding only the tokens of str.
		list.clear();
		while (tokens.hasMoreElements())
			list.add(tokens.nextToken());
		
	}
}
