/*
 * Stored package ngpcs_insider_svr_pk as H2 Java functions (schema NGPCS_INSIDER_SVR_PK): member
 * points of retail sales and returns (RetailDtlService, RetailReturnDocService). Points of a document
 * = its real money x the member card type's integralrate, rounded to its intprecision digits.
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.dec;
import static com.meldavan.platform.server.db.GpcsProcSupport.error;
import static com.meldavan.platform.server.db.GpcsProcSupport.lng;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * 会员积分存储过程包
 */
public class NgpcsInsiderSvrPk {

	/**
	 * p_insidersa(rsaid): books the points of a retail document (a return's real money is negative)
	 * on its member: gresa_sa_doc.thisintegral, gpcs_insider integral/addintegral += points,
	 * addmoney += real money. Nothing for a document without member or booked before.
	 */
	public static void pInsidersa(Connection conn, String rsaid) throws SQLException {
		Map<String, Object> doc = row(conn, "select insiderid, realmoney, thisintegral from gresa_sa_doc where rsaid = ?", lng(rsaid));
		if (doc == null) {
			throw error("零售单" + rsaid + "不存在！");
		}
		Long insiderid = lng(doc.get("INSIDERID"));
		if (insiderid == null || doc.get("THISINTEGRAL") != null) {
			return;
		}
		Map<String, Object> member = member(conn, insiderid);
		BigDecimal money = dec(doc.get("REALMONEY"));
		BigDecimal points = points(member, money);
		update(conn, "update gresa_sa_doc set thisintegral = ? where rsaid = ?", points, lng(rsaid));
		update(conn, "update gpcs_insider set integral = nvl(integral, 0) + ?, addintegral = nvl(addintegral, 0) + ?,"
				+ " addmoney = nvl(addmoney, 0) + ? where insiderid = ?", points, points, money, insiderid);
	}

	/**
	 * pf_calcinsidersa(placepointid, insiderid, realmoney): the member's points left after a return
	 * of realmoney takes its points back, as text.
	 */
	public static String pfCalcinsidersa(Connection conn, String placepointid, String insiderid, String realmoney)
			throws SQLException {
		Map<String, Object> member = member(conn, lng(insiderid));
		BigDecimal left = dec(member.get("INTEGRAL")).subtract(points(member, dec(realmoney).abs()));
		return left.stripTrailingZeros().toPlainString();
	}

	private static Map<String, Object> member(Connection conn, Long insiderid) throws SQLException {
		Map<String, Object> member = row(conn, "select i.integral, t.integralrate, t.intprecision from gpcs_insider i"
				+ " left join gpcs_insider_cardtype t on t.inscardtypeid = i.inscardtypeid where i.insiderid = ?", insiderid);
		if (member == null) {
			throw error("会员" + insiderid + "不存在！");
		}
		return member;
	}

	private static BigDecimal points(Map<String, Object> member, BigDecimal money) {
		Long digits = lng(member.get("INTPRECISION"));
		return money.multiply(dec(member.get("INTEGRALRATE"))).setScale(digits == null ? 0 : digits.intValue(), RoundingMode.HALF_UP);
	}
}
