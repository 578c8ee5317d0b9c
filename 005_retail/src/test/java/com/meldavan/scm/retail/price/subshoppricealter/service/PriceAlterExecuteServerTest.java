/*
 * Tests the execution of price alterations through the server. alteration inserts an alteration
 * header, and optionally one line, on a JDBC connection that the test commits. execute loads that
 * alteration through the form's query and sends exePriceAlter with the loaded entity. The tests
 * check the resulting prices and status, and the refusals for a repeated run and for a header
 * without lines.
 */
package com.meldavan.scm.retail.price.subshoppricealter.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;

/**
 * 调价单执行（RetailService.executePriceAlter）：门店调价（subShopPriceAlter_exePriceAlter）写门店价格、区域调价
 * （shopAreaPriceAlter_exePriceAlter）改区域价格；重复执行、没有细单被拒
 */
public class PriceAlterExecuteServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** a temporary alteration b of the level for store/area owner: goods b, price type b to 9.5 */
	private static void alteration(Connection c, long b, long level, Long placepointid, Long areadocid, boolean withLine) throws Exception {
		exec(c, "insert into ngpcs_pr_alter_doc (pralterid, alterlevel, placepointid, areadocid, usestatus, planexecdate, credate)"
				+ " values (?, ?, ?, ?, 1, sysdate, sysdate)", b, level, placepointid, areadocid);
		if (withLine) {
			exec(c, "insert into ngpcs_pr_alter_dtl (pralterdtlid, pralterid, goodsid, priceid, priceunit, fromprice, toprice)"
					+ " values (?, ?, ?, ?, '盒', 8, 9.5)", b, b, b, b);
		}
	}

	/**
	 * Asserts exactly one alteration is found, then sends the loaded row itself as the command's
	 * entity.
	 */
	private static Courier execute(String formId, long pralterid) {
		List found = PubBaseServer.query(formId, HighQuery.createHighQuery("pralterid", pralterid));
		assertEquals(1, found.size());
		return PubBaseServer.command(formId, "exePriceAlter", null, (EOTEntity) found.get(0));
	}

	@Test
	public void storeAndAreaAlterationsAreExecuted() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// Alteration b is level 3 for store 1, and alteration b+1 is level 2 for area b. The
			// update points b+1's line at goods b and price type b, and the area price it alters
			// starts at 8.
			alteration(c, b, 3L, 1L, null, true);
			alteration(c, b + 1, 2L, null, b, true);
			exec(c, "update ngpcs_pr_alter_dtl set goodsid = ?, priceid = ? where pralterid = ?", b, b, b + 1);
			exec(c, "insert into ngpcs_area_price (seqid, areadocid, goodsid, priceid, price, priceunit) values (?, ?, ?, ?, 8, '盒')", b, b, b, b);
			c.commit();
		}
		Courier resp = execute("subShopPriceAlter", b);
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		resp = execute("shopAreaPriceAlter", b + 1);
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		try (Connection c = RetailProcDb.open()) {
			// Executing the store alteration leaves store 1's price for goods b at 9.5 and the
			// area price at 9.5, and sets header b to 3.
			assertEquals(new BigDecimal("9.5"), num(c, "select price from gpcs_subshop_price where placepointid = 1 and goodsid = ? and priceid = ?", b, b));
			assertEquals(new BigDecimal("9.5"), num(c, "select price from ngpcs_area_price where seqid = ?", b));
			assertEquals(new BigDecimal(3), num(c, "select usestatus from ngpcs_pr_alter_doc where pralterid = ?", b));
		}
		// executed already
		resp = execute("subShopPriceAlter", b);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("已经执行"));
	}

	@Test
	public void alterationWithoutLinesIsRefused() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// A header with no lines is refused when executed.
			alteration(c, b, 3L, 1L, null, false);
			c.commit();
		}
		Courier resp = execute("subShopPriceAlter", b);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("没有细单"));
	}
}
