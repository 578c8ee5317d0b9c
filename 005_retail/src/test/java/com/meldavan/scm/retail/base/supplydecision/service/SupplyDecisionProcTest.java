/*
 * Tests the distribution decision and distribution order stored procedures. fixture builds a
 * confirmed request for 5 against only 3 in centre stock, and SupplyDecisionServerTest reuses it.
 * reqsupply wraps the function that turns a request into an order. The first test sends a decision
 * through the server on committed rows and expects it to fail. The others call the procedures on
 * one connection in the order the services use them: generate, void, confirm, bill, and direct
 * supply. Those tests roll back at the end.
 */
package com.meldavan.scm.retail.base.supplydecision.service;

import static com.meldavan.scm.retail.RetailProcDb.error;
import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static com.meldavan.scm.retail.RetailProcDb.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.supplydecision.domain.SupplyDecision;

/**
 * 配送决策与配送单存储过程（gpcs_placesupply_gen_pk、_backgen_pk、_gen_bill_pk）：
 * 配送决策界面请求走到生成配送单；按调用方的写法生成、确定、作废、出账单及其错误路径
 */
public class SupplyDecisionProcTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** goods b; centre b (storage b, 3 of goods b), store b (storage b+1, relation with entry 1), confirmed request b for 5 */
	public static void fixture(Connection c, long b) throws Exception {
		exec(c, "insert into pub_goods (goodsid, goodsname, goodsunit) values (?, '测试配送货品', '盒')", b);
		exec(c, "insert into bms_st_def (storageid, storagename, entryid, usestatus) values (?, '配送中心库', 1, 1)", b);
		exec(c, "insert into bms_st_def (storageid, storagename, entryid, usestatus) values (?, '门店库', 1, 1)", b + 1);
		exec(c, "insert into gpcs_placecentertost (placecentertostid, placecenterid, storageid) values (?, ?, ?)", b, b, b);
		exec(c, "insert into gpcs_placepoint (seqid, placepointid, entryid, placepointname, storageid) values (?, ?, 1, '测试门店', ?)", b, b,
				b + 1);
		exec(c, "insert into gpcs_entry_placepoint (entrytopointid, placepointid, entryid, customerid) values (?, ?, 1, 1)", b, b);
		exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, goodsqty, busiqty, usestatus) values (?, ?, ?, 3, 3, 1)", b, b, b);
		exec(c, "insert into gpcs_reqsupply (reqsupplyid, placecenterid, placepointid, usestatus) values (?, ?, ?, 1)", b, b, b);
		exec(c, "insert into gpcs_reqsupplydtl (reqsupplydtlid, reqsupplyid, goodsid, goodsqty, usestatus) values (?, ?, ?, 5, 2)", b, b, b);
	}

	/**
	 * Calls pf_reqsupply with the request id, 1, 0 and the literal text "null", and returns its
	 * text result. The test reads that result as the new order id, or "0" when nothing could be
	 * supplied.
	 */
	public static String reqsupply(Connection c, long reqsupplyid) throws Exception {
		try (CallableStatement cs = c.prepareCall("{?=call gpcs_placesupply_gen_pk.pf_reqsupply(?,?,?,?)}")) {
			cs.registerOutParameter(1, Types.VARCHAR);
			cs.setLong(2, reqsupplyid);
			cs.setLong(3, 1L);
			cs.setLong(4, 0L);
			cs.setString(5, "null");
			cs.execute();
			return cs.getString(1);
		}
	}

	@Test
	public void decisionRefusesStockWithoutBatchAndLot() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			fixture(c, b);
			c.commit();
		}
		SupplyDecision sd = new SupplyDecision();
		sd.setReqsupplyid(b);
		// Runs only after the fixture was committed, because the command is handled outside this
		// test's connection.
		Courier resp = PubBaseServer.command("supplyDecision", "doDecision", PubBaseServer.params("placecenterid", "", "autostioflag", ""), sd);
		// the dispatch order fixes the fixture's stock row, which names no batch/lot/position: the decision reads those
		// ids as numbers, fails and rolls back (the full path is SupplyDecisionServerTest)
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals("配送决策失败", PubBaseServer.row(resp, 0).getEot_message());
		try (Connection c = RetailProcDb.open()) {
			// No order row remains for request b, showing the failed decision left nothing behind.
			assertNull(one(c, "select placesupplyid from gpcs_placesupply where reqsupplyid = ?", b));
		}
	}

	@Test
	public void makesConfirmsBillsAndVoidsDistributionOrders() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			fixture(c, b);
			// Only 3 are in stock against 5 requested, so the order line gets 3 and the request
			// line records placeqty 3 and usestatus 3.
			long ps = Long.parseLong(reqsupply(c, b));
			assertTrue(ps > 0);
			long dtl = num(c, "select placesupplydtlid from gpcs_placesupplydtl where placesupplyid = ?", ps).longValue();
			assertEquals(new BigDecimal(3), num(c, "select goodsqty from gpcs_placesupplydtl where placesupplydtlid = ?", dtl));
			assertEquals(new BigDecimal(3), num(c, "select placeqty from gpcs_reqsupplydtl where reqsupplydtlid = ?", b));
			assertEquals(new BigDecimal(3), num(c, "select usestatus from gpcs_reqsupplydtl where reqsupplydtlid = ?", b));
			// The order holds its 3 through a pending stock-out row with comefrom 16, tied to the
			// order line through gpcsplacesupplydtl_st.
			assertEquals(new BigDecimal(3), num(c, "select t.outqty from bms_st_io_doc_tmp t, gpcs_placesupplydtl_st s where t.comefrom = 16"
					+ " and t.placetable = 1 and t.placedtlid = s.placesupplydtlstid and s.placesupplydtlid = ?", dtl));
			// A second call finds the 3 already held by the first order, so it creates nothing.
			assertEquals("0", reqsupply(c, b)); // the stock is promised to the first order

			// a second order from 2 more, voided line by line (ManualsupplyService.invalid)
			exec(c, "update bms_st_qty_lst set busiqty = 5, goodsqty = 5 where seqid = ?", b);
			long ps2 = Long.parseLong(reqsupply(c, b));
			long dtl2 = num(c, "select placesupplydtlid from gpcs_placesupplydtl where placesupplyid = ?", ps2).longValue();
			assertEquals(new BigDecimal(4), num(c, "select usestatus from gpcs_reqsupplydtl where reqsupplydtlid = ?", b));
			// error returns null when the call succeeds. Voiding the second order's line sets that
			// order to 0, restores placeqty to 3 and removes its pending stock-out row.
			assertEquals(null, error(c, "{call gpcs_placesupply_backgen_pk.pf_rollbackreq(" + dtl2 + ")}"));
			assertEquals(BigDecimal.ZERO, num(c, "select usestatus from gpcs_placesupply where placesupplyid = ?", ps2));
			assertEquals(new BigDecimal(3), num(c, "select placeqty from gpcs_reqsupplydtl where reqsupplydtlid = ?", b));
			assertNull(one(c, "select 1 from bms_st_io_doc_tmp t, gpcs_placesupplydtl_st s where t.placetable = 1"
					+ " and t.placedtlid = s.placesupplydtlstid and s.placesupplydtlid = ?", dtl2));
			// Voiding an already voided line is refused.
			assertTrue(error(c, "{call gpcs_placesupply_backgen_pk.pf_rollbackreq(" + dtl2 + ")}").contains("已经作废"));

			// confirm as SupplyDecisionService/ManualsupplyService call it, then bill
			assertEquals(null, error(c, "{call gpcs_placesupply_gen_pk.pf_supplyconfirm(" + ps + ",1,0)}"));
			assertEquals(new BigDecimal(2), num(c, "select usestatus from gpcs_placesupply where placesupplyid = ?", ps));
			assertEquals(BigDecimal.ONE, num(c, "select dtl_lines from gpcs_placesupply where placesupplyid = ?", ps));
			assertTrue(error(c, "{call gpcs_placesupply_gen_pk.pf_supplyconfirm(" + ps + ",1,0)}").contains("不是临时状态"));
			assertTrue(error(c, "{call gpcs_placesupply_backgen_pk.pf_rollbackreq(" + dtl + ")}").contains("不能作废"));
			assertTrue(error(c, "{call gpcs_placesupply_gen_bill_pk.pf_placegenbill(" + ps2 + ",1)}").contains("没有确定"));
			assertEquals(null, error(c, "{call gpcs_placesupply_gen_bill_pk.pf_placegenbill(" + ps + ",1)}"));
			assertEquals(BigDecimal.ONE, num(c, "select genbillflag from gpcs_placesupply where placesupplyid = ?", ps));
			assertTrue(error(c, "{call gpcs_placesupply_gen_bill_pk.pf_placegenbill(" + ps + ",1)}").contains("已经生成账单"));
			c.rollback();
		}
	}

	@Test
	public void directStorageAndRefusedRequests() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// Storage b+2 holds 1 unit and is the direct storage of retail centre b, which now
			// serves store b. pf_reqdirect makes its own order, already at usestatus 2, for that 1
			// unit.
			fixture(c, b);
			// the store's retail centre delivers from its direct storage b+2 first: an order of its own, confirmed at once
			exec(c, "insert into bms_st_def (storageid, storagename, entryid, usestatus) values (?, '直调仓', 1, 1)", b + 2);
			exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, goodsqty, busiqty, usestatus) values (?, ?, ?, 1, 1, 1)", b + 2,
					b + 2, b);
			exec(c, "insert into resa_retailcenter (seqid, retailcenterid, direct_stid) values (?, ?, ?)", b, b, b + 2);
			exec(c, "update gpcs_placepoint set retailcenterid = ? where seqid = ?", b, b);
			assertEquals(null, error(c, "{call gpcs_placesupply_gen_pk.pf_reqdirect(" + b + ",1)}"));
			assertEquals(new BigDecimal(2), num(c, "select usestatus from gpcs_placesupply where reqsupplyid = ? and memo = '直配'", b));
			assertEquals(BigDecimal.ONE, num(c, "select placeqty from gpcs_reqsupplydtl where reqsupplydtlid = ?", b));
			// pf_reqsupply then supplies the rest from the centre: 3 more
			reqsupply(c, b);
			assertEquals(new BigDecimal(4), num(c, "select placeqty from gpcs_reqsupplydtl where reqsupplydtlid = ?", b));

			// With the header back at 0, direct supply is refused. Confirming order -5 is refused
			// as a missing order.
			exec(c, "update gpcs_reqsupply set usestatus = 0 where reqsupplyid = ?", b);
			assertTrue(error(c, "{call gpcs_placesupply_gen_pk.pf_reqdirect(" + b + ",1)}").contains("不是确定状态"));
			assertTrue(error(c, "{call gpcs_placesupply_gen_pk.pf_supplyconfirm(-5,1,0)}").contains("不存在"));
			c.rollback();
		}
	}
}
