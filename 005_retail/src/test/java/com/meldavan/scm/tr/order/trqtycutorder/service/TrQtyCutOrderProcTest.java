/*
 * Calls the stock-count procedure that turns count differences into loss and overflow documents,
 * over JDBC on one connection that each test rolls back. fixture builds a count with one short
 * batch and one over batch, plus a single stock row whose business quantity the test chooses. gen
 * invokes the procedure and returns its error text, or null on success. The tests check the
 * documents produced, the business stock held for the loss, and the refusals for a repeated run
 * and for too little business stock.
 */
package com.meldavan.scm.tr.order.trqtycutorder.service;

import static com.meldavan.scm.retail.RetailProcDb.error;
import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;

/**
 * 盘点生成损溢的存储过程 retail_stqty_cut_pk.pf_genLsOf（按 TrQtyCutOrderService.createLsOf 的调法；该分支要明细的批次等关联，
 * 而 TrQtyCutOrderDtl 的这些关联是 @Transient，界面请求总走 Java 分支）：盘亏成报损单并占业务库存、盘盈成报溢单；
 * 重复生成与业务库存不足被拒
 */
public class TrQtyCutOrderProcTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** count b of storage b: goods b batch b book 5 real 3 (stock row with 'busi' business stock), batch b+1 book 1 real 4 */
	private static void fixture(Connection c, long b, int busi) throws Exception {
		exec(c, "insert into pub_goods (goodsid, goodsname, goodsunit) values (?, '盘点货品', '盒')", b);
		exec(c, "insert into bms_st_def (storageid, storagename, entryid) values (?, '门店盘点库', 1)", b);
		exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, batchid, lotid, posid, goodsstatusid, goodsqty, busiqty)"
				+ " values (?, ?, ?, ?, ?, ?, ?, 5, ?)", b, b, b, b, b, b, b, busi);
		exec(c, "insert into bms_st_qty_cut (cutid, storageid, judgeflag, oflsflag) values (?, ?, 1, 0)", b, b);
		exec(c, "insert into bms_st_qty_dtl (cutdtlid, cutid, goodsid, batchid, lotid, posid, goodsstatusid, goodsqty, realqty)"
				+ " values (?, ?, ?, ?, ?, ?, ?, 5, 3)", b, b, b, b, b, b, b);
		exec(c, "insert into bms_st_qty_dtl (cutdtlid, cutid, goodsid, batchid, lotid, posid, goodsstatusid, goodsqty, realqty)"
				+ " values (?, ?, ?, ?, ?, ?, ?, 1, 4)", b + 1, b, b, b + 1, b, b, b);
	}

	/** as the service: cutid, user, dept, lsIsGresa, ofIsGresa */
	private static String gen(Connection c, long cutid, int gresa) {
		return error(c, "{call retail_stqty_cut_pk.pf_genLsOf(?,?,?,?,?)}", cutid, 1L, 1L, gresa, gresa);
	}

	@Test
	public void countMakesLossAndOverflowOnce() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			fixture(c, b, 5);
			// With busi 5 the call succeeds. The count's oflsflag becomes 1, a loss line of 2 is
			// made at approvestatus 4, and an overflow line of 3 with reason 1 is made. Business
			// stock drops to 5 − 2 = 3, held by a pending stock-out row of 2 with comefrom 7.
			assertEquals(null, gen(c, b, 1));
			assertEquals(BigDecimal.ONE, num(c, "select oflsflag from bms_st_qty_cut where cutid = ?", b));
			assertEquals(new BigDecimal(2), num(c, "select d.goodsqty from bms_ls_dtl d, bms_ls_doc h where d.batchid = ? and h.lsid = d.lsid"
					+ " and h.memo = '盘点生成' and h.approvestatus = 4", b));
			assertEquals(new BigDecimal(3), num(c, "select goodsqty from bms_of_dtl where batchid = ? and ofreason = 1", b + 1));
			assertEquals(new BigDecimal(3), num(c, "select busiqty from bms_st_qty_lst where seqid = ?", b));
			assertEquals(new BigDecimal(2), num(c, "select t.outqty from bms_st_io_doc_tmp t, bms_ls_dtl d where t.comefrom = 7"
					+ " and t.sourceid = d.lsdtlid and d.batchid = ?", b));
			// The count already has oflsflag 1, so a second run is refused.
			String again = gen(c, b, 1);
			assertTrue(again, again.contains("重复生成"));
			c.rollback();
		}
	}

	@Test
	public void lossBeyondTheBusinessStockIsRefused() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// Business stock of 1 cannot cover the loss of 2, so the run is refused.
			fixture(c, b, 1);
			String msg = gen(c, b, 0);
			assertTrue(msg, msg.contains("库存不足"));
			c.rollback();
		}
	}
}
