/*
 * Stored package gpcs_place_accept_gen_pk as H2 Java functions (schema GPCS_PLACE_ACCEPT_GEN_PK): a
 * store accepts the goods of a distribution order (PlaceToAccService.genAcceptData). The shipped
 * unit is a lot/batch/position row of an order line (gpcs_placesupplydtl_stdtl, "tiny" id); an
 * acceptance writes gpcs_place_accept_doc/_dtl (dtl.oldsupplytinyid = tiny id), adds the accepted
 * quantity to the order line and to the store's stock on the given shelf position.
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
 * 门店配送收货存储过程包
 */
public class GpcsPlaceAcceptGenPk {

	private static final int[] ACCEPT_OUTS = { Types.NUMERIC, Types.NUMERIC, Types.NUMERIC, Types.NUMERIC, Types.VARCHAR,
			Types.VARCHAR, Types.VARCHAR, Types.NUMERIC, Types.NUMERIC };

	/** storage condition of goods kept cold (GoodsConstant.STORAGECONDITION_REFRIGERATE) */
	static final long REFRIGERATE = 3L;

	/**
	 * pf_gen_placeaccept(manid, tinyid, accqty, posid, transmethod, transtimes, transtemp,
	 * INOUT accdocid, INOUT returnid): accepts accqty of the shipped row tinyid onto shelf posid.
	 * accdocid is the acceptance document of the previous row of the same call batch; it is
	 * reused when it belongs to the same distribution order, else a new document is made. The
	 * refused rest (shipped - accepted) is recorded on the order line; returnid is handed back as
	 * given. Refused: unknown row, accepted before, quantity below 0 or above the shipped one.
	 */
	public static ResultSet pfGenPlaceaccept(Connection conn, Long manid, Long tinyid, BigDecimal accqty, Long posid,
			String transmethod, String transtimes, String transtemp, Long accdocid, Long returnid) throws SQLException {
		if (columnsOnly(conn)) {
			return outs(ACCEPT_OUTS);
		}
		Map<String, Object> tiny = row(conn, "select t.lotid, t.batchid, t.goodsstatusid, st.placesupplydtlstid, st.goodsqty,"
				+ " d.placesupplydtlid, d.goodsid, d.goodsdtlid, s.placesupplyid, s.placepointid, s.usestatus"
				+ " from gpcs_placesupplydtl_stdtl t, gpcs_placesupplydtl_st st, gpcs_placesupplydtl d, gpcs_placesupply s"
				+ " where t.seqid = ? and st.placesupplydtlstid = t.placesupplydtlstid and d.placesupplydtlid = st.placesupplydtlid"
				+ " and s.placesupplyid = d.placesupplyid", tinyid);
		if (tiny == null) {
			throw error("配送细单" + tinyid + "不存在！");
		}
		if (value(conn, "select 1 from gpcs_place_accept_dtl where oldsupplytinyid = ?", tinyid) != null) {
			throw error("配送细单" + tinyid + "已经收货，不能重复收货！");
		}
		BigDecimal shipped = dec(tiny.get("GOODSQTY"));
		BigDecimal qty = accqty == null ? shipped : accqty;
		if (qty.signum() < 0 || qty.compareTo(shipped) > 0) {
			throw error("配送细单" + tinyid + "的收货数量" + qty.toPlainString() + "必须在0到配送数量" + shipped.toPlainString() + "之间！");
		}
		Long placesupplyid = lng(tiny.get("PLACESUPPLYID"));
		Long placepointid = lng(tiny.get("PLACEPOINTID"));
		Long docid = null;
		if (accdocid != null && accdocid.longValue() > 0 && placesupplyid.equals(lng(value(conn,
				"select placesupplyid from gpcs_place_accept_doc where acceptdocid = ?", accdocid)))) {
			docid = accdocid;
		} else {
			docid = nextval(conn, "gpcs_place_accept_doc_seq");
			update(conn, "insert into gpcs_place_accept_doc (acceptdocid, placesupplyid, placepointid, acceptmanid, acceptdate,"
					+ " transmethod, transtimes, transtemp, usestatus) values (?, ?, ?, ?, sysdate, ?, ?, ?, 1)", docid,
					placesupplyid, placepointid, manid, transmethod, transtimes, transtemp);
		}
		Long goodsid = lng(tiny.get("GOODSID"));
		BigDecimal refused = shipped.subtract(qty);
		update(conn, "insert into gpcs_place_accept_dtl (acceptdtlid, acceptdocid, placesupplydtlid, oldsupplytinyid, goodsid,"
				+ " goodsdtlid, lotid, batchid, goodsstatusid, posid, goodsqty, accqty, refuseqty) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				nextval(conn, "gpcs_place_accept_dtl_seq"), docid, tiny.get("PLACESUPPLYDTLID"), tinyid, goodsid,
				tiny.get("GOODSDTLID"), tiny.get("LOTID"), tiny.get("BATCHID"), tiny.get("GOODSSTATUSID"), posid, shipped, qty, refused);
		update(conn, "update gpcs_placesupplydtl set acceptqty = nvl(acceptqty, 0) + ?, refuseqty = nvl(refuseqty, 0) + ?"
				+ " where placesupplydtlid = ?", qty, refused, tiny.get("PLACESUPPLYDTLID"));
		if (qty.signum() > 0) {
			Long storageid = lng(value(conn, "select storageid from gpcs_placepoint where placepointid = ? and storageid is not null"
					+ " and rownum = 1", placepointid));
			if (storageid == null) {
				throw error("门店" + placepointid + "没有保管帐，不能收货！");
			}
			addStock(conn, storageid, goodsid, lng(tiny.get("GOODSDTLID")), lng(tiny.get("BATCHID")), lng(tiny.get("LOTID")), posid,
					lng(tiny.get("GOODSSTATUSID")), qty);
		}
		return outs(ACCEPT_OUTS, manid, tinyid, accqty, posid, transmethod, transtimes, transtemp, docid, returnid);
	}

	/**
	 * pf_gen_lowtmper_goods(manid, placepointid, goodsid, posid, counterid): a goods kept cold
	 * (pub_goods.storagecondition 3) accepted onto a shelf is listed in gpcs_lowtmper_goods_store
	 * (store's storage, goods, shelf, counter), once per storage/goods/shelf.
	 */
	public static void pfGenLowtmperGoods(Connection conn, Long manid, Long placepointid, Long goodsid, Long posid,
			String counterid) throws SQLException {
		Long condition = lng(value(conn, "select storagecondition from pub_goods where goodsid = ?", goodsid));
		if (condition == null || condition.longValue() != REFRIGERATE) {
			return;
		}
		Long storageid = lng(value(conn, "select storageid from gpcs_placepoint where placepointid = ? and storageid is not null"
				+ " and rownum = 1", placepointid));
		if (value(conn, "select 1 from gpcs_lowtmper_goods_store where storageid = ? and goodsid = ? and nvl(posid, -1) = nvl(?, -1)",
				storageid, goodsid, posid) != null) {
			return;
		}
		Long counter = counterid == null || counterid.trim().length() == 0 ? null : Long.valueOf(counterid.trim());
		update(conn, "insert into gpcs_lowtmper_goods_store (seqid, storageid, goodsid, posid, counterid, inputmanid, credate)"
				+ " values (?, ?, ?, ?, ?, ?, sysdate)", nextval(conn, "gpcs_lowtmper_goods_store_seq"), storageid, goodsid, posid,
				counter, manid);
	}

	/** adds qty to the stock row of the key (goods, detail, batch, lot, position, status), made when missing */
	static void addStock(Connection conn, Long storageid, Long goodsid, Long goodsdtlid, Long batchid, Long lotid, Long posid,
			Long goodsstatusid, BigDecimal qty) throws SQLException {
		String key = " where storageid = ? and goodsid = ? and nvl(goodsdetailid, -1) = nvl(?, -1) and nvl(batchid, -1) = nvl(?, -1)"
				+ " and nvl(lotid, -1) = nvl(?, -1) and nvl(posid, -1) = nvl(?, -1) and nvl(goodsstatusid, -1) = nvl(?, -1)";
		int n = update(conn, "update bms_st_qty_lst set goodsqty = nvl(goodsqty, 0) + ?, busiqty = nvl(busiqty, 0) + ?" + key, qty,
				qty, storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid);
		if (n == 0) {
			update(conn, "insert into bms_st_qty_lst (seqid, storageid, goodsid, goodsdetailid, batchid, lotid, posid, goodsstatusid,"
					+ " goodsqty, busiqty, usestatus) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1)", nextval(conn, "bms_st_qty_lst_seq"),
					storageid, goodsid, goodsdtlid, batchid, lotid, posid, goodsstatusid, qty, qty);
		}
	}
}
