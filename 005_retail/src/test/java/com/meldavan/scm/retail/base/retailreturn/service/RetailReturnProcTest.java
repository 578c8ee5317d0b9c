/*
 * Tests the retail return stored procedures and the member price request. Each test takes a fresh
 * key b from RetailProcDb.base() and derives every inserted id from it, so runs do not collide on
 * keys. The price test goes through EOTTestServer and must commit its fixture first. The batch,
 * lot and points tests call the procedures over JDBC on one connection and roll back at the end,
 * so nothing they insert or book is kept.
 */
package com.meldavan.scm.retail.base.retailreturn.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static com.meldavan.scm.retail.RetailProcDb.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;

/**
 * 零售退货的存储过程（ngpcs_resa_pk、ngpcs_insider_svr_pk）：界面取会员价（retailReturnDoc_queryPrice），无原单退货生成批次/批号
 * （及其错误返回），会员积分记账与退货后积分试算
 */
public class RetailReturnProcTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Sends retailReturnDoc_queryPrice with the member id, an empty card number and the goods id,
	 * and returns the priceMap parameter of the reply.
	 */
	private static Map price(long insiderid, long goodsid) {
		Courier req = new Courier();
		req.getParamMap().putAll(PubBaseServer.params("insiderid", insiderid, "cncardno", "", "goodsid", goodsid));
		return (Map) EOTTestServer.send(req, "retailReturnDoc_queryPrice").getParamMap().get("priceMap");
	}

	@Test
	public void memberPriceOfTheCardTypeElseRebated() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			exec(c, "insert into pub_price_type (priceid, pricename) values (?, ?)", b, "会员价" + b);
			exec(c, "insert into pub_price_type (priceid, pricename) values (?, ?)", b + 1, "零售价" + b);
			// Card type b names price type b as its own price and carries a 0.9 rebate; member b
			// holds that card type.
			exec(c, "insert into gpcs_insider_cardtype (inscardtypeid, priceid, rebate) values (?, ?, 0.9)", b, b);
			exec(c, "insert into gpcs_insider (insiderid, inscardtypeid) values (?, ?)", b, b);
			// admin's store 1: goods b has the card type's price, goods b+1 only a retail price
			exec(c, "insert into gpcs_subshop_price (seqid, placepointid, goodsid, priceid, price) values (?, 1, ?, ?, 8.5)", b, b, b);
			exec(c, "insert into gpcs_subshop_price (seqid, placepointid, goodsid, priceid, price) values (?, 1, ?, ?, 10)", b + 1, b + 1, b + 1);
			// Committed so the request handled by EOTTestServer, which does not use this
			// connection, can read the rows.
			c.commit();
		}
		Map p = price(b, b);
		// Goods b has a store-1 price under the card type's price type, so that price, 8.5, and
		// that type's name come back. stripTrailingZeros lets a value such as 8.50 still compare
		// equal to "8.5".
		assertEquals("8.5", new BigDecimal(p.get("useprice").toString()).stripTrailingZeros().toPlainString());
		assertEquals("会员价" + b, p.get("pricename"));
		p = price(b, b + 1);
		// Goods b+1 has only price type b+1 at 10, so the rebate applies: 10 × 0.9 = 9, reported
		// under priceid b+1.
		assertEquals("9", new BigDecimal(p.get("useprice").toString()).stripTrailingZeros().toPlainString());
		assertEquals(String.valueOf(b + 1), new BigDecimal(p.get("priceid").toString()).toPlainString());
	}

	@Test
	public void batchAndLotOfAReturnWithoutItsSale() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			exec(c, "insert into pub_goods (goodsid, goodsname) values (?, '零退货品')", b);
			exec(c, "insert into bms_st_def (storageid, storagename, entryid) values (?, '门店库', 1)", b);
			// as RetailReturnDocService.beforeSaveEntity: text arguments, OUT 5 batch id, OUT 6 message
			try (CallableStatement cs = c.prepareCall("{call ngpcs_resa_pk.pf_genbatch(?,?,?,?,?,?)}")) {
				cs.setString(1, String.valueOf(b));
				cs.setString(2, "0");
				cs.setString(3, "1");
				cs.setString(4, String.valueOf(b));
				cs.registerOutParameter(5, Types.INTEGER);
				cs.registerOutParameter(6, Types.VARCHAR);
				cs.execute();
				// The returned batch id must name a bms_batch_def row for goods b; compareTo
				// ignores scale differences in the BigDecimal that num returns.
				long batchid = Long.parseLong(cs.getString(5));
				assertEquals(0, BigDecimal.valueOf(b).compareTo(num(c, "select goodsid from bms_batch_def where batchid = ?", batchid)));
				// With storage -5 the same call reports -1 in OUT 5 and puts a message in OUT 6.
				cs.setString(4, "-5");
				cs.execute();
				assertEquals("-1", cs.getString(5));
				assertTrue(cs.getString(6), cs.getString(6).contains("保管帐"));
			}
			// Generates a lot for goods b with lot number "L"+b and two dates; OUT 6 gets the lot
			// id, and the stored invalid date must match the fifth argument.
			try (CallableStatement cs = c.prepareCall("{call ngpcs_resa_pk.pf_genlot(?,?,?,?,?,?)}")) {
				cs.setString(1, String.valueOf(b));
				cs.setString(2, "L" + b);
				cs.setString(3, "1");
				cs.setDate(4, java.sql.Date.valueOf("2026-01-01"));
				cs.setDate(5, java.sql.Date.valueOf("2028-01-01"));
				cs.registerOutParameter(6, Types.INTEGER);
				cs.execute();
				String lotid = cs.getString(6);
				assertEquals("2028-01-01", one(c, "select to_char(invaliddate, 'yyyy-mm-dd') from bms_lot_def where lotid = ?", Long.valueOf(lotid)));
				// Running again with the same lot number must return the same lot id instead of
				// creating a second lot.
				cs.execute();
				assertEquals(lotid, cs.getString(6)); // the same lot number is the same lot
			}
			c.rollback();
		}
	}

	@Test
	public void memberPointsBookedOnceAndCheckedForAReturn() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// The card type earns 0.5 points per unit of money at precision 1; the member starts
			// with 10 points and has one sale of 25.
			exec(c, "insert into gpcs_insider_cardtype (inscardtypeid, integralrate, intprecision) values (?, 0.5, 1)", b);
			exec(c, "insert into gpcs_insider (insiderid, inscardtypeid, integral) values (?, ?, 10)", b, b);
			exec(c, "insert into gresa_sa_doc (rsaid, insiderid, realmoney) values (?, ?, 25)", b, b);
			try (CallableStatement cs = c.prepareCall("{call ngpcs_insider_svr_pk.p_insidersa(?) }")) {
				cs.setString(1, String.valueOf(b));
				cs.execute();
				// Calling p_insidersa twice must book the sale only once. The sale earns 25 × 0.5
				// = 12.5 points, the member goes from 10 to 22.5, and addmoney becomes 25.
				cs.execute(); // booked once
			}
			assertEquals(new BigDecimal("12.5"), num(c, "select thisintegral from gresa_sa_doc where rsaid = ?", b));
			assertEquals(new BigDecimal("22.5"), num(c, "select integral from gpcs_insider where insiderid = ?", b));
			assertEquals(new BigDecimal("25"), num(c, "select addmoney from gpcs_insider where insiderid = ?", b));
			// as checkInsInteg: points left after returning 5 of money
			try (CallableStatement cs = c.prepareCall("{?=call ngpcs_insider_svr_pk.pf_calcinsidersa(?,?,?) }")) {
				cs.registerOutParameter(1, Types.VARCHAR);
				cs.setString(2, "1");
				cs.setString(3, String.valueOf(b));
				cs.setString(4, new BigDecimal("5").toEngineeringString());
				cs.execute();
				assertEquals("20", cs.getString(1));
				// For member -5 the function must raise SQLException. The AssertionError is not an
				// SQLException, so if no exception is raised the catch block does not take it and
				// the test fails.
				cs.setString(3, "-5");
				try {
					cs.execute();
					throw new AssertionError("unknown member");
				} catch (java.sql.SQLException e) {
					assertTrue(e.getMessage(), e.getMessage().contains("会员"));
				}
			}
			c.rollback();
		}
	}
}
