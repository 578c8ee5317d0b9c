/*
 * Saves a batch, a purchase document and one purchase line pointing at both directly through
 * suPriceVDao, each in its own transaction. It then queries suPriceV through the MyBatis statement
 * filtered by batchid and expects one row. That row must join the supplier name from the document,
 * the batch number and the line's unit price. suPriceConfirm on that row must succeed and leave
 * priceflag at 1 on a fresh query, and a second confirm must fail with -1.
 */
package com.meldavan.scm.sa.base.suPriceV.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate4.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.sa.base.suPriceV.domain.SuPriceV;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

/**
 * 采购价格确认（suPriceV 界面）：MyBatis 查询 selectSuPriceVByExample 列出采购细单入库的批次及其供应商、价格；
 * "suPriceConfirm" 给批次打上已确认标志，再确认被拒
 */
public class SuPriceVServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("suPriceVDao");
		tx = new TransactionTemplate(EOTTestServer.start().getContext().getBean(HibernateTransactionManager.class));
	}

	/**
	 * Commits one save in its own transaction and returns the same entity; the tests then read its
	 * generated id from it, so each save must come before the next object that links to it.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(s -> {
			dao.save(entity);
			return entity;
		});
		return entity;
	}

	@Test
	public void purchaseBatchIsListedAndConfirmedOnce() {
		BatchNumber batch = new BatchNumber();
		batch.setGoodsid(990701L);
		batch.setBatchno("PV-990701");
		saved(batch);
		SuDoc doc = new SuDoc();
		doc.setSupplyname("价格确认供应商");
		saved(doc);
		SuDtl dtl = new SuDtl();
		// The line links to the document by sudocid and to the batch by batchid; the query result
		// depends on both links to find the supplier name and batch number.
		dtl.setSudocid(doc.getSudocid());
		dtl.setGoodsid(990701L);
		dtl.setBatchid(batch.getBatchid());
		dtl.setGoodsqty(new BigDecimal("4"));
		dtl.setUnitprice(new BigDecimal("2.5"));
		saved(dtl);

		List<SuPriceV> rows = PubBaseServer.query("suPriceV", "selectSuPriceVByExample", HighQuery.createHighQuery("batchid", batch.getBatchid()));
		assertEquals(1, rows.size());
		assertEquals("价格确认供应商", rows.get(0).getSupplyname());
		assertEquals("PV-990701", rows.get(0).getBatchno());
		// compareTo ignores scale, so 2.5 and 2.50 from the database count as equal.
		assertEquals(0, new BigDecimal("2.5").compareTo(rows.get(0).getUnitprice()));

		Courier resp = PubBaseServer.command("suPriceV", "suPriceConfirm", null, rows.get(0));
		assertEquals(0, PubBaseServer.row(resp, 0).getEot_result());
		// The query is run again so that priceflag reflects the stored state after the confirm,
		// not the object sent.
		rows = PubBaseServer.query("suPriceV", "selectSuPriceVByExample", HighQuery.createHighQuery("batchid", batch.getBatchid()));
		assertEquals(Long.valueOf(1), rows.get(0).getPriceflag());
		resp = PubBaseServer.command("suPriceV", "suPriceConfirm", null, rows.get(0));
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("已经进行采购价格确认"));
	}
}
