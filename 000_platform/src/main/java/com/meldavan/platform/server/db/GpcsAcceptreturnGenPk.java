/*
 * Stored package gpcs_acceptreturn_gen_pk as H2 Java function (schema GPCS_ACCEPTRETURN_GEN_PK): the
 * distribution centre takes back a line of a store's return (gpcs_placereturn / gpcs_placereturndtl).
 * Called per approved line by PlaceReturnService, PlaceAccFromRetService and PlaceAccFromRetDtlService;
 * they then post the in record it makes (bms_st_io_doc placetable 4, placedtlid = acceptreturndtlid,
 * usestatus 1) into stock themselves.
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.columnsOnly;
import static com.meldavan.platform.server.db.GpcsProcSupport.dec;
import static com.meldavan.platform.server.db.GpcsProcSupport.error;
import static com.meldavan.platform.server.db.GpcsProcSupport.lng;
import static com.meldavan.platform.server.db.GpcsProcSupport.nextval;
import static com.meldavan.platform.server.db.GpcsProcSupport.outs;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;
import static com.meldavan.platform.server.db.GpcsProcSupport.value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

/**
 * 配送退货接收存储过程包
 */
public class GpcsAcceptreturnGenPk {

	private static final int[] OUTS = { Types.NUMERIC, Types.NUMERIC, Types.NUMERIC, Types.NUMERIC, Types.NUMERIC };

	/** comefrom of the centre's in record of a store return (ComeFrom.RE_MATCH_BACK) */
	static final long RE_MATCH_BACK = 75L;
	/** placetable of an accept-return line on the stock records */
	static final long PLACETABLE_ACCEPTRETURN = 4L;

	/**
	 * PF_GEN_ACCEPTRETURNBYDTL(placereturnid, placereturndtlid, employeeid, storageid, INOUT
	 * acceptreturnid): the return's accept document (gpcs_acceptreturn, one per return) gets a line
	 * for the return line's actual quantity (else its quantity), and an in record of the centre's
	 * storage for it (comefrom 75, waiting to be kept). OUT 5 = the accept document's id. Refused:
	 * unknown line, line of another return, taken back before, nothing to take back.
	 */
	public static ResultSet pfGenAcceptreturnbydtl(Connection conn, Long placereturnid, Long placereturndtlid, Long employeeid,
			Long storageid, Long acceptreturnid) throws SQLException {
		if (columnsOnly(conn)) {
			return outs(OUTS);
		}
		Map<String, Object> dtl = row(conn, "select d.placereturnid, d.goodsid, d.goodsdtlid, d.goodsunit, d.goodsqty, d.actualqty,"
				+ " d.lotid, d.batchid, d.goodsstatusid, d.accposid, d.placeprice, r.placecenterid, r.placepointid"
				+ " from gpcs_placereturndtl d, gpcs_placereturn r where d.placereturndtlid = ? and r.placereturnid = d.placereturnid",
				placereturndtlid);
		if (dtl == null || !placereturnid.equals(lng(dtl.get("PLACERETURNID")))) {
			throw error("配送退货单" + placereturnid + "没有ID为" + placereturndtlid + "的细单！");
		}
		if (value(conn, "select 1 from gpcs_acceptreturndtl where placereturndtlid = ?", placereturndtlid) != null) {
			throw error("配送退货细单" + placereturndtlid + "已经接收，不能重复接收！");
		}
		BigDecimal qty = dtl.get("ACTUALQTY") == null ? dec(dtl.get("GOODSQTY")) : dec(dtl.get("ACTUALQTY"));
		if (qty.signum() <= 0) {
			throw error("配送退货细单" + placereturndtlid + "的接收数量必须大于零！");
		}
		Long docid = lng(value(conn, "select acceptreturnid from gpcs_acceptreturn where placereturnid = ?", placereturnid));
		if (docid == null) {
			docid = nextval(conn, "gpcs_acceptreturn_seq");
			update(conn, "insert into gpcs_acceptreturn (acceptreturnid, placereturnid, placecenterid, placepointid, storageid,"
					+ " inputmanid, credate, usestatus) values (?, ?, ?, ?, ?, ?, sysdate, 1)", docid, placereturnid,
					dtl.get("PLACECENTERID"), dtl.get("PLACEPOINTID"), storageid, employeeid);
		}
		Long acceptdtlid = nextval(conn, "gpcs_acceptreturndtl_seq");
		Object price = dtl.get("PLACEPRICE");
		update(conn, "insert into gpcs_acceptreturndtl (acceptreturndtlid, acceptreturnid, placereturndtlid, goodsid, goodsdtlid,"
				+ " goodsqty, placeprice, total_line, lotid, batchid, goodsstatusid, posid, storageid)"
				+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", acceptdtlid, docid, placereturndtlid, dtl.get("GOODSID"),
				dtl.get("GOODSDTLID"), qty, price, price == null ? null : dec(price).multiply(qty), dtl.get("LOTID"),
				dtl.get("BATCHID"), dtl.get("GOODSSTATUSID"), dtl.get("ACCPOSID"), storageid);
		Long entryid = lng(value(conn, "select entryid from bms_st_def where storageid = ?", storageid));
		Long inoutid = nextval(conn, "bms_st_io_doc_seq");
		update(conn, "insert into bms_st_io_doc (inoutid, credate, comefrom, sourcetable, sourceid, companyid, companyname, goodsid,"
				+ " storageid, inoutflag, outqty, oldqty, goodsunit, usestatus, entryid, placepointid, placetable, placedtlid, memo)"
				+ " values (?, sysdate, ?, ?, ?, ?, (select placepointname from gpcs_placepoint where placepointid = ? and rownum = 1),"
				+ " ?, ?, 1, ?, ?, ?, 1, ?, ?, ?, ?, '门店退货接收')", inoutid, RE_MATCH_BACK, RE_MATCH_BACK, acceptdtlid,
				dtl.get("PLACEPOINTID"), dtl.get("PLACEPOINTID"), dtl.get("GOODSID"), storageid, qty, qty, dtl.get("GOODSUNIT"), entryid,
				dtl.get("PLACEPOINTID"), PLACETABLE_ACCEPTRETURN, acceptdtlid);
		update(conn, "insert into bms_st_io_dtl (iodtlid, inoutid, goodsdtlid, batchid, lotid, posid, goodsstatusid, dtlgoodsqty)"
				+ " values (?, ?, ?, ?, ?, ?, ?, ?)", nextval(conn, "bms_st_io_dtl_seq"), inoutid, dtl.get("GOODSDTLID"),
				dtl.get("BATCHID"), dtl.get("LOTID"), dtl.get("ACCPOSID"), dtl.get("GOODSSTATUSID"), qty);
		return outs(OUTS, placereturnid, placereturndtlid, employeeid, storageid, docid);
	}
}
