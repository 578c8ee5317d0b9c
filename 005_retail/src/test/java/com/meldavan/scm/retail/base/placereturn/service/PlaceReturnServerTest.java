/*
 * Runs a store return through its screens: a return of goods b from store b through centre b,
 * taken in by store b+1. The return is saved, sent for approval, then approved or refused, and
 * stock and documents are checked in the database after each step. fixture builds the goods, two
 * storages, the centre, two stores, a batch, a position and 5 units of stock, while saveReturn and
 * approve wrap the save and approval commands. The tests check three outcomes. Approving books the
 * accepted quantity to the taking store and leaves the returning store's stock lower. Refusing
 * gives the reserved quantity back, and a second approval or a return beyond the stock is refused.
 */
package com.meldavan.scm.retail.base.placereturn.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;
import com.meldavan.scm.retail.base.placereturn.domain.PlaceReturn;

/**
 * 门店配送退货：退货录入界面（placeandsupply_save）从门店保管帐生成出库（来源77）并配货，送审（placeandsupply_sendApprove），
 * 退货审批界面（placeReturn_toApprove）通过：接收入库记账到调入门店（RetailService.updateqty 加库存）、调拨出库；错误路径
 */
public class PlaceReturnServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** store b (storage b, 5 of goods b in lot b on position b) returns to centre b; store b+1 (storage b+1) takes it */
	private static long fixture() throws Exception {
		// Every key in the fixture derives from b or b+1.
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			exec(c, "insert into pub_goods (goodsid, goodsname, goodsunit) values (?, '测试退货货品', '盒')", b);
			exec(c, "insert into bms_st_def (storageid, storagename, entryid, usestatus) values (?, '门店库', 1, 1)", b);
			exec(c, "insert into bms_st_def (storageid, storagename, entryid, usestatus) values (?, '调入门店库', 1, 1)", b + 1);
			exec(c, "insert into gpcs_placecenter (seqid, placecenterid, placecentername) values (?, ?, '测试配送中心')", b, b);
			exec(c, "insert into gpcs_placepoint (seqid, placepointid, entryid, placepointname, storageid) values (?, ?, 1, '退货门店', ?)", b, b, b);
			exec(c, "insert into gpcs_placepoint (seqid, placepointid, entryid, placepointname, storageid) values (?, ?, 1, '调入门店', ?)", b + 1,
					b + 1, b + 1);
			// Store b+1 is tied to entry 1 through entry-placepoint row b.
			exec(c, "insert into gpcs_entry_placepoint (entrytopointid, placepointid, entryid, placetype) values (?, ?, 1, 1)", b, b + 1);
			exec(c, "insert into bms_batch_def (batchid, goodsid, batchno) values (?, ?, 'B1')", b, b);
			// Position b+1 and the position row for goods b in storage b+1 give the taking store
			// the position where the accepted goods are later expected.
			exec(c, "insert into bms_storer_pos (posid, posno) values (?, 'T1')", b + 1);
			exec(c, "insert into bms_st_mv_pos_goods (seqid, goodsid, posid, storageid, usestatus) values (?, ?, ?, ?, 1)", b, b, b + 1, b + 1);
			// Stock row seqid b holds 5 on hand and 5 available in storage b, for lot b, batch b,
			// position b and goods status 1; this is the row each return line draws on.
			exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, lotid, batchid, posid, goodsstatusid, goodsqty, busiqty, usestatus)"
					+ " values (?, ?, ?, ?, ?, ?, 1, 5, 5, 1)", b, b, b, b, b, b);
			c.commit();
		}
		return b;
	}

	/**
	 * Builds a return line for qty units of goods b at price 2; its lot, batch and position b
	 * match the fixture's stock row.
	 */
	private static PlaceandsupplyDtl line(long b, int qty) {
		PlaceandsupplyDtl dtl = PubBaseServer.fresh(new PlaceandsupplyDtl());
		dtl.setGoodsid(b);
		dtl.setGoodsunit("盒");
		dtl.setGoodsqty(new BigDecimal(qty));
		dtl.setPlaceprice(new BigDecimal(2));
		// For qty 2 the money is 4.
		dtl.setPlacemoney(new BigDecimal(2 * qty));
		dtl.setLotid(b);
		dtl.setBatchid(b);
		dtl.setPosid(b);
		dtl.setGoodsstatusid(1L);
		dtl.setUsestatus(1L);
		dtl.setApprovestatus(6L);
		return dtl;
	}

	/**
	 * The document leaves store b through centre b for store b+1. The line is linked by
	 * placereturnid, and the saved document's id is returned.
	 */
	private static long saveReturn(long b, int qty) {
		Placeandsupply doc = PubBaseServer.fresh(new Placeandsupply());
		doc.setPlacecenterid(b);
		doc.setPlacepointid(b);
		doc.setToplacepointid(b + 1);
		doc.setInputflag(1L);
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("placeandsupply", doc, "placeandsupplyDtl", "placereturnid", line(b, qty));
		return ((Placeandsupply) saved.getUserObject()).getPlacereturnid();
	}

	/**
	 * Wraps the approval command with the memo; the tests pass 3 on the approving path and 4 on
	 * the refusing path.
	 */
	private static Courier approve(long placereturnid, long result) {
		PlaceReturn doc = new PlaceReturn();
		doc.setPlacereturnid(placereturnid);
		return PubBaseServer.command("placeReturn", "toApprove", PubBaseServer.params("approveResult", result, "approveMemo", "同意"), doc);
	}

	@Test
	public void returnSavedSentAndApproved() throws Exception {
		long b = fixture();
		long id = saveReturn(b, 2);
		try (Connection c = RetailProcDb.open()) {
			// saving fixes the 2 on the store's stock
			assertEquals(new BigDecimal(3), num(c, "select busiqty from bms_st_qty_lst where seqid = ?", b));
			// The reserved 2 sit on a temporary outbound record with source 77 for storage b. That
			// record is tied to the return's line and to lot b, and its detail has fixflag 1.
			assertEquals(new BigDecimal(2), num(c, "select sum(d.dtlgoodsqty) from bms_st_io_doc_tmp t, bms_st_io_dtl_tmp d, gpcs_placereturndtl r"
					+ " where d.inoutid = t.inoutid and t.comefrom = 77 and t.storageid = ? and t.sourceid = r.placereturndtlid"
					+ " and r.placereturnid = ? and d.fixflag = 1 and d.lotid = ?", b, id, b));
		}
		Placeandsupply doc = new Placeandsupply();
		doc.setPlacereturnid(id);
		Courier sent = PubBaseServer.command("placeandsupply", "sendApprove", null, doc);
		// Sending for approval has to succeed before toApprove can find the return.
		assertEquals(0, PubBaseServer.row(sent, 0).getEot_result());

		Courier resp = approve(id, 3L);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		try (Connection c = RetailProcDb.open()) {
			// Approval moves the return line to usestatus 3.
			assertEquals(new BigDecimal(3), num(c, "select usestatus from gpcs_placereturndtl where placereturnid = ?", id));
			// the accepted 2 are kept on the taking store's default position: on hand and sellable
			assertEquals(new BigDecimal(2), num(c, "select goodsqty from bms_st_qty_lst where storageid = ? and goodsid = ? and posid = ?",
					b + 1, b, b + 1));
			assertEquals(new BigDecimal(2), num(c, "select busiqty from bms_st_qty_lst where storageid = ? and goodsid = ? and posid = ?",
					b + 1, b, b + 1));
			// The inbound record for the acceptance line is now at usestatus 2.
			assertEquals(new BigDecimal(2), num(c, "select a.usestatus from bms_st_io_doc a, gpcs_acceptreturndtl r, gpcs_placereturndtl d"
					+ " where a.placetable = 4 and a.placedtlid = r.acceptreturndtlid and r.placereturndtlid = d.placereturndtlid"
					+ " and d.placereturnid = ?", id));
			// the transfer to the taking store left the returning store's storage
			assertEquals(new BigDecimal(3), num(c, "select goodsqty from bms_st_qty_lst where seqid = ?", b));
		}
		// approving twice: the lines are no longer pending
		Courier again = approve(id, 3L);
		// The second approval fails with result -1.
		assertEquals(-1, PubBaseServer.row(again, 0).getEot_result());
		assertTrue(PubBaseServer.row(again, 0).getEot_message(), PubBaseServer.row(again, 0).getEot_message().contains("不是临时状态"));
	}

	@Test
	public void refusedReturnGivesTheStockBackAndShortStockIsRefused() throws Exception {
		long b = fixture();
		long id = saveReturn(b, 2);
		Placeandsupply doc = new Placeandsupply();
		doc.setPlacereturnid(id);
		PubBaseServer.command("placeandsupply", "sendApprove", null, doc);
		Courier resp = approve(id, 4L);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		try (Connection c = RetailProcDb.open()) {
			// Refusal releases the reserved 2, bringing the available quantity back to 5.
			assertEquals(new BigDecimal(5), num(c, "select busiqty from bms_st_qty_lst where seqid = ?", b));
			// The refused line records an actual quantity of zero.
			assertEquals(BigDecimal.ZERO, num(c, "select actualqty from gpcs_placereturndtl where placereturnid = ?", id));
		}
		// a return of more than the store has is refused at save
		try {
			// 9 is more than the 5 in stock. The test expects the refused save to surface as an
			// AssertionError carrying the shortage message; fail also throws one, but its text
			// lacks that message, so the check below still fails if the save went through.
			saveReturn(b, 9);
			fail("saved a return beyond the stock");
		} catch (AssertionError e) {
			assertTrue(e.getMessage(), e.getMessage().contains("库存不足"));
		}
	}
}
