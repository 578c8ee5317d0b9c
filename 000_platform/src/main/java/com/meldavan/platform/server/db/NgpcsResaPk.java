/*
 * Stored package ngpcs_resa_pk as H2 Java functions (schema NGPCS_RESA_PK): batches, lots and member
 * prices of the store's retail returns (RetailReturnDocService). Arguments come as text, OUT values
 * in the result set's columns (column n = parameter n).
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
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Map;

/**
 * 零售存储过程包
 */
public class NgpcsResaPk {

	private static final int[] BATCH_OUTS = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.INTEGER,
			Types.VARCHAR };
	private static final int[] LOT_OUTS = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.DATE, Types.DATE, Types.INTEGER };
	private static final int[] PRICE_OUTS = { Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR, Types.NUMERIC,
			Types.NUMERIC };

	/** createfrom of a batch made for a retail return without its sale (the retail sale's comefrom) */
	static final long BATCH_FROM_RETAIL = 40L;

	/**
	 * pf_genbatch(goodsid, goodsdtlid, userid, storageid, OUT batchid, OUT message): a new batch of
	 * the goods for a return taken back without its sale into the storage. OUT 5 = the batch
	 * id, -1 with OUT 6 = the reason when the goods or storage is unknown.
	 */
	public static ResultSet pfGenbatch(Connection conn, String goodsid, String goodsdtlid, String userid, String storageid,
			Integer batchid, String message) throws SQLException {
		if (columnsOnly(conn)) {
			return outs(BATCH_OUTS);
		}
		Long goods = lng(goodsid);
		if (goods == null || value(conn, "select 1 from pub_goods where goodsid = ?", goods) == null) {
			return outs(BATCH_OUTS, goodsid, goodsdtlid, userid, storageid, -1, "货品" + goodsid + "不存在");
		}
		if (value(conn, "select 1 from bms_st_def where storageid = ?", lng(storageid)) == null) {
			return outs(BATCH_OUTS, goodsid, goodsdtlid, userid, storageid, -1, "保管帐" + storageid + "不存在");
		}
		Long id = nextval(conn, "bms_batch_def_seq");
		update(conn, "insert into bms_batch_def (batchid, batchno, goodsid, goodsdtlid, inputmanid, credate, createfrom, memo)"
				+ " values (?, ?, ?, ?, ?, sysdate, ?, '零售退货无原单')", id, "LT" + id, goods, lng(goodsdtlid), lng(userid),
				BATCH_FROM_RETAIL);
		return outs(BATCH_OUTS, goodsid, goodsdtlid, userid, storageid, Integer.valueOf(id.intValue()), null);
	}

	/**
	 * pf_genlot(goodsid, lotno, userid, proddate, invaliddate, OUT lotid): the goods's lot of that
	 * number, made with the dates when it does not exist yet.
	 */
	public static ResultSet pfGenlot(Connection conn, String goodsid, String lotno, String userid, Date proddate, Date invaliddate,
			Integer lotid) throws SQLException {
		if (columnsOnly(conn)) {
			return outs(LOT_OUTS);
		}
		if (lotno == null || lotno.trim().length() == 0) {
			throw error("批号必填！");
		}
		Long goods = lng(goodsid);
		Long id = lng(value(conn, "select min(lotid) from bms_lot_def where goodsid = ? and lotno = ?", goods, lotno.trim()));
		if (id == null) {
			id = nextval(conn, "bms_lot_def_seq");
			update(conn, "insert into bms_lot_def (lotid, goodsid, lotno, proddate, invaliddate, inputmanid, credate)"
					+ " values (?, ?, ?, ?, ?, ?, sysdate)", id, goods, lotno.trim(), proddate, invaliddate, lng(userid));
		}
		return outs(LOT_OUTS, goodsid, lotno, userid, proddate, invaliddate, Integer.valueOf(id.intValue()));
	}

	/**
	 * pf_getresaprice(goodsid, placepointid, inscardtypeid, cardno, OUT priceid, OUT price): the
	 * member's price of the goods in the store: the store's price of the card type's price type
	 * (gpcs_insider_cardtype.priceid); without one, the store's first price of the goods times the
	 * card type's rebate (a fraction, none = 1). No price: both null.
	 */
	public static ResultSet pfGetresaprice(Connection conn, String goodsid, String placepointid, String inscardtypeid,
			String cardno, BigDecimal priceid, BigDecimal price) throws SQLException {
		if (columnsOnly(conn)) {
			return outs(PRICE_OUTS);
		}
		Long goods = lng(goodsid);
		Long point = lng(placepointid);
		Map<String, Object> type = row(conn, "select priceid, rebate from gpcs_insider_cardtype where inscardtypeid = ?",
				lng(inscardtypeid));
		Long typePrice = type == null ? null : lng(type.get("PRICEID"));
		Object p = typePrice == null ? null : value(conn,
				"select price from ngpcs_all_price where placepointid = ? and goodsid = ? and priceid = ?", point, goods, typePrice);
		if (p != null) {
			return outs(PRICE_OUTS, goodsid, placepointid, inscardtypeid, cardno, new BigDecimal(typePrice), dec(p));
		}
		Map<String, Object> first = row(conn, "select priceid, price from ngpcs_all_price where placepointid = ? and goodsid = ?"
				+ " and price is not null order by priceid", point, goods);
		if (first == null) {
			return outs(PRICE_OUTS, goodsid, placepointid, inscardtypeid, cardno, null, null);
		}
		BigDecimal rebate = type == null || type.get("REBATE") == null ? BigDecimal.ONE : dec(type.get("REBATE"));
		return outs(PRICE_OUTS, goodsid, placepointid, inscardtypeid, cardno, dec(first.get("PRICEID")),
				dec(first.get("PRICE")).multiply(rebate).setScale(2, RoundingMode.HALF_UP));
	}
}
