/*
 * Stored package gpcs_placesupply_gen_bill_pk as H2 Java function (schema GPCS_PLACESUPPLY_GEN_BILL_PK):
 * a confirmed distribution order is billed (PlaceReturnService prepares the call after building
 * the order of an approved return).
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.error;
import static com.meldavan.platform.server.db.GpcsProcSupport.lng;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * 配送单生成账单存储过程包
 */
public class GpcsPlacesupplyGenBillPk {

	/**
	 * pf_placegenbill(placesupplyid, employeeid): marks the order and its storage rows billed
	 * (genbillflag 1) with the biller as print man. Refused: unknown order, order not confirmed
	 * (usestatus 2), billed before.
	 */
	public static void pfPlacegenbill(Connection conn, Long placesupplyid, Long employeeid) throws SQLException {
		Map<String, Object> doc = row(conn, "select usestatus, genbillflag from gpcs_placesupply where placesupplyid = ? for update",
				placesupplyid);
		if (doc == null) {
			throw error("配送单" + placesupplyid + "不存在！");
		}
		if (!Long.valueOf(2L).equals(lng(doc.get("USESTATUS")))) {
			throw error("配送单" + placesupplyid + "没有确定，不能生成账单！");
		}
		if (Long.valueOf(1L).equals(lng(doc.get("GENBILLFLAG")))) {
			throw error("配送单" + placesupplyid + "已经生成账单！");
		}
		update(conn, "update gpcs_placesupply set genbillflag = 1, printmanid = nvl(printmanid, ?) where placesupplyid = ?",
				employeeid, placesupplyid);
	}
}
