package com.meldavan.platform.util.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese names, for opcode (助记码) and pinyin fields. Characters that are not Chinese
 * are kept as they are.
 */
public class EOTPinyinHelper {

	private static HanyuPinyinOutputFormat format() {
		HanyuPinyinOutputFormat f = new HanyuPinyinOutputFormat();
		f.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		f.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		f.setVCharType(HanyuPinyinVCharType.WITH_V);
		return f;
	}

	/** The first pinyin reading of c, or null when c is not a Chinese character. */
	private static String pinyin(char c, HanyuPinyinOutputFormat f) {
		try {
			String[] p = PinyinHelper.toHanyuPinyinStringArray(c, f);
			return p == null || p.length == 0 ? null : p[0];
		} catch (BadHanyuPinyinOutputFormatCombination e) {
			return null;
		}
	}

	/** Upper-case initials: "中国医药" gives "ZGYY", "维C银翘片" gives "WCYQP". */
	public static String getPinYinHeadChar(String s) {
		if (s == null) {
			return null;
		}
		HanyuPinyinOutputFormat f = format();
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			String p = pinyin(c, f);
			if (p != null) {
				sb.append(p.charAt(0));
			} else if (!Character.isWhitespace(c)) {
				sb.append(c);
			}
		}
		return sb.toString().toUpperCase();
	}

	/** Full pinyin without tones, lower case: "中国" gives "zhongguo". */
	public static String getPingYin(String s) {
		if (s == null) {
			return null;
		}
		HanyuPinyinOutputFormat f = format();
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			String p = pinyin(c, f);
			sb.append(p != null ? p : String.valueOf(c));
		}
		return sb.toString();
	}
}
