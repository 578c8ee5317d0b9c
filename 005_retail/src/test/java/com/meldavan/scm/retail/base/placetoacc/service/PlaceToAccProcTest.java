/*
 * Builds a shipped distribution row with the supply-decision fixture and sends the receiving
 * command three times. The first call asks for more than was shipped, the second accepts 2 of the
 * 3 shipped, and the third repeats the same row. After the accepted call the test checks the
 * acceptance line, the stock, the codes, the out-of-stock record and the cold-storage record. Both
 * refused calls must leave no new acceptance line and must not change the stock. Setup data is
 * committed first so the server's connection can see it.
 */
package com.meldavan.scm.retail.base.placetoacc.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static com.meldavan.scm.retail.RetailProcDb.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.sql.Connection;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;
import com.meldavan.scm.retail.base.supplydecision.service.SupplyDecisionProcTest;

/**
 * 门店配送收货（placeToAccView 的 genAcceptData）：GPCS_PLACE_ACCEPT_GEN_PK 生成收货单、收进门店货架库存、冷藏品登记，
 * 收货备注、电子监管码、断货记录；同一配送细单重复收货、收货数量超过配送数量被拒
 */
public class PlaceToAccProcTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * The tinyid names the shipped row, and b serves as position, store and goods. The two codes
	 * "E"+b and "F"+b produce the two code records counted later.
	 */
	private static PlaceToAcc row(long tinyid, long b, String qty) {
		PlaceToAcc acc = new PlaceToAcc();
		acc.setPlacesupplytinyid(tinyid);
		acc.setAccqty(new BigDecimal(qty));
		acc.setPosid(b);
		acc.setPlacepointid(b);
		acc.setGoodsid(b);
		acc.setPlacemethod(1L);
		acc.setAccmemo("外箱破损");
		acc.setEcode("E" + b + ",F" + b);
		return acc;
	}

	@Test
	public void storeAcceptsEachShippedRowOnce() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			SupplyDecisionProcTest.fixture(c, b); // order of 3 from the centre to store b (storage b+1)
			// reqsupply returns the supply document id as a string.
			long ps = Long.parseLong(SupplyDecisionProcTest.reqsupply(c, b));
			// This is the storage-detail row of that shipment.
			long st = num(c, "select s.placesupplydtlstid from gpcs_placesupplydtl_st s, gpcs_placesupplydtl d where d.placesupplyid = ?"
					+ " and s.placesupplydtlid = d.placesupplydtlid", ps).longValue();
			// Gives the shipped row's sub-detail batch 7 and lot 8.
			exec(c, "insert into gpcs_placesupplydtl_stdtl (seqid, placesupplydtlstid, batchid, lotid) values (?, ?, 7, 8)", b, st);
			// Storage condition 3 on goods b is set so that accepting the goods writes the
			// cold-storage record checked at the end.
			exec(c, "update pub_goods set storagecondition = 3 where goodsid = ?", b);
			// An open out-of-stock record (finishflag 0) that the accept is expected to close.
			exec(c, "insert into resa_goods_oosrec (seqid, placepointid, goodsid, finishflag) values (?, ?, ?, 0)", b, b, b);
			c.commit();
		}
		// more than shipped: the procedure refuses (the service reports any database error as 收货失败), nothing is accepted
		Courier resp = PubBaseServer.command("placeToAcc", "genAcceptData", null, row(b, b, "9"));
		assertEquals("收货失败", resp.getParamMap().get("message"));
		try (Connection c = RetailProcDb.open()) {
			// No acceptance line exists for the shipped row after the refusal.
			assertEquals(null, one(c, "select 1 from gpcs_place_accept_dtl where oldsupplytinyid = ?", b));
		}

		// Accepts 2 of the 3 shipped units on shipped row b.
		resp = PubBaseServer.command("placeToAcc", "genAcceptData", null, row(b, b, "2"));
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		try (Connection c = RetailProcDb.open()) {
			// 3 shipped minus 2 accepted leaves 1 refused.
			assertEquals(BigDecimal.ONE, num(c, "select refuseqty from gpcs_place_accept_dtl where oldsupplytinyid = ?", b));
			assertEquals("外箱破损", one(c, "select memo from gpcs_place_accept_dtl where oldsupplytinyid = ?", b));
			// The 2 accepted units are added on position b of storage b+1.
			assertEquals(new BigDecimal(2), num(c, "select goodsqty from bms_st_qty_lst where storageid = ? and goodsid = ? and posid = ?", b + 1,
					b, b));
			// One code record for each of the two codes.
			assertEquals(new BigDecimal(2), num(c, "select count(*) from bms_ecode_record r, gpcs_place_accept_dtl d where d.oldsupplytinyid = ?"
					+ " and r.sourceid = d.acceptdtlid and r.goodsid = ?", b, b));
			// The out-of-stock record is now closed.
			assertEquals(BigDecimal.ONE, num(c, "select finishflag from resa_goods_oosrec where seqid = ?", b));
			assertNotNull(one(c, "select 1 from gpcs_lowtmper_goods_store where storageid = ? and goodsid = ? and posid = ?", b + 1, b, b));
		}
		// the same shipped row again is refused
		resp = PubBaseServer.command("placeToAcc", "genAcceptData", null, row(b, b, "1"));
		assertEquals("收货失败", resp.getParamMap().get("message"));
		try (Connection c = RetailProcDb.open()) {
			// There is still one acceptance line and stock remains at 2.
			assertEquals(BigDecimal.ONE, num(c, "select count(*) from gpcs_place_accept_dtl where oldsupplytinyid = ?", b));
			assertEquals(new BigDecimal(2), num(c, "select goodsqty from bms_st_qty_lst where storageid = ? and goodsid = ? and posid = ?", b + 1,
					b, b));
		}
	}
}
