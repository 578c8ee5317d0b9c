/*
 * Stored package retail_stqty_cut_pk as H2 Java function (schema RETAIL_STQTY_CUT_PK): losses and
 * overflows of a stock count whose lines carry the full stock key (TrQtyCutOrderService.createLsOf,
 * procedure branch); the same documents as that service's Java branch.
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
import java.util.Map;

/**
 * 盘点生成损溢存储过程包
 */
public class RetailStqtyCutPk {

	/** stock record source of a loss line (comefrom 7 loss, sourcetable 4) */
	static final long COMEFROM_LOSS = 7L;
	static final long SOURCETABLE_LOSS = 4L;

	/**
	 * pf_genLsOf(cutid, userid, deptid, lsIsGresa, ofIsGresa): per stock key (goods, detail, lot,
	 * position, batch, status) whose counted quantity differs from the book: real above book = a
	 * line of one overflow document (bms_of_doc/_dtl, reason 1), below = a line of one loss
	 * document (bms_ls_doc/_dtl, reason 4) whose quantity is taken from the business stock at once
	 * with a fixed temporary out record (comefrom 7). Documents in usestatus 2, approvestatus 4
	 * when the flag is 1, else 2, memo 盘点生成. Then the count gets oflsflag 1. Refused: unknown
	 * count, generated before, business stock short of a loss.
	 */
	public static void pfGenLsOf(Connection conn, Long cutid, Long userid, Long deptid, Long lsIsGresa, Long ofIsGresa)
			throws SQLException {
		Map<String, Object> cut = row(conn, "select c.storageid, c.oflsflag, s.entryid from bms_st_qty_cut c left join bms_st_def s"
				+ " on s.storageid = c.storageid where c.cutid = ? for update", cutid);
		if (cut == null) {
			throw error("盘点表" + cutid + "不存在！");
		}
		if (Long.valueOf(1L).equals(lng(cut.get("OFLSFLAG")))) {
			throw error("对应盘点表已经生成过损溢，请不要重复生成！");
		}
		Long storageid = lng(cut.get("STORAGEID"));
		Object entryid = cut.get("ENTRYID");
		Long ofid = null;
		Long lsid = null;
		String username = (String) value(conn, "select employeename from pub_employee where employeeid = ?", userid);
		for (Map<String, Object> g : rows(conn, "select goodsid, goodsdtlid, lotid, posid, batchid, goodsstatusid,"
				+ " nvl(sum(goodsqty), 0) goodsqty, nvl(sum(realqty), 0) realqty from bms_st_qty_dtl where cutid = ?"
				+ " group by goodsid, goodsdtlid, lotid, posid, batchid, goodsstatusid having nvl(sum(goodsqty), 0) <> nvl(sum(realqty), 0)"
				+ " order by goodsid, batchid, lotid, posid", cutid)) {
			BigDecimal diff = dec(g.get("REALQTY")).subtract(dec(g.get("GOODSQTY")));
			Object unit = value(conn, "select goodsunit from pub_goods where goodsid = ?", g.get("GOODSID"));
			if (diff.signum() > 0) {
				if (ofid == null) {
					ofid = nextval(conn, "bms_of_doc_seq");
					update(conn, "insert into bms_of_doc (ofid, credate, inputmanid, memo, entryid, usestatus, approvestatus)"
							+ " values (?, sysdate, ?, '盘点生成', ?, 2, ?)", ofid, userid, entryid, approve(ofIsGresa));
				}
				update(conn, "insert into bms_of_dtl (ofdtlid, ofid, storageid, goodsid, goodsdtlid, lotid, batchid, posid, goodsstatusid,"
						+ " goodsqty, calcflag, goodsuseqty, goodsuseunit, ofreason) values (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?, 1)",
						nextval(conn, "bms_of_dtl_seq"), ofid, storageid, g.get("GOODSID"), g.get("GOODSDTLID"), g.get("LOTID"),
						g.get("BATCHID"), g.get("POSID"), g.get("GOODSSTATUSID"), diff, diff, unit);
			} else {
				BigDecimal qty = diff.negate();
				if (lsid == null) {
					lsid = nextval(conn, "bms_ls_doc_seq");
					update(conn, "insert into bms_ls_doc (lsid, credate, inputmanid, inputmanname, memo, entryid, deptid, usestatus,"
							+ " approvestatus) values (?, sysdate, ?, ?, '盘点生成', ?, ?, 2, ?)", lsid, userid, username, entryid, deptid,
							approve(lsIsGresa));
				}
				Long lsdtlid = nextval(conn, "bms_ls_dtl_seq");
				update(conn, "insert into bms_ls_dtl (lsdtlid, lsid, lsreason, storageid, goodsid, goodsdtlid, lotid, batchid, posid,"
						+ " goodsstatusid, goodsqty, calcflag, goodsuseqty, goodsuseunit, usestatus, invalidflag)"
						+ " values (?, ?, 4, ?, ?, ?, ?, ?, ?, ?, ?, 1, ?, ?, 2, 0)", lsdtlid, lsid, storageid, g.get("GOODSID"),
						g.get("GOODSDTLID"), g.get("LOTID"), g.get("BATCHID"), g.get("POSID"), g.get("GOODSSTATUSID"), qty, qty, unit);
				takeBusiqty(conn, storageid, g, qty);
				Long inoutid = nextval(conn, "bms_st_io_doc_seq");
				update(conn, "insert into bms_st_io_doc_tmp (inoutid, credate, comefrom, sourcetable, sourceid, companyid, goodsid,"
						+ " storageid, inoutflag, inqty, outqty, oldqty, goodsunit, usestatus, entryid)"
						+ " values (?, sysdate, ?, ?, ?, ?, ?, ?, 0, 0, ?, ?, ?, 1, ?)", inoutid, COMEFROM_LOSS, SOURCETABLE_LOSS, lsdtlid,
						deptid, g.get("GOODSID"), storageid, qty, qty, unit, entryid);
				update(conn, "insert into bms_st_io_dtl_tmp (iodtlid, inoutid, goodsdtlid, lotid, batchid, posid, goodsstatusid,"
						+ " dtlgoodsqty, fixflag) values (?, ?, ?, ?, ?, ?, ?, ?, 1)", nextval(conn, "bms_st_io_dtl_seq"), inoutid,
						g.get("GOODSDTLID"), g.get("LOTID"), g.get("BATCHID"), g.get("POSID"), g.get("GOODSSTATUSID"), qty);
			}
		}
		if (ofid != null) {
			update(conn, "update bms_of_doc set dtl_lines = (select count(*) from bms_of_dtl where ofid = ?) where ofid = ?", ofid, ofid);
		}
		if (lsid != null) {
			update(conn, "update bms_ls_doc set dtl_lines = (select count(*) from bms_ls_dtl where lsid = ?) where lsid = ?", lsid, lsid);
		}
		update(conn, "update bms_st_qty_cut set oflsflag = 1 where cutid = ?", cutid);
	}

	private static Long approve(Long flag) {
		return Long.valueOf(1L).equals(flag) ? 4L : 2L;
	}

	/** the loss's quantity out of the business stock of its key; refused when short */
	private static void takeBusiqty(Connection conn, Long storageid, Map<String, Object> g, BigDecimal qty) throws SQLException {
		int n = update(conn, "update bms_st_qty_lst set busiqty = busiqty - ? where storageid = ? and goodsid = ?"
				+ " and nvl(goodsdetailid, -1) = nvl(?, -1) and nvl(lotid, -1) = nvl(?, -1) and nvl(batchid, -1) = nvl(?, -1)"
				+ " and nvl(posid, -1) = nvl(?, -1) and nvl(goodsstatusid, -1) = nvl(?, -1) and busiqty >= ?", qty, storageid,
				g.get("GOODSID"), g.get("GOODSDTLID"), g.get("LOTID"), g.get("BATCHID"), g.get("POSID"), g.get("GOODSSTATUSID"), qty);
		if (n != 1) {
			throw error("失败原因：库存不足，请修改数量（货品" + g.get("GOODSID") + "）");
		}
	}
}
