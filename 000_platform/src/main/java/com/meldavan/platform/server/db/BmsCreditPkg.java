/*
 * Java bodies of the stored package bms_credit_pkg (credit limits of customers and salers), bound by
 * 001_com-credit-schema.sql as aliases in schema BMS_CREDIT_PKG, so "{call bms_credit_pkg.x(...)}" reaches
 * them. The open money of a saler/customer/entry is kept as a ledger in BMS_CREDIT_BILL_TMP, one row
 * per source (a sale, a settlement line, a receipt or a receipt line; + owed, - paid). The six credit
 * levels CreditHelper reads (1 saler+customer+entry, 2 saler+entry, 3 saler+customer, 4 saler,
 * 5 customer, 6 customer+entry) hold the limit (BMS_CREDIT_LEVEL_n.CREDIT, temporary limits in
 * BMS_CREDIT_TMP_n) and OWEMONEY, the sum of the ledger rows of their key. Credit adjustments
 * (bms_credit_adjust_doc/_dtl) set limits, credit cancels (bms_credit_cancel_doc/_dtl) remove them;
 * bms_credit_days_pkg (BmsCreditDaysPkg) does the same for the credit days.
 */
package com.meldavan.platform.server.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * 信用额度存储过程包 bms_credit_pkg
 */
public class BmsCreditPkg {

	/** key columns of the credit levels 1..6 */
	static final String[][] LEVEL_KEYS = { {}, { "SALERID", "CUSTOMID", "ENTRYID" }, { "SALERID", "ENTRYID" },
			{ "SALERID", "CUSTOMID" }, { "SALERID" }, { "CUSTOMID" }, { "CUSTOMID", "ENTRYID" } };

	/** usestatus of adjustment and cancel lines (SaCreditAdjDtlUsestatus): formal, executed, expired */
	static final long FORMAL = 2L;
	static final long EXEC = 3L;
	static final long EXPIRED = 4L;
	/** adjusttype of the headers (Adjusttype): 2 temporary, otherwise formal */
	static final long TEMPORARY = 2L;
	/** adjustitem: 1 credit, 2 days, 3 both */
	static final long ITEM_CREDIT = 1L;
	static final long ITEM_DAYS = 2L;
	static final long ITEM_BOTH = 3L;

	/** the credit kind of setting: limit tables, value column, the line's column keeping the value replaced */
	static final Setting CREDIT = new Setting("BMS_CREDIT_LEVEL_", "BMS_CREDIT_TMP_", "CREDIT", "ORIGINAL_CREDIT", ITEM_CREDIT);

	/**
	 * gen_credit_bill_tmp(sourcetable, sourceid, money, date): the source document owes money more (a
	 * negative amount pays); its saler, customer and entry come from the document. The owed money of
	 * the credit levels of that key follows.
	 */
	public static void genCreditBillTmp(Connection conn, String sourcetable, Long sourceid, BigDecimal money,
			Timestamp date) throws SQLException {
		Long[] key = sourceKey(conn, sourcetable, sourceid);
		addBill(conn, sourcetable.toUpperCase(), sourceid, key, money, date);
		refreshOwemoney(conn, key);
	}

	/**
	 * del_credit_bill_tmp(sourcetable, sourceid): the source's ledger rows go; owed money and owe dates
	 * of their keys follow.
	 */
	public static void delCreditBillTmp(Connection conn, String sourcetable, Long sourceid) throws SQLException {
		List<Long[]> keys = new ArrayList<Long[]>();
		try (PreparedStatement ps = conn.prepareStatement("SELECT DISTINCT SALERID, CUSTOMID, ENTRYID FROM BMS_CREDIT_BILL_TMP"
				+ " WHERE SOURCETABLE = ? AND SOURCEID = ?")) {
			ps.setString(1, sourcetable == null ? null : sourcetable.toUpperCase());
			ps.setObject(2, sourceid);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					keys.add(new Long[] { getLong(rs, 1), getLong(rs, 2), getLong(rs, 3) });
				}
			}
		}
		try (PreparedStatement ps = conn.prepareStatement("DELETE FROM BMS_CREDIT_BILL_TMP WHERE SOURCETABLE = ? AND SOURCEID = ?")) {
			ps.setString(1, sourcetable == null ? null : sourcetable.toUpperCase());
			ps.setObject(2, sourceid);
			ps.executeUpdate();
		}
		for (Long[] key : keys) {
			refreshOwemoney(conn, key);
			BmsCreditDaysPkg.refreshOwedate(conn, key);
		}
	}

	/**
	 * pf_sa_rec(sarecdtlid, sarecid, money, date): a line of a sales receipt pays money (a negative
	 * amount takes a payment back) for the line's saler and the receipt's customer and entry.
	 */
	public static void pfSaRec(Connection conn, Long sarecdtlid, Long sarecid, BigDecimal money, Timestamp date)
			throws SQLException {
		Long[] key = null;
		try (PreparedStatement ps = conn.prepareStatement("SELECT NVL(d.SALERID, h.PRESALERID), h.CUSTOMID, h.ENTRYID"
				+ " FROM BMS_SA_REC_DTL d, BMS_SA_REC_DOC h WHERE d.SARECDTLID = ? AND h.SARECID = ?")) {
			ps.setObject(1, sarecdtlid);
			ps.setObject(2, sarecid);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					key = new Long[] { getLong(rs, 1), getLong(rs, 2), getLong(rs, 3) };
				}
			}
		}
		if (key == null) {
			throw new SQLException("没有找到收款单" + sarecid + "的收款细单" + sarecdtlid, "02000");
		}
		addBill(conn, "BMS_SA_REC_DTL", sarecdtlid, key, money == null ? null : money.negate(), date);
		refreshOwemoney(conn, key);
		BmsCreditDaysPkg.refreshOwedate(conn, key);
	}

	/** pf_exec_adjust_credit_by_dtl(creditdtlid): a formal adjustment line sets its credit, an executed one gives it back */
	public static void pfExecAdjustCreditByDtl(Connection conn, Long creditdtlid) throws SQLException {
		CREDIT.adjust(conn, Adjustment.load(conn, creditdtlid));
	}

	/**
	 * pf_exec_adjust_credit(date): the credit of every formal adjustment line whose start has come by
	 * date and whose temporary period has not ended.
	 */
	public static void pfExecAdjustCredit(Connection conn, Timestamp date) throws SQLException {
		for (Long id : Adjustment.due(conn, date)) {
			CREDIT.adjust(conn, Adjustment.load(conn, id));
		}
	}

	/** pf_exec_cancel_credit(creditcanceldtlid): the cancel line's credit limit (formal or temporary) goes */
	public static void pfExecCancelCredit(Connection conn, Long creditcanceldtlid) throws SQLException {
		CREDIT.cancel(conn, Adjustment.loadCancel(conn, creditcanceldtlid));
	}

	// ---------------------------------------------------------------- ledger

	/** saler, customer, entry of a source document */
	private static Long[] sourceKey(Connection conn, String sourcetable, Long sourceid) throws SQLException {
		String table = sourcetable == null ? "" : sourcetable.toUpperCase();
		String sql;
		if (table.equals("BMS_SA_DOC")) {
			sql = "SELECT SALERID, CUSTOMID, ENTRYID FROM BMS_SA_DOC WHERE SALESID = ?";
		} else if (table.equals("BMS_SA_REC_DOC")) {
			sql = "SELECT PRESALERID, CUSTOMID, ENTRYID FROM BMS_SA_REC_DOC WHERE SARECID = ?";
		} else if (table.equals("BMS_SA_SETTLE_DTL")) {
			sql = "SELECT d.SALERID, h.CUSTOMID, h.ENTRYID FROM BMS_SA_SETTLE_DTL d, BMS_SA_SETTLE_DOC h"
					+ " WHERE h.SASETTLEID = d.SASETTLEID AND d.SASETTLEDTLID = ?";
		} else {
			throw new SQLException("欠款来源表" + sourcetable + "不能记信用额度", "22023");
		}
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			ps.setObject(1, sourceid);
			try (ResultSet rs = ps.executeQuery()) {
				if (rs.next()) {
					return new Long[] { getLong(rs, 1), getLong(rs, 2), getLong(rs, 3) };
				}
			}
		}
		throw new SQLException("没有找到" + sourcetable + "中ID为" + sourceid + "的单据", "02000");
	}

	/** adds money to the ledger row of the source (made at date when it has none) */
	private static void addBill(Connection conn, String sourcetable, Long sourceid, Long[] key, BigDecimal money,
			Timestamp date) throws SQLException {
		BigDecimal m = money == null ? BigDecimal.ZERO : money;
		try (PreparedStatement ps = conn.prepareStatement("UPDATE BMS_CREDIT_BILL_TMP SET MONEY = NVL(MONEY, 0) + ?"
				+ " WHERE SOURCETABLE = ? AND SOURCEID = ?")) {
			ps.setBigDecimal(1, m);
			ps.setString(2, sourcetable);
			ps.setObject(3, sourceid);
			if (ps.executeUpdate() > 0) {
				return;
			}
		}
		try (PreparedStatement ps = conn.prepareStatement("INSERT INTO BMS_CREDIT_BILL_TMP"
				+ " (SOURCETABLE, SOURCEID, SALERID, CUSTOMID, ENTRYID, MONEY, CREDATE) VALUES (?, ?, ?, ?, ?, ?, NVL(?, SYSDATE))")) {
			ps.setString(1, sourcetable);
			ps.setObject(2, sourceid);
			setLong(ps, 3, key[0]);
			setLong(ps, 4, key[1]);
			setLong(ps, 5, key[2]);
			ps.setBigDecimal(6, m);
			ps.setTimestamp(7, date);
			ps.executeUpdate();
		}
	}

	/** OWEMONEY of the credit levels of the key = the ledger's sum for each level's key */
	static void refreshOwemoney(Connection conn, Long[] key) throws SQLException {
		for (int level = 1; level <= 6; level++) {
			if (!covers(level, key)) {
				continue;
			}
			String sql = "UPDATE BMS_CREDIT_LEVEL_" + level + " a SET OWEMONEY = (SELECT NVL(SUM(b.MONEY), 0)"
					+ " FROM BMS_CREDIT_BILL_TMP b WHERE " + join(level, "b", "a") + ") WHERE " + where(level, "a");
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				bind(ps, 1, level, key);
				ps.executeUpdate();
			}
		}
	}

	/** the ledger's sum for a level's key */
	static BigDecimal owemoney(Connection conn, int level, Long[] key) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement("SELECT NVL(SUM(b.MONEY), 0) FROM BMS_CREDIT_BILL_TMP b WHERE "
				+ where(level, "b"))) {
			bind(ps, 1, level, key);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return rs.getBigDecimal(1);
			}
		}
	}

	// ---------------------------------------------------------------- level keys

	/** key = {salerid, customid, entryid}; whether it has every column of the level */
	static boolean covers(int level, Long[] key) {
		for (String c : LEVEL_KEYS[level]) {
			if (keyValue(key, c) == null) {
				return false;
			}
		}
		return true;
	}

	static Long keyValue(Long[] key, String column) {
		return column.equals("SALERID") ? key[0] : column.equals("CUSTOMID") ? key[1] : key[2];
	}

	static String where(int level, String alias) {
		StringBuilder buf = new StringBuilder();
		for (String c : LEVEL_KEYS[level]) {
			buf.append(buf.length() == 0 ? "" : " AND ").append(alias).append('.').append(c).append(" = ?");
		}
		return buf.toString();
	}

	private static String join(int level, String alias, String other) {
		StringBuilder buf = new StringBuilder();
		for (String c : LEVEL_KEYS[level]) {
			buf.append(buf.length() == 0 ? "" : " AND ").append(alias).append('.').append(c).append(" = ").append(other)
					.append('.').append(c);
		}
		return buf.toString();
	}

	/** binds the level's key values from position from; returns the next position */
	static int bind(PreparedStatement ps, int from, int level, Long[] key) throws SQLException {
		int i = from;
		for (String c : LEVEL_KEYS[level]) {
			ps.setLong(i++, keyValue(key, c).longValue());
		}
		return i;
	}

	static Long getLong(ResultSet rs, int column) throws SQLException {
		BigDecimal v = rs.getBigDecimal(column);
		return v == null ? null : Long.valueOf(v.longValue());
	}

	static void setLong(PreparedStatement ps, int i, Long v) throws SQLException {
		if (v == null) {
			ps.setNull(i, Types.BIGINT);
		} else {
			ps.setLong(i, v.longValue());
		}
	}

	// ---------------------------------------------------------------- adjustments and cancels

	/** an adjustment line (or cancel line: no values, dates) with its header's entry and type */
	static class Adjustment {
		Long id;
		long usestatus;
		long item;
		Long level;
		Long[] key;
		long adjusttype;
		BigDecimal credit;
		BigDecimal days;
		Timestamp begindate;
		Timestamp enddate;
		BigDecimal originalCredit;
		BigDecimal originalDays;

		static Adjustment load(Connection conn, Long creditdtlid) throws SQLException {
			try (PreparedStatement ps = conn.prepareStatement("SELECT d.USESTATUS, d.ADJUSTITEM, d.CREDIT_LEVEL, d.SALERID,"
					+ " d.CUSTOMID, h.ENTRYID, h.ADJUSTTYPE, d.CREDIT, d.DAYS, NVL(d.BEGINDATE, h.BEGINDATE),"
					+ " NVL(d.ENDDATE, h.ENDDATE), d.ORIGINAL_CREDIT, d.ORIGINAL_DAYS"
					+ " FROM BMS_CREDIT_ADJUST_DTL d LEFT JOIN BMS_CREDIT_ADJUST_DOC h ON h.CREDITDOCID = d.CREDITDOCID"
					+ " WHERE d.CREDITDTLID = ?")) {
				ps.setObject(1, creditdtlid);
				try (ResultSet rs = ps.executeQuery()) {
					if (!rs.next()) {
						throw new SQLException("没有找到ID为" + creditdtlid + "的信誉额度调整细单！", "02000");
					}
					Adjustment a = new Adjustment();
					a.id = creditdtlid;
					a.usestatus = nvl(getLong(rs, 1));
					a.item = nvl(getLong(rs, 2));
					a.level = getLong(rs, 3);
					a.key = new Long[] { getLong(rs, 4), getLong(rs, 5), getLong(rs, 6) };
					a.adjusttype = nvl(getLong(rs, 7));
					a.credit = rs.getBigDecimal(8);
					a.days = rs.getBigDecimal(9);
					a.begindate = rs.getTimestamp(10);
					a.enddate = rs.getTimestamp(11);
					a.originalCredit = rs.getBigDecimal(12);
					a.originalDays = rs.getBigDecimal(13);
					return a;
				}
			}
		}

		static Adjustment loadCancel(Connection conn, Long creditcanceldtlid) throws SQLException {
			try (PreparedStatement ps = conn.prepareStatement("SELECT d.USESTATUS, d.ADJUSTITEM, d.CREDIT_LEVEL, d.SALERID,"
					+ " d.CUSTOMID, h.ENTRYID, h.ADJUSTTYPE FROM BMS_CREDIT_CANCEL_DTL d"
					+ " LEFT JOIN BMS_CREDIT_CANCEL_DOC h ON h.CREDITCANCELDOCID = d.CREDITCANCELDOCID"
					+ " WHERE d.CREDITCANCELDTLID = ?")) {
				ps.setObject(1, creditcanceldtlid);
				try (ResultSet rs = ps.executeQuery()) {
					if (!rs.next()) {
						throw new SQLException("没有找到ID为" + creditcanceldtlid + "的取消信誉额度细单！", "02000");
					}
					Adjustment a = new Adjustment();
					a.id = creditcanceldtlid;
					a.usestatus = nvl(getLong(rs, 1));
					a.item = nvl(getLong(rs, 2));
					a.level = getLong(rs, 3);
					a.key = new Long[] { getLong(rs, 4), getLong(rs, 5), getLong(rs, 6) };
					a.adjusttype = nvl(getLong(rs, 7));
					return a;
				}
			}
		}

		/** formal lines due by date (start reached, temporary period not over), oldest first */
		static List<Long> due(Connection conn, Timestamp date) throws SQLException {
			List<Long> ids = new ArrayList<Long>();
			try (PreparedStatement ps = conn.prepareStatement("SELECT d.CREDITDTLID FROM BMS_CREDIT_ADJUST_DTL d"
					+ " LEFT JOIN BMS_CREDIT_ADJUST_DOC h ON h.CREDITDOCID = d.CREDITDOCID WHERE d.USESTATUS = ?"
					+ " AND (NVL(d.BEGINDATE, h.BEGINDATE) IS NULL OR TRUNC(NVL(d.BEGINDATE, h.BEGINDATE)) <= TRUNC(CAST(? AS TIMESTAMP)))"
					+ " AND NOT (NVL(h.ADJUSTTYPE, 0) = ? AND NVL(d.ENDDATE, h.ENDDATE) < ?) ORDER BY d.CREDITDTLID")) {
				ps.setLong(1, FORMAL);
				ps.setTimestamp(2, date);
				ps.setLong(3, TEMPORARY);
				ps.setTimestamp(4, date);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						ids.add(getLong(rs, 1));
					}
				}
			}
			return ids;
		}

		boolean has(long kind) {
			return item == kind || item == ITEM_BOTH;
		}

		int level() throws SQLException {
			if (level == null || level < 1 || level > 6) {
				throw new SQLException("ID为" + id + "的细单维度" + level + "不对！", "22023");
			}
			if (!covers(level.intValue(), key)) {
				throw new SQLException("ID为" + id + "的细单缺少维度" + level + "所需的业务员、客户或独立单元！", "22023");
			}
			return level.intValue();
		}

		private static long nvl(Long v) {
			return v == null ? 0L : v.longValue();
		}
	}

	/** one kind of credit setting: the credit limit or the credit days */
	static class Setting {
		final String levelTable;
		final String tmpTable;
		final String column;
		final String originalColumn;
		final long item;

		Setting(String levelTable, String tmpTable, String column, String originalColumn, long item) {
			this.levelTable = levelTable;
			this.tmpTable = tmpTable;
			this.column = column;
			this.originalColumn = originalColumn;
			this.item = item;
		}

		BigDecimal value(Adjustment a) {
			return item == ITEM_CREDIT ? a.credit : a.days;
		}

		BigDecimal original(Adjustment a) {
			return item == ITEM_CREDIT ? a.originalCredit : a.originalDays;
		}

		/** a formal line is applied, an executed one (being made invalid) given back; others refused */
		void adjust(Connection conn, Adjustment a) throws SQLException {
			if (a.usestatus != FORMAL && a.usestatus != EXEC) {
				throw new SQLException("ID为" + a.id + "的信誉额度调整细单不是正式或执行状态！", "22023");
			}
			if (!a.has(item)) {
				return;
			}
			int level = a.level();
			if (a.usestatus == FORMAL) {
				apply(conn, a, level);
			} else {
				giveBack(conn, a, level);
			}
		}

		/**
		 * temporary: a limit for the period, replacing those of the key overlapping it; formal: the
		 * level's limit, the line keeping the one it replaces (null if the key had none)
		 */
		private void apply(Connection conn, Adjustment a, int level) throws SQLException {
			BigDecimal value = value(a);
			if (value == null) {
				throw new SQLException("ID为" + a.id + "的信誉额度调整细单没有调整值！", "22023");
			}
			BigDecimal current = null;
			boolean exists = false;
			try (PreparedStatement ps = conn.prepareStatement("SELECT " + column + " FROM " + levelTable + level + " a WHERE "
					+ where(level, "a"))) {
				bind(ps, 1, level, a.key);
				try (ResultSet rs = ps.executeQuery()) {
					if (rs.next()) {
						exists = true;
						current = rs.getBigDecimal(1);
					}
				}
			}
			if (a.adjusttype == TEMPORARY) {
				if (a.begindate == null || a.enddate == null) {
					throw new SQLException("ID为" + a.id + "的信誉额度临时调整细单没有起止日期！", "22023");
				}
				try (PreparedStatement ps = conn.prepareStatement("DELETE FROM " + tmpTable + level + " a WHERE "
						+ where(level, "a") + " AND a.BEGINDATE <= ? AND a.ENDDATE >= ?")) {
					int i = bind(ps, 1, level, a.key);
					ps.setTimestamp(i++, a.enddate);
					ps.setTimestamp(i, a.begindate);
					ps.executeUpdate();
				}
				insert(conn, tmpTable + level, level, a.key, ", BEGINDATE, ENDDATE", value, a.id, a.begindate, a.enddate);
			} else if (exists) {
				try (PreparedStatement ps = conn.prepareStatement("UPDATE " + levelTable + level + " a SET " + column
						+ " = ?, EXEC_ORDER_ID = ? WHERE " + where(level, "a"))) {
					ps.setBigDecimal(1, value);
					ps.setLong(2, a.id);
					bind(ps, 3, level, a.key);
					ps.executeUpdate();
				}
			} else {
				newLevel(conn, level, a.key, value, a.id);
			}
			try (PreparedStatement ps = conn.prepareStatement("UPDATE BMS_CREDIT_ADJUST_DTL SET " + originalColumn
					+ " = ? WHERE CREDITDTLID = ?")) {
				ps.setBigDecimal(1, current);
				ps.setLong(2, a.id);
				ps.executeUpdate();
			}
		}

		/** a new level row for the key, owing what the ledger says */
		void newLevel(Connection conn, int level, Long[] key, BigDecimal value, Long execOrderId) throws SQLException {
			insert(conn, levelTable + level, level, key, ", OWEMONEY", value, execOrderId, owemoney(conn, level, key));
		}

		void insert(Connection conn, String table, int level, Long[] key, String moreColumns, BigDecimal value,
				Long execOrderId, Object... more) throws SQLException {
			StringBuilder cols = new StringBuilder();
			for (String c : LEVEL_KEYS[level]) {
				cols.append(c).append(", ");
			}
			// placeholders: key columns, value, exec order id, then the extra columns
			StringBuilder marks = new StringBuilder("?");
			for (int j = 1; j < LEVEL_KEYS[level].length + 2 + more.length; j++) {
				marks.append(", ?");
			}
			String sql = "INSERT INTO " + table + " (" + cols + column + ", EXEC_ORDER_ID" + moreColumns + ") VALUES ("
					+ marks + ")";
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				int i = bind(ps, 1, level, key);
				ps.setBigDecimal(i++, value);
				setLong(ps, i++, execOrderId);
				for (Object o : more) {
					ps.setObject(i++, o);
				}
				ps.executeUpdate();
			}
		}

		/**
		 * an executed line made invalid: its temporary limit goes; a formal limit it set (and no later
		 * line changed) gets back the value it replaced, or goes when the key had none
		 */
		private void giveBack(Connection conn, Adjustment a, int level) throws SQLException {
			if (a.adjusttype == TEMPORARY) {
				try (PreparedStatement ps = conn.prepareStatement("DELETE FROM " + tmpTable + level + " a WHERE "
						+ where(level, "a") + " AND a.EXEC_ORDER_ID = ?")) {
					int i = bind(ps, 1, level, a.key);
					ps.setLong(i, a.id);
					ps.executeUpdate();
				}
				return;
			}
			BigDecimal original = original(a);
			String sql = original == null ? "DELETE FROM " + levelTable + level + " a WHERE " + where(level, "a")
					+ " AND a.EXEC_ORDER_ID = ?" : "UPDATE " + levelTable + level + " a SET " + column
					+ " = ?, EXEC_ORDER_ID = ? WHERE " + where(level, "a") + " AND a.EXEC_ORDER_ID = ?";
			try (PreparedStatement ps = conn.prepareStatement(sql)) {
				int i = 1;
				if (original != null) {
					ps.setBigDecimal(i++, original);
					setLong(ps, i++, previous(conn, a, level));
				}
				i = bind(ps, i, level, a.key);
				ps.setLong(i, a.id);
				ps.executeUpdate();
			}
		}

		/** the latest other executed formal line of the key that set this kind: the one whose value comes back */
		private Long previous(Connection conn, Adjustment a, int level) throws SQLException {
			StringBuilder keys = new StringBuilder();
			for (String c : LEVEL_KEYS[level]) {
				keys.append(" AND ").append(c.equals("ENTRYID") ? "h" : "d").append('.').append(c).append(" = ?");
			}
			try (PreparedStatement ps = conn.prepareStatement("SELECT MAX(d.CREDITDTLID) FROM BMS_CREDIT_ADJUST_DTL d"
					+ " LEFT JOIN BMS_CREDIT_ADJUST_DOC h ON h.CREDITDOCID = d.CREDITDOCID WHERE d.USESTATUS = ?"
					+ " AND d.CREDITDTLID < ? AND d.CREDIT_LEVEL = ? AND NVL(h.ADJUSTTYPE, 0) <> ? AND d.ADJUSTITEM IN (?, ?)" + keys)) {
				ps.setLong(1, EXEC);
				ps.setLong(2, a.id);
				ps.setLong(3, level);
				ps.setLong(4, TEMPORARY);
				ps.setLong(5, item);
				ps.setLong(6, ITEM_BOTH);
				bind(ps, 7, level, a.key);
				try (ResultSet rs = ps.executeQuery()) {
					return rs.next() ? getLong(rs, 1) : null;
				}
			}
		}

		/** a cancel line: the key's formal limit (formal cancel) or its temporary limits go; none is refused */
		void cancel(Connection conn, Adjustment a) throws SQLException {
			if (!a.has(item)) {
				return;
			}
			int level = a.level();
			String table = (a.adjusttype == TEMPORARY ? tmpTable : levelTable) + level;
			try (PreparedStatement ps = conn.prepareStatement("DELETE FROM " + table + " a WHERE " + where(level, "a"))) {
				bind(ps, 1, level, a.key);
				if (ps.executeUpdate() == 0) {
					throw new SQLException("ID为" + a.id + "的取消信誉额度细单：维度" + level + "没有可取消的"
							+ (item == ITEM_CREDIT ? "信誉额度" : "信誉天数") + "！", "02000");
				}
			}
		}
	}
}
