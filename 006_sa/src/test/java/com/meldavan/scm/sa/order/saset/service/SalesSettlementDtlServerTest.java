/*
 * Saves a sales shipping document with two lines directly through salesSettlementDtlDao, then
 * calls pf_sasettle on the salesShippingService bean. The test then reaches the resulting
 * settlement through Sales2Settle link rows. The settlement line of one shipping line is voided
 * with saSetInitDtl's invalid command. The test checks the invalid flag, that the line's link rows
 * are gone, that the shipping line's settleqty is null or zero, and that the header total equals
 * 80 minus the voided line. Voiding the same line again must fail with -1.
 */
package com.meldavan.scm.sa.order.saset.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate4.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;

/**
 * 期初销售结算细单（saSetInitDtl，与 salesSettlementDtl 同一 Action）"作废"：临时结算单的一条细单作废后与销售细单的对应关系
 * 解除、销售细单回到未结算、总单金额只计其余细单；再作废被拒
 */
public class SalesSettlementDtlServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesSettlementDtlDao");
		tx = new TransactionTemplate(EOTTestServer.start().getContext().getBean(HibernateTransactionManager.class));
	}

	/**
	 * Commits one save in its own transaction and returns the entity, whose generated id later
	 * saves and lookups use.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(s -> {
			dao.save(entity);
			return entity;
		});
		return entity;
	}

	/**
	 * Runs each lookup in a new transaction, so it reads the state committed by the server
	 * commands.
	 */
	private static <T> List<T> find(Class<T> cls, String property, Object value) {
		return tx.execute(s -> dao.findByProperty(cls, property, value));
	}

	@Test
	public void voidedLineLeavesTheSettlement() throws Exception {
		// a confirmed sales document with lines 10 x 5 and 3 x 10, settled automatically into a temporary settlement
		SalesShipping doc = new SalesShipping();
		doc.setCustomid(990401L);
		doc.setEntryid(1L);
		doc.setCredate(new Date());
		doc.setUsestatus(1L);
		doc = saved(doc);
		// Each pair is quantity and unit price, and total_line is their product: 10 × 5 = 50 and 3
		// × 10 = 30, which gives the 80 used below.
		for (int[] l : new int[][] { { 10, 5 }, { 3, 10 } }) {
			SalesShippingDtl dtl = new SalesShippingDtl();
			dtl.setSalesid(doc.getSalesid());
			dtl.setGoodsid(990402L);
			dtl.setGoodsqty(new BigDecimal(l[0]));
			dtl.setUnitprice(new BigDecimal(l[1]));
			dtl.setTotal_line(new BigDecimal(l[0] * l[1]));
			saved(dtl);
		}
		((PubService) EOTTestServer.start().getContext().getBean("salesShippingService")).pf_sasettle(doc, null);
		// Whichever line findByProperty returns first is the one voided; the total check subtracts
		// that line's own total_line, so it holds for either line.
		SalesShippingDtl first = find(SalesShippingDtl.class, "salesid", doc.getSalesid()).get(0);
		// The Sales2Settle row maps the shipping line to its settlement line; that mapping is what
		// the void must remove.
		Long sasettledtlid = find(Sales2Settle.class, "salesdtlid", first.getSalesdtlid()).get(0).getSasettledtlid();
		SalesSettlementDtl line = find(SalesSettlementDtl.class, "sasettledtlid", sasettledtlid).get(0);

		Courier resp = PubBaseServer.command("saSetInitDtl", "invalid", null, line);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		assertEquals(Long.valueOf(1), ((SalesSettlementDtl) PubBaseServer.row(resp, 0)).getInvalidflag());
		assertTrue(find(Sales2Settle.class, "sasettledtlid", sasettledtlid).isEmpty());
		first = find(SalesShippingDtl.class, "salesdtlid", first.getSalesdtlid()).get(0);
		assertTrue(first.getSettleqty() == null || first.getSettleqty().signum() == 0);
		SalesSettlement set = find(SalesSettlement.class, "sasettleid", line.getSasettleid()).get(0);
		// If the voided line is 10 × 5, the header total must be 80 − 50 = 30; if it is 3 × 10,
		// the total must be 80 − 30 = 50.
		assertEquals(0, first.getTotal_line().negate().add(new BigDecimal("80")).compareTo(set.getTotal()));

		// This resends the settlement line as it was found before the first void; the server must
		// still refuse it as already voided.
		resp = PubBaseServer.command("saSetInitDtl", "invalid", null, line);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("已经作废"));
	}
}
