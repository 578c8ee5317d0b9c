/*
 * Stored package gpcs_placesupply_backgen_pk as H2 Java function (schema GPCS_PLACESUPPLY_BACKGEN_PK):
 * voiding a line of a manual distribution order (ManualsupplyService.invalid, line by line).
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.dec;
import static com.meldavan.platform.server.db.GpcsProcSupport.error;
import static com.meldavan.platform.server.db.GpcsProcSupport.lng;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;
import static com.meldavan.platform.server.db.GpcsProcSupport.value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/**
 * 配送单回退存储过程包
 */
public class GpcsPlacesupplyBackgenPk {

	/** placestatus of a voided distribution line */
	static final long LINE_VOID = -1L;

	/**
	 * pf_rollbackreq(placesupplydtlid): voids the line of a distribution order in usestatus 1: its
	 * temporary out records (comefrom 16, placetable 1) go, the quantity goes back to the request's
	 * line of the same goods (placeqty, usestatus 2/3), the line gets placestatus -1; the order gets
	 * usestatus 0 when no line is left. Refused: unknown line, order confirmed, line voided before,
	 * stock already fixed for it.
	 */
	public static void pfRollbackreq(Connection conn, Long placesupplydtlid) throws SQLException {
		Map<String, Object> dtl = row(conn, "select d.placesupplyid, d.goodsid, d.goodsqty, d.placestatus, s.usestatus, s.reqsupplyid"
				+ " from gpcs_placesupplydtl d, gpcs_placesupply s where d.placesupplydtlid = ? and s.placesupplyid = d.placesupplyid"
				+ " for update", placesupplydtlid);
		if (dtl == null) {
			throw error("ID为" + placesupplydtlid + "的配送细单不存在！");
		}
		if (Long.valueOf(LINE_VOID).equals(lng(dtl.get("PLACESTATUS")))) {
			throw error("ID为" + placesupplydtlid + "的配送细单已经作废！");
		}
		if (!Long.valueOf(1L).equals(lng(dtl.get("USESTATUS")))) {
			throw error("ID为" + placesupplydtlid + "的配送细单所在配送单不是临时状态，不能作废！");
		}
		String tmps = "select t.inoutid from bms_st_io_doc_tmp t where t.placetable = 1 and t.placedtlid in"
				+ " (select placesupplydtlstid from gpcs_placesupplydtl_st where placesupplydtlid = ?)";
		if (value(conn, "select 1 from bms_st_io_dtl_tmp where fixflag = 1 and inoutid in (" + tmps + ")", placesupplydtlid) != null
				|| value(conn, tmps + " and t.trdtlid is not null", placesupplydtlid) != null) {
			throw error("ID为" + placesupplydtlid + "的配送细单已经生成调度单或配货，不能作废！");
		}
		update(conn, "delete from bms_st_io_dtl_tmp where inoutid in (" + tmps + ")", placesupplydtlid);
		update(conn, "delete from bms_st_io_doc_tmp where placetable = 1 and placedtlid in"
				+ " (select placesupplydtlstid from gpcs_placesupplydtl_st where placesupplydtlid = ?)", placesupplydtlid);
		BigDecimal qty = dec(dtl.get("GOODSQTY"));
		Long reqsupplyid = lng(dtl.get("REQSUPPLYID"));
		if (reqsupplyid != null && qty.signum() > 0) {
			update(conn, "update gpcs_reqsupplydtl set placeqty = greatest(nvl(placeqty, 0) - ?, 0),"
					+ " usestatus = case when nvl(placeqty, 0) - ? > 0 then 3 else 2 end"
					+ " where reqsupplyid = ? and goodsid = ? and usestatus in (3, 4)", qty, qty, reqsupplyid, dtl.get("GOODSID"));
		}
		update(conn, "update gpcs_placesupplydtl set placestatus = ? where placesupplydtlid = ?", LINE_VOID, placesupplydtlid);
		Long placesupplyid = lng(dtl.get("PLACESUPPLYID"));
		update(conn, "update gpcs_placesupply set usestatus = 0 where placesupplyid = ? and not exists (select 1 from"
				+ " gpcs_placesupplydtl where placesupplyid = ? and nvl(placestatus, 0) <> ?)", placesupplyid, placesupplyid, LINE_VOID);
	}
}
