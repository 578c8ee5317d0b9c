/*
 * Java bodies of the stored package bms_credit_days_pkg (credit days), bound by 001_com-credit-schema.sql
 * as aliases in schema BMS_CREDIT_DAYS_PKG. The days levels BMS_CREDITDAYS_LEVEL_1..6 (keys as the credit
 * levels of BmsCreditPkg) hold the allowed DAYS (temporary ones in BMS_CREDITDAYS_TMP_n) and OWEDATE, the
 * date of the oldest debt of their key still unpaid in the ledger BMS_CREDIT_BILL_TMP (payments settle
 * the oldest debts first); CreditHelper counts the owed days from it. The adjustment and cancel callers
 * run bms_credit_pkg first and this package second, so the adjustment line is marked executed here.
 */
package com.meldavan.platform.server.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * 信用天数存储过程包 bms_credit_days_pkg
 */
public class BmsCreditDaysPkg {

	private static final BmsCreditPkg.Setting DAYS = new BmsCreditPkg.Setting("BMS_CREDITDAYS_LEVEL_",
			"BMS_CREDITDAYS_TMP_", "DAYS", "ORIGINAL_DAYS", BmsCreditPkg.ITEM_DAYS) {
		@Override
		void newLevel(Connection conn, int level, Long[] key, BigDecimal value, Long execOrderId) throws SQLException {
			insert(conn, levelTable + level, level, key, ", OWEDATE", value, execOrderId, owedate(conn, level, key));
		}
	};

	/**
	 * pf_update_owedate(salerid, customid, entryid): the owe dates of the days levels of the key (an
	 * empty id leaves out the levels keyed on it).
	 */
	public static void pfUpdateOwedate(Connection conn, String salerid, String customid, String entryid)
			throws SQLException {
		refreshOwedate(conn, new Long[] { id(salerid), id(customid), id(entryid) });
	}

	/** pf_exec_adjust_days_by_dtl(creditdtlid): as for the credit; a formal line is executed after it */
	public static void pfExecAdjustDaysByDtl(Connection conn, Long creditdtlid) throws SQLException {
		execute(conn, BmsCreditPkg.Adjustment.load(conn, creditdtlid));
	}

	/**
	 * pf_exec_adjust_days(date): the days of every formal line due by date, each line then executed;
	 * temporary lines whose period ended before date expire.
	 */
	public static void pfExecAdjustDays(Connection conn, Timestamp date) throws SQLException {
		for (Long id : BmsCreditPkg.Adjustment.due(conn, date)) {
			execute(conn, BmsCreditPkg.Adjustment.load(conn, id));
		}
		try (PreparedStatement ps = conn.prepareStatement("UPDATE BMS_CREDIT_ADJUST_DTL d SET USESTATUS = ?"
				+ " WHERE d.USESTATUS IN (?, ?) AND EXISTS (SELECT 1 FROM BMS_CREDIT_ADJUST_DOC h"
				+ " WHERE h.CREDITDOCID = d.CREDITDOCID AND h.ADJUSTTYPE = ? AND NVL(d.ENDDATE, h.ENDDATE) < ?)")) {
			ps.setLong(1, BmsCreditPkg.EXPIRED);
			ps.setLong(2, BmsCreditPkg.FORMAL);
			ps.setLong(3, BmsCreditPkg.EXEC);
			ps.setLong(4, BmsCreditPkg.TEMPORARY);
			ps.setTimestamp(5, date);
			ps.executeUpdate();
		}
	}

	/** pf_exec_cancel_days(creditcanceldtlid): the cancel line's days setting goes */
	public static void pfExecCancelDays(Connection conn, Long creditcanceldtlid) throws SQLException {
		DAYS.cancel(conn, BmsCreditPkg.Adjustment.loadCancel(conn, creditcanceldtlid));
	}

	private static void execute(Connection conn, BmsCreditPkg.Adjustment a) throws SQLException {
		DAYS.adjust(conn, a);
		if (a.usestatus == BmsCreditPkg.FORMAL) {
			try (PreparedStatement ps = conn.prepareStatement("UPDATE BMS_CREDIT_ADJUST_DTL SET USESTATUS = ? WHERE CREDITDTLID = ?")) {
				ps.setLong(1, BmsCreditPkg.EXEC);
				ps.setLong(2, a.id);
				ps.executeUpdate();
			}
		}
	}

	/** OWEDATE of the days levels of the key */
	static void refreshOwedate(Connection conn, Long[] key) throws SQLException {
		for (int level = 1; level <= 6; level++) {
			if (!BmsCreditPkg.covers(level, key)) {
				continue;
			}
			try (PreparedStatement ps = conn.prepareStatement("UPDATE BMS_CREDITDAYS_LEVEL_" + level + " a SET OWEDATE = ? WHERE "
					+ BmsCreditPkg.where(level, "a"))) {
				ps.setTimestamp(1, owedate(conn, level, key));
				BmsCreditPkg.bind(ps, 2, level, key);
				ps.executeUpdate();
			}
		}
	}

	/** the date of the oldest debt of the level's key not covered by its payments; null when all is paid */
	static Timestamp owedate(Connection conn, int level, Long[] key) throws SQLException {
		BigDecimal paid = BigDecimal.ZERO;
		try (PreparedStatement ps = conn.prepareStatement("SELECT -NVL(SUM(b.MONEY), 0) FROM BMS_CREDIT_BILL_TMP b WHERE "
				+ BmsCreditPkg.where(level, "b") + " AND b.MONEY < 0")) {
			BmsCreditPkg.bind(ps, 1, level, key);
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				paid = rs.getBigDecimal(1);
			}
		}
		try (PreparedStatement ps = conn.prepareStatement("SELECT b.MONEY, b.CREDATE FROM BMS_CREDIT_BILL_TMP b WHERE "
				+ BmsCreditPkg.where(level, "b") + " AND b.MONEY > 0 ORDER BY b.CREDATE, b.SOURCEID")) {
			BmsCreditPkg.bind(ps, 1, level, key);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					BigDecimal money = rs.getBigDecimal(1);
					if (paid.compareTo(money) < 0) {
						return rs.getTimestamp(2);
					}
					paid = paid.subtract(money);
				}
			}
		}
		return null;
	}

	private static Long id(String value) {
		return value == null || value.trim().length() == 0 ? null : Long.valueOf(value.trim());
	}
}
