/*
 * Stored package gpcs_placesupply_gen_pk as H2 Java functions (schema GPCS_PLACESUPPLY_GEN_PK): a
 * confirmed store request (gpcs_reqsupply, lines gpcs_reqsupplydtl in usestatus 2/3) becomes a
 * distribution order (gpcs_placesupply / gpcs_placesupplydtl, one gpcs_placesupplydtl_st row per
 * supplying storage) with a temporary out record per storage row (bms_st_io_doc_tmp comefrom 16,
 * placetable 1, placedtlid = placesupplydtlstid) that the dispatch order then fixes.
 * Called by SupplyDecisionService.doDecision and ManualsupplyService.confirm.
 */
package com.meldavan.platform.server.db;

import static com.meldavan.platform.server.db.GpcsProcSupport.dec;
import static com.meldavan.platform.server.db.GpcsProcSupport.error;
import static com.meldavan.platform.server.db.GpcsProcSupport.lng;
import static com.meldavan.platform.server.db.GpcsProcSupport.nextval;
import static com.meldavan.platform.server.db.GpcsProcSupport.row;
import static com.meldavan.platform.server.db.GpcsProcSupport.rows;
import static com.meldavan.platform.server.db.GpcsProcSupport.update;
import static com.meldavan.platform.server.db.GpcsProcSupport.value;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 配送单生成存储过程包
 */
public class GpcsPlacesupplyGenPk {

	/** request line waiting for supply / partly supplied / supplied */
	static final long LINE_CONFIRMED = 2L;
	static final long LINE_PART = 3L;
	static final long LINE_DONE = 4L;
	/** comefrom of the temporary out records of a distribution order (ComeFrom.MATCH_OUT) */
	static final long MATCH_OUT = 16L;
	/** placetable of a distribution order's storage rows on the stock records */
	static final long PLACETABLE_SUPPLY = 1L;

	/**
	 * pf_reqdirect(reqsupplyid, employeeid): the part of a confirmed request that the store's retail
	 * centre can deliver from its direct storage (resa_retailcenter.direct_stid) goes into a
	 * distribution order of its own (memo 直配), confirmed at once. Nothing when the centre has no
	 * direct storage.
	 */
	public static void pfReqdirect(Connection conn, Long reqsupplyid, Long employeeid) throws SQLException {
		Map<String, Object> req = confirmedRequest(conn, reqsupplyid);
		Long directStid = lng(value(conn, "select c.direct_stid from gpcs_placepoint p, resa_retailcenter c"
				+ " where p.placepointid = ? and c.retailcenterid = p.retailcenterid and c.direct_stid is not null",
				lng(req.get("PLACEPOINTID"))));
		if (directStid == null) {
			return;
		}
		List<Long> storages = new ArrayList<Long>();
		storages.add(directStid);
		Long placesupplyid = supply(conn, req, storages, employeeid, "直配");
		if (placesupplyid != null) {
			pfSupplyconfirm(conn, placesupplyid, employeeid, 0L);
		}
	}

	/**
	 * pf_reqsupply(reqsupplyid, employeeid, autostioflag, notcontrolbatchlimit): the rest of the
	 * request's lines, as far as the distribution centre's storages (gpcs_placecentertost) have
	 * business stock, becomes a distribution order in usestatus 1. Returns its id, "0" when
	 * nothing could be supplied. autostioflag and notcontrolbatchlimit are the caller's: they act
	 * when the dispatch order fixes the stock (batch limits) and posts it.
	 */
	public static String pfReqsupply(Connection conn, Long reqsupplyid, Long employeeid, Long autostioflag,
			String notControlBatchLimit) throws SQLException {
		Map<String, Object> req = confirmedRequest(conn, reqsupplyid);
		List<Long> storages = new ArrayList<Long>();
		for (Map<String, Object> r : rows(conn, "select storageid from gpcs_placecentertost where placecenterid = ?"
				+ " order by storageid", lng(req.get("PLACECENTERID")))) {
			storages.add(lng(r.get("STORAGEID")));
		}
		if (storages.isEmpty()) {
			throw error("配送中心" + req.get("PLACECENTERID") + "没有定义配货保管帐！");
		}
		Long placesupplyid = supply(conn, req, storages, employeeid, null);
		return placesupplyid == null ? "0" : placesupplyid.toString();
	}

	/**
	 * pf_supplyconfirm(placesupplyid, employeeid, branchflag): confirms a distribution order
	 * (usestatus 1 -> 2): line totals from the storage rows, header lines/total, confirmer and date
	 * on the header. Refused when the order is missing, not in usestatus 1 or has no lines.
	 */
	public static void pfSupplyconfirm(Connection conn, Long placesupplyid, Long employeeid, Long branchflag)
			throws SQLException {
		Map<String, Object> doc = row(conn, "select usestatus from gpcs_placesupply where placesupplyid = ? for update",
				placesupplyid);
		if (doc == null) {
			throw error("配送单" + placesupplyid + "不存在！");
		}
		if (!Long.valueOf(1L).equals(lng(doc.get("USESTATUS")))) {
			throw error("配送单" + placesupplyid + "不是临时状态，不能确定！");
		}
		List<Map<String, Object>> dtls = rows(conn, "select placesupplydtlid from gpcs_placesupplydtl where placesupplyid = ?",
				placesupplyid);
		if (dtls.isEmpty()) {
			throw error("配送单" + placesupplyid + "没有细单，不能确定！");
		}
		for (Map<String, Object> d : dtls) {
			Long dtlid = lng(d.get("PLACESUPPLYDTLID"));
			update(conn, "update gpcs_placesupplydtl set goodsqty = (select nvl(sum(goodsqty), 0) from gpcs_placesupplydtl_st"
					+ " where placesupplydtlid = ?), total_line = (select sum(total_line) from gpcs_placesupplydtl_st"
					+ " where placesupplydtlid = ?), placestatus = 1 where placesupplydtlid = ?", dtlid, dtlid, dtlid);
		}
		update(conn, "update gpcs_placesupply set usestatus = 2, placemanid = nvl(placemanid, ?), placedate = sysdate,"
				+ " dtl_lines = (select count(*) from gpcs_placesupplydtl where placesupplyid = ?),"
				+ " total = (select sum(total_line) from gpcs_placesupplydtl where placesupplyid = ?) where placesupplyid = ?",
				employeeid, placesupplyid, placesupplyid, placesupplyid);
	}

	/**
	 * pf_getspecprice(goodsid, storageid, placepointid, batchid): "special@base@flag" for a manual
	 * distribution line. The store's own price (gpcs_subshop_price) of its delivery price type
	 * (gpcs_entry_placepoint.placepriceid of the storage's entry) is the special price, flag 1,
	 * base = the entry's price of that type (bms_entry_goods_price, else the special one); without
	 * one "0@0@-1" (the screen then prices from the delivery price).
	 */
	public static String pfGetspecprice(Connection conn, Long goodsid, Long storageid, Long placepointid, Long batchid)
			throws SQLException {
		Long entryid = lng(value(conn, "select entryid from bms_st_def where storageid = ?", storageid));
		Long priceid = lng(value(conn, "select placepriceid from gpcs_entry_placepoint where placepointid = ? and entryid = ?",
				placepointid, entryid));
		Object special = priceid == null ? null : value(conn,
				"select price from gpcs_subshop_price where placepointid = ? and goodsid = ? and priceid = ?", placepointid, goodsid, priceid);
		if (special == null) {
			return "0@0@-1";
		}
		Object base = value(conn, "select price from bms_entry_goods_price where entryid = ? and goodsid = ? and priceid = ?", entryid,
				goodsid, priceid);
		return dec(special).toPlainString() + "@" + (base == null ? dec(special) : dec(base)).toPlainString() + "@1";
	}

	/** the request, locked; refused when missing or not confirmed (usestatus 1) */
	static Map<String, Object> confirmedRequest(Connection conn, Long reqsupplyid) throws SQLException {
		Map<String, Object> req = row(conn, "select reqsupplyid, placecenterid, placepointid, counterid, urgentflag,"
				+ " delivermethod, usestatus from gpcs_reqsupply where reqsupplyid = ? for update", reqsupplyid);
		if (req == null) {
			throw error("没有找到id为" + reqsupplyid + "的请货单！");
		}
		if (!Long.valueOf(1L).equals(lng(req.get("USESTATUS")))) {
			throw error("id为" + reqsupplyid + "的请货单不是确定状态！");
		}
		return req;
	}

	/**
	 * Supplies the open rest of the request's lines from the storages (in order, business stock of
	 * the goods there): one order header, one line per request line, one storage row (+ temporary
	 * out record) per storage used. The request lines get placeqty and usestatus 3/4. Returns the
	 * new order's id, null when no stock was found.
	 */
	static Long supply(Connection conn, Map<String, Object> req, List<Long> storages, Long employeeid, String memo)
			throws SQLException {
		Long reqsupplyid = lng(req.get("REQSUPPLYID"));
		Long placepointid = lng(req.get("PLACEPOINTID"));
		Long placesupplyid = null;
		List<Map<String, Object>> lines = rows(conn, "select reqsupplydtlid, goodsid, goodsqty, placeqty from gpcs_reqsupplydtl"
				+ " where reqsupplyid = ? and usestatus in (2, 3) order by reqsupplydtlid for update", reqsupplyid);
		for (Map<String, Object> line : lines) {
			Long goodsid = lng(line.get("GOODSID"));
			BigDecimal rest = dec(line.get("GOODSQTY")).subtract(dec(line.get("PLACEQTY")));
			if (goodsid == null || rest.signum() <= 0) {
				continue;
			}
			BigDecimal placed = BigDecimal.ZERO;
			Long dtlid = null;
			for (Long storageid : storages) {
				BigDecimal avail = dec(value(conn, "select sum(busiqty) from bms_st_qty_lst where storageid = ? and goodsid = ?"
						+ " and busiqty > 0", storageid, goodsid))
						.subtract(dec(value(conn, "select sum(t.outqty) from bms_st_io_doc_tmp t where t.storageid = ? and t.goodsid = ?"
								+ " and t.comefrom = ? and t.trdtlid is null", storageid, goodsid, MATCH_OUT)));
				BigDecimal take = avail.min(rest.subtract(placed));
				if (take.signum() <= 0) {
					continue;
				}
				if (placesupplyid == null) {
					placesupplyid = nextval(conn, "gpcs_placesupply_seq");
					update(conn, "insert into gpcs_placesupply (placesupplyid, placecenterid, placepointid, counterid, reqsupplyid,"
							+ " placemethod, usestatus, placemanid, placedate, urgentflag, delivermethod, memo)"
							+ " values (?, ?, ?, ?, ?, 1, 1, ?, sysdate, ?, ?, ?)", placesupplyid, req.get("PLACECENTERID"),
							placepointid, req.get("COUNTERID"), reqsupplyid, employeeid, req.get("URGENTFLAG"),
							req.get("DELIVERMETHOD"), memo);
				}
				if (dtlid == null) {
					dtlid = nextval(conn, "gpcs_placesupplydtl_seq");
					update(conn, "insert into gpcs_placesupplydtl (placesupplydtlid, placesupplyid, goodsid, goodsunit, goodsqty,"
							+ " placestatus) values (?, ?, ?, (select goodsunit from pub_goods where goodsid = ?), 0, 0)", dtlid,
							placesupplyid, goodsid, goodsid);
				}
				storageRow(conn, placepointid, dtlid, goodsid, storageid, take);
				placed = placed.add(take);
				if (placed.compareTo(rest) >= 0) {
					break;
				}
			}
			if (dtlid != null) {
				update(conn, "update gpcs_placesupplydtl set goodsqty = ?, total_line = (select sum(total_line)"
						+ " from gpcs_placesupplydtl_st where placesupplydtlid = ?) where placesupplydtlid = ?", placed, dtlid, dtlid);
				update(conn, "update gpcs_reqsupplydtl set placeqty = nvl(placeqty, 0) + ?, usestatus = ? where reqsupplydtlid = ?",
						placed, placed.compareTo(rest) >= 0 ? LINE_DONE : LINE_PART, line.get("REQSUPPLYDTLID"));
			}
		}
		if (placesupplyid != null) {
			update(conn, "update gpcs_placesupply set dtl_lines = (select count(*) from gpcs_placesupplydtl where placesupplyid = ?),"
					+ " total = (select sum(total_line) from gpcs_placesupplydtl where placesupplyid = ?) where placesupplyid = ?",
					placesupplyid, placesupplyid, placesupplyid);
		}
		return placesupplyid;
	}

	/**
	 * One storage row of an order line, priced by the store's delivery relation with the storage's
	 * entry (gpcs_entry_placepoint: customer, price type, settle type...; price from ngpcs_all_price),
	 * and its temporary out record (waiting for a dispatch order).
	 */
	private static void storageRow(Connection conn, Long placepointid, Long dtlid, Long goodsid, Long storageid,
			BigDecimal qty) throws SQLException {
		Long entryid = lng(value(conn, "select entryid from bms_st_def where storageid = ?", storageid));
		Map<String, Object> rel = row(conn, "select customerid, placepriceid, pricemod, settletypeid, placetype, invtype"
				+ " from gpcs_entry_placepoint where placepointid = ? and entryid = ?", placepointid, entryid);
		if (rel == null) {
			throw error("门店" + placepointid + "与独立单元" + entryid + "没有定义配送关系！");
		}
		Long priceid = lng(rel.get("PLACEPRICEID"));
		Object p = value(conn, "select price from ngpcs_all_price where placepointid = ? and goodsid = ? and priceid = ?",
				placepointid, goodsid, priceid);
		BigDecimal price = p == null ? null : dec(p);
		Long stid = nextval(conn, "gpcs_placesupplydtl_st_seq");
		update(conn, "insert into gpcs_placesupplydtl_st (placesupplydtlstid, placesupplydtlid, storageid, goodsqty, placepriceid,"
				+ " unitprice, placeprice, total_line, pricemod, entryid, customid, settletypeid, placetype, invtype)"
				+ " values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", stid, dtlid, storageid, qty, priceid, price, price,
				price == null ? null : price.multiply(qty), rel.get("PRICEMOD"), entryid, rel.get("CUSTOMERID"),
				rel.get("SETTLETYPEID"), rel.get("PLACETYPE"), rel.get("INVTYPE"));
		Long inoutid = nextval(conn, "bms_st_io_doc_seq");
		update(conn, "insert into bms_st_io_doc_tmp (inoutid, credate, comefrom, sourcetable, sourceid, companyid, companyname,"
				+ " goodsid, storageid, inoutflag, outqty, oldqty, goodsunit, usestatus, entryid, placepointid, placetable, placedtlid)"
				+ " values (?, sysdate, ?, ?, ?, ?, (select placepointname from gpcs_placepoint where placepointid = ? and rownum = 1),"
				+ " ?, ?, 0, ?, ?, (select goodsunit from pub_goods where goodsid = ?), 1, ?, ?, ?, ?)", inoutid, MATCH_OUT, MATCH_OUT,
				stid, placepointid, placepointid, goodsid, storageid, qty, qty, goodsid, entryid, placepointid, PLACETABLE_SUPPLY, stid);
		update(conn, "insert into bms_st_io_dtl_tmp (iodtlid, inoutid, dtlgoodsqty, fixflag) values (?, ?, ?, 0)",
				nextval(conn, "bms_st_io_dtl_seq"), inoutid, qty);
	}
}
