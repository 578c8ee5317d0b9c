package com.meldavan.platform.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import com.meldavan.platform.base.EOTException;

/**
 * Date conversions. Day strings are yyyy-MM-dd, times yyyy-MM-dd HH:mm:ss, lot dates (the first
 * eight characters of a lot number) yyyyMMdd.
 */
public class DateHelper {

	public static final String DAY_FORMAT = "yyyy-MM-dd";
	public static final String DATETIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	public static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	public static final String LOT_FORMAT = "yyyyMMdd";

	private static SimpleDateFormat format(String pattern) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setLenient(false);
		return f;
	}

	/** The pattern of a date string: yyyyMMdd, yyyy-MM-dd, yyyy-MM-dd HH:mm[:ss[.SSS]] (or with '/'). */
	private static String patternOf(String s) throws ParseException {
		String t = s.trim();
		boolean slash = t.indexOf('/') > 0;
		String day = slash ? "yyyy/MM/dd" : DAY_FORMAT;
		if (t.matches("\\d{8}")) {
			return LOT_FORMAT;
		}
		if (t.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}")) {
			return day;
		}
		if (t.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}[ T]\\d{1,2}:\\d{1,2}")) {
			return day + (t.indexOf('T') > 0 ? "'T'" : " ") + "HH:mm";
		}
		if (t.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}[ T]\\d{1,2}:\\d{1,2}:\\d{1,2}")) {
			return day + (t.indexOf('T') > 0 ? "'T'" : " ") + "HH:mm:ss";
		}
		if (t.matches("\\d{4}[-/]\\d{1,2}[-/]\\d{1,2}[ T]\\d{1,2}:\\d{1,2}:\\d{1,2}\\.\\d{1,3}")) {
			return day + (t.indexOf('T') > 0 ? "'T'" : " ") + "HH:mm:ss.SSS";
		}
		throw new ParseException("不是日期：" + s, 0);
	}

	private static Date parse(String s) throws ParseException {
		if (s == null) {
			throw new ParseException("日期为空", 0);
		}
		return format(patternOf(s)).parse(s.trim());
	}

	private static Date toDate(Object o) throws ParseException {
		if (o instanceof Date) {
			return (Date) o;
		}
		return parse(o == null ? null : o.toString());
	}

	/** 1 when a is later than b, -1 when earlier, 0 when equal (Dates or date strings). */
	public static int compare_date(Object a, Object b) throws ParseException {
		long x = toDate(a).getTime();
		long y = toDate(b).getTime();
		return x > y ? 1 : (x < y ? -1 : 0);
	}

	/** Parses a date or date-time string; null for an empty one. */
	public static Date stringToDate(String s) {
		if (s == null || s.trim().length() == 0) {
			return null;
		}
		try {
			return parse(s);
		} catch (ParseException e) {
			throw new EOTException("日期格式不正确：" + s, e);
		}
	}

	/** The day (time cut off) of a date string. */
	public static Date stringToDayDate(String s) {
		Date d = stringToDate(s);
		return d == null ? null : truncDay(d);
	}

	private static Date truncDay(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTime();
	}

	/** The date moved by a number of days given as text ("-1"). */
	public static Date add_date(Date date, String days) {
		if (date == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.add(Calendar.DATE, Integer.parseInt(days.trim()));
		return c.getTime();
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String dateToString(Date date) {
		return date == null ? null : format(DATETIME_FORMAT).format(date);
	}

	/** yyyy-MM-dd */
	public static String dateToDayString(Date date) {
		return date == null ? null : format(DAY_FORMAT).format(date);
	}

	/** yyyy-MM-dd HH:mm:ss.SSS */
	public static String dateToTimeString(Date date) {
		return date == null ? null : format(TIME_FORMAT).format(date);
	}

	/** yyyyMMdd, the form of a date at the head of a lot number */
	public static String LotdateToString(Date date) {
		return date == null ? null : format(LOT_FORMAT).format(date);
	}

	/** A lot date (yyyyMMdd) or day string as yyyy-MM-dd; fails when it is not a date. */
	public static String stringToLotDate(String s) throws ParseException {
		return format(DAY_FORMAT).format(parse(s));
	}

	/** The Date of a day string (yyyy-MM-dd or yyyyMMdd). */
	public static Date getLotFormatDate(String s) throws ParseException {
		return truncDay(parse(s));
	}

	private static String add(String date, int field, int n) throws ParseException {
		String pattern = patternOf(date);
		SimpleDateFormat f = format(pattern);
		Calendar c = Calendar.getInstance();
		c.setTime(f.parse(date.trim()));
		c.add(field, n);
		return f.format(c.getTime());
	}

	private static String toDayString(String s) throws ParseException {
		return format(DAY_FORMAT).format(parse(s));
	}

	/** The date string moved by n years, in the form it came in. */
	public static String addYears(String date, int n) throws ParseException {
		return add(date, Calendar.YEAR, n);
	}

	public static String addMonths(String date, int n) throws ParseException {
		return add(date, Calendar.MONTH, n);
	}

	public static String addOnedays(String date, int n) throws ParseException {
		return add(date, Calendar.DATE, n);
	}

	/** The day string (yyyy-MM-dd) n days after date. */
	public static String addToOnedays(String date, int n) throws ParseException {
		return toDayString(add(date, Calendar.DATE, n));
	}

	/** The day string (yyyy-MM-dd) n months after date. */
	public static String addToMonths(String date, int n) throws ParseException {
		return toDayString(add(date, Calendar.MONTH, n));
	}
}
