/*
 * Checks the procedure that turns a store return line into the distribution centre's acceptance
 * records. The first test goes through the return-receiving command, and the second calls the
 * procedure directly over JDBC. The direct calls show that lines of the same return share one
 * acceptance document, and that each line gets its own acceptance line and a pending inbound
 * record. They also show that the procedure refuses a line already accepted, a line outside the
 * given return and a zero quantity. The second test makes all its calls on one connection and
 * rolls back at the end.
 */
package com.meldavan.scm.retail.base.placereturn.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;

/**
 * 配送中心接收门店退货（GPCS_ACCEPTRETURN_GEN_PK.PF_GEN_ACCEPTRETURNBYDTL）：退货收货界面（placeAccFromRetDtl_receiveReturn）
 * 收一行；按 PlaceReturnService 的调法每张退货单一张接收单、每行一条接收细单和一张待保管的入库单；重复接收、别的单的细单、
 * 数量为零被拒
 */
public class PlaceReturnProcTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Calls the procedure with the return id, the line id, 1 as the third argument and the storage
	 * id. Parameter 5 is sent as 0 and registered as a numeric output, and it comes back as the
	 * acceptance document id.
	 */
	private static long accept(Connection c, long placereturnid, long dtlid, long storageid) throws SQLException {
		try (CallableStatement cs = c.prepareCall("{call GPCS_ACCEPTRETURN_GEN_PK.PF_GEN_ACCEPTRETURNBYDTL(?,?,?,?,?)}")) {
			cs.setLong(1, placereturnid);
			cs.setLong(2, dtlid);
			cs.setLong(3, 1L);
			cs.setLong(4, storageid);
			cs.setInt(5, 0);
			cs.registerOutParameter(5, java.sql.Types.NUMERIC);
			cs.execute();
			return Long.parseLong(cs.getString(5));
		}
	}

	/**
	 * Returns null when the call succeeds and the database error text when it fails, so callers
	 * can match on part of the message.
	 */
	private static String refused(Connection c, long placereturnid, long dtlid, long storageid) {
		try {
			accept(c, placereturnid, dtlid, storageid);
			return null;
		} catch (SQLException e) {
			return e.getMessage();
		}
	}

	@Test
	public void returnReceivingScreenTakesBackALine() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// Storage b is the centre's return storage. Return b comes from store b, and its line
			// b has goods quantity 4, price 2, and status 3 for both use and approval.
			exec(c, "insert into bms_st_def (storageid, storagename, entryid) values (?, '配送中心退货库', 1)", b);
			exec(c, "insert into gpcs_placereturn (placereturnid, placecenterid, placepointid) values (?, 1, ?)", b, b);
			exec(c, "insert into gpcs_placereturndtl (placereturndtlid, placereturnid, goodsid, goodsqty, placeprice, usestatus, approvestatus)"
					+ " values (?, ?, ?, 4, 2, 3, 3)", b, b, b);
			c.commit();
		}
		PlaceAccFromRetDtl dtl = new PlaceAccFromRetDtl();
		dtl.setPlacereturndtlid(b);
		dtl.setPlacereturnid(b);
		// This is the screen's row: 3 received out of the 4 returned, into storage b.
		dtl.setActualqty(new BigDecimal(3));
		Storage storage = new Storage();
		storage.setStorageid(b);
		dtl.setAccstorage(storage);
		dtl.getPlaceAccFromRet().setPlacepointid(b);
		Courier resp = PubBaseServer.command("placeAccFromRetDtl", "receiveReturn", null, dtl);
		// Message first, then 0 as the expected row result.
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		try (Connection c = RetailProcDb.open()) {
			// The acceptance line keeps the received 3, not the returned 4, and belongs to an
			// acceptance for return b in storage b.
			assertEquals(new BigDecimal(3), num(c, "select r.goodsqty from gpcs_acceptreturndtl r, gpcs_acceptreturn a where r.placereturndtlid = ?"
					+ " and a.acceptreturnid = r.acceptreturnid and a.placereturnid = ? and a.storageid = ?", b, b, b));
			// The inbound record points at the acceptance line through placetable 4 and stays at
			// usestatus 1.
			assertEquals(new BigDecimal(3), num(c, "select a.outqty from bms_st_io_doc a, gpcs_acceptreturndtl r where a.placedtlid = r.acceptreturndtlid"
					+ " and a.placetable = 4 and a.usestatus = 1 and a.storageid = ? and r.placereturndtlid = ?", b, b));
		}
	}

	@Test
	public void centreTakesBackEachLineOnce() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			exec(c, "insert into bms_st_def (storageid, storagename, entryid) values (?, '配送中心库', 1)", b);
			exec(c, "insert into gpcs_placereturn (placereturnid, placecenterid, placepointid) values (?, 1, 1)", b);
			// Line b has an actual quantity of 3 with batch 7, lot 8 and position b. Line b+1 has
			// only a goods quantity of 1, and line b+2 has a goods quantity of 0.
			exec(c, "insert into gpcs_placereturndtl (placereturndtlid, placereturnid, goodsid, goodsqty, actualqty, batchid, lotid, accposid,"
					+ " placeprice) values (?, ?, ?, 4, 3, 7, 8, ?, 2)", b, b, b, b);
			exec(c, "insert into gpcs_placereturndtl (placereturndtlid, placereturnid, goodsid, goodsqty) values (?, ?, ?, 1)", b + 1, b, b);
			exec(c, "insert into gpcs_placereturndtl (placereturndtlid, placereturnid, goodsid, goodsqty) values (?, ?, ?, 0)", b + 2, b, b);
			// Nothing is committed on this connection, so every row the procedure writes
			// disappears at the rollback below.
			long doc = accept(c, b, b, b);
			// The accepted quantity is the actual 3 rather than the goods quantity 4.
			assertEquals(new BigDecimal(3), num(c, "select goodsqty from gpcs_acceptreturndtl where acceptreturnid = ? and placereturndtlid = ?",
					doc, b));
			// The line total is 3 at price 2, which gives 6.
			assertEquals(new BigDecimal(6), num(c, "select total_line from gpcs_acceptreturndtl where placereturndtlid = ?", b));
			// the in record PlaceReturnService then keeps: placetable 4, usestatus 1, at the accept line
			assertEquals(new BigDecimal(3), num(c, "select d.dtlgoodsqty from bms_st_io_doc a, bms_st_io_dtl d, gpcs_acceptreturndtl r"
					+ " where a.placedtlid = r.acceptreturndtlid and a.placetable = 4 and a.usestatus = 1 and a.inoutflag = 1"
					+ " and d.inoutid = a.inoutid and d.batchid = 7 and d.posid = ? and r.placereturndtlid = ?", b, b));
			assertEquals(doc, accept(c, b, b + 1, b)); // same return, same accept document

			// Line b was accepted above, so accepting it again is refused.
			assertTrue(refused(c, b, b, b).contains("已经接收"));
			// Return b+9 was never inserted, so line b+1 cannot be found under it.
			assertTrue(refused(c, b + 9, b + 1, b).contains("没有ID为"));
			// Line b+2 has quantity 0 and is refused for not being above zero.
			assertTrue(refused(c, b, b + 2, b).contains("必须大于零"));
			c.rollback();
		}
	}
}
