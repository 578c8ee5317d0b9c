/*
 * Runs a manual distribution order end to end on the test server: setup rows go in by JDBC, the
 * order is saved as a three-level tree and then confirmed twice through the manualsupply command,
 * and after each step the tables are read directly to check stock, status, dispatch order and out
 * records.
 */
package com.meldavan.scm.retail.base.manualsupply.service;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.sql.Connection;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.manualsupply.domain.Manualsupply;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplyDtl;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt;

/**
 * 手工配送（manualsupplyView）：带明细和保管帐细单保存时配货，确定（manualsupply_confirm，自动出库）生成调度单
 * （PubService.gentr 来源16）、确定配送单并出库记账；再次确定被拒
 */
public class ManualsupplyServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void manualSupplySavedConfirmedAndCheckedOut() throws Exception {
		// One value b keys every setup row (goods, storage, store, store link, the stock row and
		// its lot, batch and position), which keeps them apart from other tests' rows.
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			exec(c, "insert into pub_goods (goodsid, goodsname, goodsunit) values (?, '手工配送货品', '盒')", b);
			exec(c, "insert into bms_st_def (storageid, storagename, entryid, usestatus) values (?, '配送中心库', 1, 1)", b);
			exec(c, "insert into gpcs_placepoint (seqid, placepointid, entryid, placepointname) values (?, ?, 1, '手工配送门店')", b, b);
			exec(c, "insert into gpcs_entry_placepoint (entrytopointid, placepointid, entryid, placetype) values (?, ?, 1, 1)", b, b);
			// The stock row starts with 5 on hand (goodsqty) and 5 available (busiqty); the later
			// asserts count down from these.
			exec(c, "insert into bms_st_qty_lst (seqid, storageid, goodsid, lotid, batchid, posid, goodsstatusid, goodsqty, busiqty, usestatus)"
					+ " values (?, ?, ?, ?, ?, ?, 1, 5, 5, 1)", b, b, b, b, b, b);
			// Committed because save and confirm run on the server's own connections, which would
			// not see uncommitted rows.
			c.commit();
		}
		Manualsupply doc = PubBaseServer.fresh(new Manualsupply());
		doc.setPlacepointid(b);
		doc.setUsestatus(1L);
		ManualsupplyDtl dtl = PubBaseServer.fresh(new ManualsupplyDtl());
		dtl.setGoodsid(b);
		dtl.setGoodsunit("盒");
		ManualsupplySt st = PubBaseServer.fresh(new ManualsupplySt());
		st.setManualsupplyDtl(dtl); // ManualsupplyStTableForm: a new row carries its line
		st.setStorageid(b);
		st.setGoodsqty(new BigDecimal(2));
		st.setPlaceprice(new BigDecimal(3));
		st.setTotal_line(new BigDecimal(6));
		st.setLotid(b);
		st.setBatchid(b);
		st.setPosid(b);
		st.setGoodsstatusid(1L);
		// The tree mirrors header, lines and storage rows, each child named with the key column
		// that links it to its parent; the first row of the returned tree is the saved header.
		DefaultMutableTreeNode back = save("manualsupply", root("placesupplyid", row(doc, child("manualsupplyDtl", "placesupplyid",
				row(dtl, child("manualsupplySt", "placesupplydtlid", row(st)))))));
		Manualsupply saved = at(back, 0);
		long ps = saved.getPlacesupplyid();
		// Saving the storage row of 2 lowers busiqty from 5 to 3.
		try (Connection c = RetailProcDb.open()) {
			// fixed at save
			assertEquals(new BigDecimal(3), num(c, "select busiqty from bms_st_qty_lst where seqid = ?", b));
		}
		Courier resp = PubBaseServer.command("manualsupply", "confirm", PubBaseServer.params("antoflag", "1"), saved);
		// eot_result 0 means the row was accepted; the server's eot_message is the assertion text,
		// so a failure shows the reason.
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		try (Connection c = RetailProcDb.open()) {
			assertEquals(new BigDecimal(2), num(c, "select usestatus from gpcs_placesupply where placesupplyid = ?", ps));
			// Exactly one dispatch order (comefrom 16) points back at this order.
			assertEquals(BigDecimal.ONE, num(c, "select count(*) from bms_tr_doc where comefrom = 16 and sourceid = ?", ps));
			// posted: 2 left the storage
			assertEquals(new BigDecimal(3), num(c, "select goodsqty from bms_st_qty_lst where seqid = ?", b));
			// Only posted (usestatus 2) out records of the test storage are summed, giving the 2
			// shipped units.
			assertEquals(new BigDecimal(2), num(c, "select sum(o.outqty) from bms_st_io_doc o where o.comefrom = 16 and o.usestatus = 2"
					+ " and o.storageid = ?", b));
		}
		// confirming again: the order has no open out records for a dispatch order any more
		resp = PubBaseServer.command("manualsupply", "confirm", PubBaseServer.params("antoflag", "1"), saved);
		// -1 is the refusal result.
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
	}
}
