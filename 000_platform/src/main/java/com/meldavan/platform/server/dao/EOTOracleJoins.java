/*
 * Rewrites Oracle (+) outer joins as ANSI LEFT JOIN, one query level at a time. toAnsi strips line
 * comments; level then recurses into each parenthesised part, and block rewrites the current
 * level. mask blanks out quoted text and nested brackets so that keywords, commas and and
 * separators are found only at the current level. Because masking keeps the text length, positions
 * found in the masked text can cut the original text directly. For example, "select * from a, b
 * where a.id = b.aid(+) and a.x = 1" becomes "select * from a LEFT JOIN b ON (a.id = b.aid) WHERE
 * a.x = 1".
 */
package com.meldavan.platform.server.dao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Oracle 的 (+) 外连接写成 ANSI LEFT JOIN（H2 不认 (+)）。只改这种形状的查询块："from a, b [, c] where ... and
 * b.x(+) = a.x and ..."：from 表之间只有逗号、where 条件只用 and 连接、每个带 (+) 的条件只引用一个被外连接的表；
 * 改成 "from a CROSS JOIN ... LEFT JOIN b ON b.x = a.x"。子查询逐层处理；其他形状原样返回（执行时由数据库报错）。
 */
public class EOTOracleJoins {

	/**
	 * Matches qualifier.column(+), allowing spaces around the dot and before (+). Group 1 is the
	 * qualifier, for example b in "b.aid (+)".
	 */
	private static final Pattern OUTER = Pattern.compile("([A-Za-z_][\\w$#]*)\\s*\\.\\s*[\\w$#]+\\s*\\(\\+\\)");

	public static String toAnsi(String sql) {
		if (sql == null || !sql.contains("(+)")) {
			return sql;
		}
		// Comments are removed only when a rewrite may happen; text without (+) is returned as the
		// same object.
		return level(dropLineComments(sql));
	}

	/** 去掉 "--" 行注释（引号外）：改写把条件连到一行，注释会吞掉后面的条件 */
	private static String dropLineComments(String sql) {
		StringBuilder sb = new StringBuilder(sql.length());
		boolean quoted = false;
		for (int i = 0; i < sql.length(); i++) {
			char c = sql.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			} else if (!quoted && c == '-' && sql.startsWith("--", i)) {
				int end = sql.indexOf('\n', i);
				if (end < 0) {
					break;
				}
				i = end;
				c = '\n';
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** 先改括号里的（子查询），再改本层 */
	private static String level(String s) {
		StringBuilder sb = new StringBuilder();
		int i = 0;
		while (i < s.length()) {
			char c = s.charAt(i);
			if (c == '\'') {
				int j = s.indexOf('\'', i + 1);
				// An unterminated quote copies the rest of the text unchanged.
				j = j < 0 ? s.length() - 1 : j;
				sb.append(s, i, j + 1);
				i = j + 1;
			} else if (c == '(' && !s.startsWith("(+)", i)) {
				int j = close(s, i);
				if (j < 0) {
					// With unbalanced brackets the whole text of this level is returned unchanged.
					return s;
				}
				sb.append('(').append(level(s.substring(i + 1, j))).append(')');
				i = j + 1;
			} else {
				sb.append(c);
				i++;
			}
		}
		String done = sb.toString();
		// Runs only after inner brackets have been rewritten, and only when a (+) remains at this
		// level outside quotes and brackets.
		return mask(done).contains("(+)") ? block(done) : done;
	}

	/** 与 s[open] 的 '(' 配对的 ')' 的位置 */
	private static int close(String s, int open) {
		int depth = 0;
		boolean quoted = false;
		for (int i = open; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
			} else if (!quoted && c == '(') {
				depth++;
			} else if (!quoted && c == ')' && --depth == 0) {
				return i;
			}
		}
		return -1;
	}

	/** 括号内和引号内的字符换成空格（"(+)" 保留），便于在本层找关键字、逗号 */
	private static String mask(String s) {
		char[] m = s.toCharArray();
		int depth = 0;
		boolean quoted = false;
		for (int i = 0; i < m.length; i++) {
			char c = s.charAt(i);
			if (c == '\'') {
				quoted = !quoted;
				m[i] = ' ';
			} else if (quoted) {
				m[i] = ' ';
			} else if (depth == 0 && s.startsWith("(+)", i)) {
				// Leaves (+) visible at depth 0 so that OUTER and the contains checks still find
				// it. Adding 2 here plus the loop's increment steps past all three characters. A
				// (+) inside a nested bracket is blanked like the rest of that bracket.
				i += 2;
			} else if (c == '(') {
				// Only the outermost bracket characters stay visible; everything inside them
				// becomes spaces.
				m[i] = depth++ == 0 ? '(' : ' ';
			} else if (c == ')') {
				m[i] = --depth == 0 ? ')' : ' ';
			} else if (depth > 0) {
				m[i] = ' ';
			}
		}
		return new String(m);
	}

	private static int keyword(String masked, String regex, int from) {
		// (?i) ignores case, and the \b on each side stops a keyword from matching inside a longer
		// name such as from_date.
		Matcher m = Pattern.compile("(?i)\\b" + regex + "\\b").matcher(masked);
		return m.find(from) ? m.start() : -1;
	}

	/** 本层的一个（或 union 连起来的几个）select 块 */
	private static String block(String s) {
		String masked = mask(s);
		Matcher u = Pattern.compile("(?i)\\b(union\\s+all|union|minus|intersect)\\b").matcher(masked);
		if (u.find()) {
			// Each side of a set operator is rewritten as its own block, and the operator is kept
			// as written; the recursion handles more than two parts.
			return block(s.substring(0, u.start())) + s.substring(u.start(), u.end()) + block(s.substring(u.end()));
		}
		int select = keyword(masked, "select", 0);
		int from = select < 0 ? -1 : keyword(masked, "from", select);
		int where = from < 0 ? -1 : keyword(masked, "where", from);
		// Without a where clause there are no (+) conditions to move, so the block is left
		// unchanged.
		if (where < 0) {
			return s;
		}
		int end = s.length();
		// The where clause ends at the earliest trailing-clause keyword found after it, or at the
		// end of the text; that tail is appended unchanged.
		for (String k : new String[] { "group\\s+by", "order\\s+by", "having", "connect\\s+by", "start\\s+with", "for\\s+update" }) {
			int p = keyword(masked, k, where);
			if (p >= 0 && p < end) {
				end = p;
			}
		}
		String fromMasked = masked.substring(from + 4, where);
		if (keyword(fromMasked, "join", 0) >= 0) {
			return s;
		}
		// from 表：名字/别名（小写） -> 原文
		Map<String, String> items = new LinkedHashMap<String, String>();
		for (String item : split(s.substring(from + 4, where), fromMasked, ",")) {
			String t = item.trim();
			String[] words = mask(t).trim().split("\\s+");
			// The last word is the key, so "goods g" keys as g. A lone qualified name such as
			// x.goods keys as goods, the form a (+) condition would use as its qualifier.
			String key = words[words.length - 1];
			if (words.length == 1 && key.indexOf('.') >= 0) {
				key = key.substring(key.lastIndexOf('.') + 1);
			}
			items.put(key.toLowerCase(Locale.ROOT), t);
		}
		String whereText = s.substring(where + 5, end);
		String whereMasked = masked.substring(where + 5, end);
		// A top-level or would change meaning once conditions move into ON clauses, so the block
		// is left alone.
		if (keyword(whereMasked, "or", 0) >= 0) {
			return s;
		}
		List<String> keep = new ArrayList<String>();
		Map<String, List<String>> on = new LinkedHashMap<String, List<String>>();
		List<String> conds = split(whereText, whereMasked, "(?i)\\band\\b");
		for (int i = 0; i < conds.size(); i++) {
			String c = conds.get(i);
			// Splitting on and also splits "between x and y". For example "a.d between 1 and 5"
			// arrives as "a.d between 1 " and " 5", and joining them with "and" restores the
			// condition.
			if (keyword(mask(c), "between", 0) >= 0 && i + 1 < conds.size()) {
				c = c + "and" + conds.get(++i);
			}
			Matcher m = OUTER.matcher(mask(c));
			String table = null;
			while (m.find()) {
				String q = m.group(1).toLowerCase(Locale.ROOT);
				// A condition that names two different outer-joined tables, such as b.x(+) =
				// c.x(+), cannot become one ON clause, so the rewrite is abandoned.
				if (table != null && !table.equals(q)) {
					return s;
				}
				table = q;
			}
			if (table == null) {
				// A (+) that OUTER did not match, because it is not in qualifier.column form, also
				// aborts the rewrite.
				if (mask(c).contains("(+)")) {
					return s;
				}
				keep.add(c.trim());
			} else {
				// The qualifier must be a from-list key; using the table name where the from list
				// declared an alias does not match.
				if (!items.containsKey(table)) {
					return s;
				}
				if (!on.containsKey(table)) {
					on.put(table, new ArrayList<String>());
				}
				// Strips (+) together with any whitespace before it. Conditions for the same table
				// are ANDed in its ON clause in where-clause order.
				on.get(table).add(c.replaceAll("\\s*\\(\\+\\)", "").trim());
			}
		}
		StringBuilder sb = new StringBuilder(s.substring(0, from + 4)).append(' ');
		boolean first = true;
		for (Map.Entry<String, String> e : items.entrySet()) {
			if (!on.containsKey(e.getKey())) {
				// Tables with no (+) condition form the left side, linked by CROSS JOIN in
				// from-list order, which keeps the meaning of the original comma join.
				sb.append(first ? "" : " CROSS JOIN ").append(e.getValue());
				first = false;
			}
		}
		// If every table is outer joined there is no left side to start from, so the block is left
		// unchanged.
		if (first) {
			return s;
		}
		for (Map.Entry<String, List<String>> e : on.entrySet()) {
			sb.append(" LEFT JOIN ").append(items.get(e.getKey())).append(" ON ");
			for (int i = 0; i < e.getValue().size(); i++) {
				sb.append(i == 0 ? "" : " AND ").append('(').append(e.getValue().get(i)).append(')');
			}
		}
		sb.append(' ');
		// The WHERE keyword is omitted when every condition moved into an ON clause.
		if (!keep.isEmpty()) {
			sb.append("WHERE ");
			for (int i = 0; i < keep.size(); i++) {
				sb.append(i == 0 ? "" : " AND ").append(keep.get(i));
			}
			sb.append(' ');
		}
		return sb.append(s.substring(end)).toString();
	}

	/** 按本层的分隔符（masked 上找）切原文 */
	private static List<String> split(String text, String masked, String regex) {
		List<String> parts = new ArrayList<String>();
		// The delimiter regex runs on the masked text, so delimiters inside quotes or brackets are
		// ignored while the cuts fall at the same positions in the original text.
		Matcher m = Pattern.compile(regex).matcher(masked);
		int last = 0;
		while (m.find()) {
			parts.add(text.substring(last, m.start()));
			last = m.end();
		}
		parts.add(text.substring(last));
		return parts;
	}
}
