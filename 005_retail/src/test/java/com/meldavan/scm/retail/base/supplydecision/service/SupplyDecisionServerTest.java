/*
 * Runs the whole distribution decision through the server. The test reuses
 * SupplyDecisionProcTest.fixture, splits the centre's stock into two lots, adds a gift policy and
 * commits. It then sends doDecision through decide and checks in the database, on a fresh
 * connection, each stage the decision leaves behind: the order, the dispatch document, the lot
 * split, the checkout and the gift. The second test checks that a request not confirmed is
 * refused.
 */
package com.meldavan.scm.retail.base.supplydecision.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;

/**
 * 配送决策界面（supplyDecision_doDecision）走完：请货单 → 配送单 → 调度单（PubService.gentr 来源16）配货 →
 * 拆分保管帐细单（gpcsSupplyStSplit）→ 确定 → 自动出库记账（genDecisionKeepOut）→ 赠品出库单（genGpcsPresout）
 */
public class SupplyDecisionServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Sends doDecision for one request id. Only autostioflag varies between tests; every other
	 * parameter is blank.
	 */
	private static Courier decide(long reqsupplyid, String autostioflag) {
		SupplyDecision sd = new SupplyDecision();
		sd.setReqsupplyid(reqsupplyid);
		return PubBaseServer.command("supplyDecision", "doDecision", PubBaseServer.params("placecenterid", "", "autoSubmitToSuper", "",
				"autostioflag", autostioflag, "allowGreaterReqQty", "", "notControlBatchLimit", ""), sd);
	}

	@Test
	public void decisionSuppliesSplitsChecksOutAndGivesPresents() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			SupplyDecisionProcTest.fixture(c, b);
			// the centre's 3 lie in two lots: 2 in lot b (nearer expiry), 1 in lot b+1; buy 2 get 1 of goods b
			exec(c, "update bms_st_qty_lst set goodsqty = 2, busiqty = 2, goodsdetailid = ?, batchid = ?, lotid = ?, posid = ? where seqid = ?",
					b, b, b, b, b);
			exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, goodsdetailid, batchid, lotid, posid, goodsqty, busiqty, usestatus)"
					+ " values (?, ?, ?, ?, ?, ?, ?, 1, 1, 1)", b + 1, b, b, b, b, b + 1, b);
			exec(c, "insert into bms_lot_def (lotid, goodsid, lotno, invaliddate) values (?, ?, 'L1', sysdate + 100)", b, b);
			exec(c, "insert into bms_lot_def (lotid, goodsid, lotno, invaliddate) values (?, ?, 'L2', sysdate + 200)", b + 1, b);
			exec(c, "insert into bms_pres_goods_policy (policyid, goodsid, goodsqty, presgoodsid, presgoodsqty, entryid, usestatus)"
					+ " values (?, ?, 2, ?, 1, 1, 1)", b, b, b);
			// Committed because the decision runs on the server's own connection.
			c.commit();
		}
		Courier resp = decide(b, "1");
		// The server's message is the assertion text, so a failed decision shows its reason; 0
		// means success.
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		// 3 of the 5 requested: the request line stays partly supplied
		assertEquals("配送完成，有请货单，库存不足！", PubBaseServer.row(resp, 0).getEot_message());
		try (Connection c = RetailProcDb.open()) {
			long ps = num(c, "select placesupplyid from gpcs_placesupply where reqsupplyid = ?", b).longValue();
			assertEquals(new BigDecimal(2), num(c, "select usestatus from gpcs_placesupply where placesupplyid = ?", ps));
			// The order has exactly one dispatch document with comefrom 16.
			assertEquals(BigDecimal.ONE, num(c, "select count(*) from bms_tr_doc where comefrom = 16 and sourceid = ?", ps));
			// the storage row is split by lot, one shipped unit each
			String st = " from gpcs_placesupplydtl_st st, gpcs_placesupplydtl d where d.placesupplydtlid = st.placesupplydtlid"
					+ " and d.placesupplyid = ?";
			// The order line's storage rows follow the stock rows: 2 from lot b and 1 from lot
			// b+1, each with one detail row under it.
			assertEquals(new BigDecimal(2), num(c, "select count(*)" + st, ps));
			assertEquals(new BigDecimal(2), num(c, "select st.goodsqty" + st + " and st.lotid = ?", ps, b));
			assertEquals(BigDecimal.ONE, num(c, "select st.goodsqty" + st + " and st.lotid = ?", ps, b + 1));
			assertEquals(new BigDecimal(2), num(c, "select count(*) from gpcs_placesupplydtl_stdtl t, gpcs_placesupplydtl_st st,"
					+ " gpcs_placesupplydtl d where t.placesupplydtlstid = st.placesupplydtlstid and d.placesupplydtlid = st.placesupplydtlid"
					+ " and d.placesupplyid = ?", ps));
			// checked out at once: the centre's stock is gone
			assertEquals(BigDecimal.ZERO, num(c, "select count(*) from bms_st_qty_lst where storageid = ? and goodsid = ?", b, b));
			assertEquals(new BigDecimal(3), num(c, "select sum(d.dtlgoodsqty) from bms_st_io_doc o, bms_st_io_dtl d where d.inoutid = o.inoutid"
					+ " and o.comefrom = 16 and o.usestatus = 2 and o.storageid = ?", b));
			// 3 supplied under "buy 2 get 1": one gift on a temporary present-out of the order
			assertEquals(BigDecimal.ONE, num(c, "select d.goodsqty from bms_pres_out_doc h, bms_pres_out_dtl d where d.presoutid = h.presoutid"
					+ " and h.sourcetable = 16 and h.sourceid = ? and h.usestatus = 0 and d.policyid = ?", ps, b));
		}
	}

	@Test
	public void refusesARequestNotConfirmed() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			SupplyDecisionProcTest.fixture(c, b);
			// Putting the header back to 0 before committing makes the decision refuse the
			// request.
			exec(c, "update gpcs_reqsupply set usestatus = 0 where reqsupplyid = ?", b);
			c.commit();
		}
		Courier resp = decide(b, "");
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("不是确定状态"));
	}
}
