/*
 * Java bodies of the database functions the code's SQL calls and H2 (MODE=Oracle) lacks: the Oracle
 * built-ins TO_NUMBER, SUBSTRB and WM_CONCAT, and the helpers the schema and seed scripts use. The
 * scripts under db/ bind them with CREATE ALIAS / CREATE AGGREGATE.
 */
package com.meldavan.platform.server.db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.h2.api.Aggregate;

/**
 * H2 函数（对应 Oracle 内置函数及存储过程）
 */
public class EOTDbFunctions {

	private static final BigDecimal SECONDS_PER_DAY = new BigDecimal(86400);

	/**
	 * Oracle TO_NUMBER: text is parsed (blank gives null) and an interval, as H2 returns for
	 * date - date, becomes the number of days with the fraction of a day. H2 hands every argument
	 * over as text, the interval as INTERVAL '[-]d hh:mi:ss[.f]' DAY TO SECOND.
	 */
	public static BigDecimal toNumber(String value) throws SQLException {
		if (value == null) {
			return null;
		}
		String text = value.trim();
		if (text.length() == 0) {
			return null;
		}
		Matcher m = INTERVAL.matcher(text);
		if (m.matches()) {
			return intervalDays(m);
		}
		try {
			return new BigDecimal(text);
		} catch (NumberFormatException e) {
			throw new SQLException("ORA-01722: invalid number: " + text, "22018");
		}
	}

	private static final Pattern INTERVAL = Pattern.compile(
			"INTERVAL '(-)?(?:(\\d+) )?(?:(\\d+):)?(?:(\\d+):)?(\\d+)(?:\\.(\\d+))?' (DAY|HOUR|MINUTE|SECOND)(?: TO (HOUR|MINUTE|SECOND))?");

	private static BigDecimal intervalDays(Matcher m) {
		// the numbers before the last field, read from the left, are the leading fields of the unit
		String[] units = { "DAY", "HOUR", "MINUTE", "SECOND" };
		String first = m.group(7);
		String last = m.group(8) == null ? first : m.group(8);
		int from = java.util.Arrays.asList(units).indexOf(first);
		int to = java.util.Arrays.asList(units).indexOf(last);
		java.util.List<String> parts = new java.util.ArrayList<String>();
		for (int g = 2; g <= 5; g++) {
			if (m.group(g) != null) {
				parts.add(m.group(g));
			}
		}
		long[] perUnit = { 86400L, 3600L, 60L, 1L };
		BigDecimal seconds = BigDecimal.ZERO;
		for (int i = 0; i < parts.size() && from + i <= to; i++) {
			seconds = seconds.add(new BigDecimal(parts.get(i)).multiply(BigDecimal.valueOf(perUnit[from + i])));
		}
		if (m.group(6) != null) {
			BigDecimal fraction = new BigDecimal("0." + m.group(6));
			seconds = seconds.add(fraction.multiply(BigDecimal.valueOf(perUnit[to])));
		}
		BigDecimal days = seconds.divide(SECONDS_PER_DAY, 10, RoundingMode.HALF_UP).stripTrailingZeros();
		return m.group(1) != null ? days.negate() : days;
	}

	/**
	 * Oracle TO_NUMBER(text, format): the format only says how the text is written, so the
	 * group separators and currency signs it allows are dropped before parsing.
	 */
	public static BigDecimal toNumber(String value, String format) throws SQLException {
		if (value == null || format == null) {
			return toNumber(value);
		}
		return toNumber(value.toString().replace(",", "").replace("$", ""));
	}

	/**
	 * Oracle SUBSTRB: a substring counted in bytes of the UTF-8 text; a character cut by either
	 * end is left out.
	 */
	public static String substrb(String text, Long position, Long length) {
		if (text == null || position == null) {
			return null;
		}
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		long start = position.longValue();
		if (start == 0) {
			start = 1;
		} else if (start < 0) {
			start = bytes.length + start + 1;
		}
		if (start < 1 || start > bytes.length) {
			return null;
		}
		long end = length == null ? bytes.length : Math.min(bytes.length, start - 1 + length.longValue());
		if (end < start) {
			return null;
		}
		int from = (int) start - 1;
		int to = (int) end;
		// skip continuation bytes at the start, drop a character whose bytes run past the end
		while (from < to && (bytes[from] & 0xC0) == 0x80) {
			from++;
		}
		int cut = to;
		int i = to - 1;
		while (i >= from && (bytes[i] & 0xC0) == 0x80) {
			i--;
		}
		if (i >= from) {
			int lead = bytes[i] & 0xFF;
			int need = lead < 0x80 ? 1 : lead >= 0xF0 ? 4 : lead >= 0xE0 ? 3 : 2;
			if (i + need > to) {
				cut = i;
			}
		}
		if (cut <= from) {
			return null;
		}
		return new String(bytes, from, cut - from, StandardCharsets.UTF_8);
	}

	/** Oracle SUBSTRB(text, position): to the end of the text. */
	public static String substrb(String text, Long position) {
		return substrb(text, position, null);
	}

	/**
	 * Oracle WM_CONCAT: the group's non-null values joined with commas.
	 */
	public static class WmConcat implements Aggregate {

		private StringBuilder buf;

		@Override
		public void init(Connection conn) {
		}

		@Override
		public int getInternalType(int[] inputTypes) {
			return Types.VARCHAR;
		}

		@Override
		public void add(Object value) {
			if (value == null) {
				return;
			}
			if (buf == null) {
				buf = new StringBuilder();
			} else {
				buf.append(',');
			}
			buf.append(value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString());
		}

		@Override
		public Object getResult() {
			return buf == null ? null : buf.toString();
		}
	}

	private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_$]*");

	private static String name(String identifier) throws SQLException {
		if (identifier == null || !NAME.matcher(identifier).matches()) {
			throw new SQLException("not a table or column name: " + identifier, "42000");
		}
		return identifier;
	}

	/**
	 * my_concat(table, column, keycolumn, keyvalue): the distinct non-null values of column in
	 * the rows of table whose keycolumn equals keyvalue, joined with commas (null if none), e.g.
	 * the invoice numbers of a settlement's lines.
	 */
	public static String myConcat(Connection conn, String table, String column, String keyColumn, String keyValue)
			throws SQLException {
		if (keyValue == null) {
			return null;
		}
		String sql = "select distinct " + name(column) + " from " + name(table) + " where " + name(keyColumn)
				+ " = ? and " + name(column) + " is not null order by 1";
		StringBuilder buf = new StringBuilder();
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setString(1, keyValue);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					if (buf.length() > 0) {
						buf.append(',');
					}
					buf.append(rs.getString(1));
				}
			}
		}
		return buf.length() == 0 ? null : buf.toString();
	}

	/**
	 * pf_getinvno_bypayorrec(doctable, id): the invoice numbers on the lines of a receipt
	 * (bms_sa_rec_doc, lines in bms_sa_rec_dtl by sarecid) or a payment (bms_pay_doc, lines in
	 * bms_pay_dtl by payid).
	 */
	public static String pfGetinvnoBypayorrec(Connection conn, String docTable, String id) throws SQLException {
		if (docTable == null) {
			return null;
		}
		String doc = docTable.trim().toLowerCase();
		if (doc.equals("bms_sa_rec_doc")) {
			return myConcat(conn, "bms_sa_rec_dtl", "invno", "sarecid", id);
		}
		if (doc.equals("bms_pay_doc")) {
			return myConcat(conn, "bms_pay_dtl", "invno", "payid", id);
		}
		throw new SQLException("pf_getinvno_bypayorrec: unknown document table " + docTable, "42000");
	}

	private static final Pattern BARE_PROPERTY = Pattern.compile(
			"^\\s*([A-Za-z_][A-Za-z0-9_]*)(\\s*(?:=|<>|!=|>=|<=|>|<)|\\s+(?:like|in|not|between|is)\\b)",
			Pattern.CASE_INSENSITIVE);

	private static final java.util.Set<String> SQL_WORDS = new java.util.HashSet<String>(java.util.Arrays.asList("not",
			"exists", "select", "case", "and", "or", "null", "1", "model"));

	/**
	 * Mapper XML helper: a criterion on a bare property ("usestatus =", "opcode like") is put on the
	 * statement's main table alias "model", so it stays unambiguous when association tables are
	 * joined. Paths ("factory.factoryname like") and raw SQL are returned as they are.
	 */
	public static String qualify(String condition) {
		if (condition == null) {
			return null;
		}
		Matcher m = BARE_PROPERTY.matcher(condition);
		if (m.find() && !SQL_WORDS.contains(m.group(1).toLowerCase())) {
			return condition.substring(0, m.start(1)) + "model." + condition.substring(m.start(1));
		}
		return condition;
	}

	/**
	 * deleteWfInstance_pro(businesskey, wf_name) and deleteWfInstanceByBusKey_pro: a document being
	 * deleted takes its workflow with it. Removes the process instances (running and finished) of
	 * process definition wf_name (key or name; null: any) whose business key is the document id, from
	 * the workflow engine's runtime and history tables. Returns how many instances went; 0 when the
	 * engine's tables are absent.
	 */
	public static int deleteWfInstance(Connection conn, Long businessKey, String wfName) throws SQLException {
		if (businessKey == null
				|| !exists(conn, "select 1 from information_schema.tables where table_name=?", "ACT_RU_EXECUTION")) {
			return 0;
		}
		String def = " and (cast(? as varchar) is null or exists (select 1 from ACT_RE_PROCDEF d where d.ID_ = x.PROC_DEF_ID_"
				+ " and (d.KEY_ = ? or d.NAME_ = ?)))";
		java.util.Set<String> ids = new java.util.LinkedHashSet<String>();
		for (String sql : new String[] {
				"select x.PROC_INST_ID_ from ACT_RU_EXECUTION x where x.ID_ = x.PROC_INST_ID_ and x.BUSINESS_KEY_ = ?" + def,
				"select x.PROC_INST_ID_ from ACT_HI_PROCINST x where x.BUSINESS_KEY_ = ?" + def }) {
			if (sql.contains("ACT_HI_") && !exists(conn, "select 1 from information_schema.tables where table_name=?",
					"ACT_HI_PROCINST")) {
				continue;
			}
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				ps.setString(1, businessKey.toString());
				ps.setString(2, wfName);
				ps.setString(3, wfName);
				ps.setString(4, wfName);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						ids.add(rs.getString(1));
					}
				}
			}
		}
		String[] steps = {
				"delete from ACT_RU_IDENTITYLINK where PROC_INST_ID_ = ? or TASK_ID_ in (select ID_ from ACT_RU_TASK where PROC_INST_ID_ = ?)",
				"delete from ACT_RU_VARIABLE where PROC_INST_ID_ = ?", "delete from ACT_RU_TASK where PROC_INST_ID_ = ?",
				"delete from ACT_RU_EVENT_SUBSCR where PROC_INST_ID_ = ?", "delete from ACT_RU_JOB where PROCESS_INSTANCE_ID_ = ?",
				"update ACT_RU_EXECUTION set PARENT_ID_ = null, SUPER_EXEC_ = null where PROC_INST_ID_ = ?",
				"delete from ACT_RU_EXECUTION where PROC_INST_ID_ = ? and ID_ <> PROC_INST_ID_",
				"delete from ACT_RU_EXECUTION where ID_ = ?", "delete from ACT_HI_IDENTITYLINK where PROC_INST_ID_ = ?",
				"delete from ACT_HI_TASKINST where PROC_INST_ID_ = ?", "delete from ACT_HI_ACTINST where PROC_INST_ID_ = ?",
				"delete from ACT_HI_VARINST where PROC_INST_ID_ = ?", "delete from ACT_HI_DETAIL where PROC_INST_ID_ = ?",
				"delete from ACT_HI_COMMENT where PROC_INST_ID_ = ?", "delete from ACT_HI_ATTACHMENT where PROC_INST_ID_ = ?",
				"delete from ACT_HI_PROCINST where PROC_INST_ID_ = ?" };
		for (String id : ids) {
			for (String sql : steps) {
				String table = sql.replaceFirst("^(delete from|update) (\\w+).*$", "$2");
				if (!exists(conn, "select 1 from information_schema.tables where table_name=?", table)) {
					continue;
				}
				try (PreparedStatement ps = conn.prepareStatement(sql)) {
					for (int i = 1; i <= ps.getParameterMetaData().getParameterCount(); i++) {
						ps.setString(i, id);
					}
					ps.executeUpdate();
				}
			}
		}
		return ids.size();
	}

	/**
	 * Moves sequence seq past the largest value of column col in table tab, so rows the seed
	 * scripts insert with fixed ids are never handed out again. Does nothing when either is absent.
	 */
	public static long syncSequence(Connection conn, String seq, String tab, String col) throws SQLException {
		if (!exists(conn, "select 1 from information_schema.sequences where upper(sequence_name)=upper(?)", seq)
				|| !exists(conn, "select 1 from information_schema.tables where upper(table_name)=upper(?)", tab)) {
			return 0;
		}
		long next;
		try (Statement st = conn.createStatement();
				ResultSet rs = st.executeQuery("select nvl(max(" + col + "),0)+1 from " + tab)) {
			rs.next();
			next = rs.getLong(1);
		}
		long current;
		try (PreparedStatement ps = conn.prepareStatement(
				"select base_value from information_schema.sequences where upper(sequence_name)=upper(?)")) {
			ps.setString(1, seq);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				current = rs.getLong(1);
			}
		}
		if (current < next) {
			try (Statement st = conn.createStatement()) {
				st.execute("alter sequence " + seq + " restart with " + next);
			}
			return next;
		}
		return current;
	}

	/**
	 * Drops a base table of the given name, so a view can take its place (Hibernate's schema update
	 * makes a table for an entity mapped on a view). A view of that name is left alone.
	 */
	public static int dropIfTable(Connection conn, String name) throws SQLException {
		if (exists(conn, "select 1 from information_schema.tables where upper(table_name)=upper(?)"
				+ " and table_type='BASE TABLE'", name)) {
			try (Statement st = conn.createStatement()) {
				st.execute("drop table " + name + " cascade");
			}
			return 1;
		}
		return 0;
	}

	private static boolean exists(Connection conn, String sql, String arg) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setString(1, arg);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next();
			}
		}
	}
}
