/*
 * Small JDBC helpers shared by the stored packages and procedures (Gpcs*, Ngpcs*, RetailStqtyCutPk,
 * EOTProcedures, EOTCdProcedures):
 * bound queries and updates on the caller's connection, sequence values, and the one-row result set
 * by which a procedure hands back its OUT parameters (H2 reads OUT parameter n from column n).
 */
package com.meldavan.platform.server.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

/**
 * 零售存储过程公用方法
 */
final class GpcsProcSupport {

	private GpcsProcSupport() {
	}

	/** rows of a query, keys the upper-case column names */
	static List<Map<String, Object>> rows(Connection conn, String sql, Object... args) throws SQLException {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			bind(ps, args);
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> row = new HashMap<String, Object>();
					for (int i = 1; i <= md.getColumnCount(); i++) {
						row.put(md.getColumnLabel(i).toUpperCase(), rs.getObject(i));
					}
					list.add(row);
				}
			}
		}
		return list;
	}

	/** the first row, null when none */
	static Map<String, Object> row(Connection conn, String sql, Object... args) throws SQLException {
		List<Map<String, Object>> list = rows(conn, sql, args);
		return list.isEmpty() ? null : list.get(0);
	}

	/** the first column of the first row, null when none */
	static Object value(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			bind(ps, args);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	static int update(Connection conn, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			bind(ps, args);
			return ps.executeUpdate();
		}
	}

	static Long nextval(Connection conn, String sequence) throws SQLException {
		return lng(value(conn, "select " + sequence + ".nextval from dual"));
	}

	private static void bind(PreparedStatement ps, Object[] args) throws SQLException {
		for (int i = 0; i < args.length; i++) {
			Object v = args[i];
			if (v == null) {
				ps.setNull(i + 1, Types.NULL);
			} else if (v instanceof java.util.Date && !(v instanceof java.sql.Date || v instanceof Timestamp)) {
				ps.setTimestamp(i + 1, new Timestamp(((java.util.Date) v).getTime()));
			} else {
				ps.setObject(i + 1, v);
			}
		}
	}

	static Long lng(Object v) {
		if (v == null) {
			return null;
		}
		if (v instanceof Number) {
			return Long.valueOf(((Number) v).longValue());
		}
		String s = v.toString().trim();
		return s.length() == 0 ? null : Long.valueOf(new BigDecimal(s).longValue());
	}

	static BigDecimal dec(Object v) {
		if (v == null) {
			return BigDecimal.ZERO;
		}
		if (v instanceof BigDecimal) {
			return (BigDecimal) v;
		}
		String s = v.toString().trim();
		return s.length() == 0 ? BigDecimal.ZERO : new BigDecimal(s);
	}

	/** the error a procedure raises (the callers show its message) */
	static SQLException error(String message) {
		return new SQLException(message, "P0001", 20001);
	}

	/** true while H2 only asks a result-set function for its columns (prepare time): do nothing then */
	static boolean columnsOnly(Connection conn) throws SQLException {
		return "jdbc:columnlist:connection".equals(conn.getMetaData().getURL());
	}

	/**
	 * The OUT parameters of a procedure: column n holds parameter n (IN parameters' columns are
	 * there too, so that the numbers line up); types gives each column's SQL type. With no values
	 * (prepare time) the result set has the columns only.
	 */
	static SimpleResultSet outs(int[] types, Object... values) {
		SimpleResultSet rs = shape(types);
		if (values != null && values.length > 0) {
			rs.addRow(values);
		}
		return rs;
	}

	/** the columns of outs() */
	private static SimpleResultSet shape(int[] types) {
		SimpleResultSet rs = new SimpleResultSet();
		for (int i = 0; i < types.length; i++) {
			boolean text = types[i] == Types.VARCHAR;
			rs.addColumn("P" + (i + 1), types[i], text ? 4000 : 38, text ? 0 : 8);
		}
		return rs;
	}
}
