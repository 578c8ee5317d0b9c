/*
 * Seeds one goods with three batches created 2, 100 and 400 days ago, each holding stock in
 * storage 990601. It then runs the goodsAgeReport MyBatis query for that goods and checks that the
 * quantities land in separate age columns. Each entity is saved in its own transaction through the
 * goodsAgeReportDao bean, so the query sees committed rows.
 */
package com.meldavan.scm.st.base.goodsagereport.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate4.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.st.base.goodsagereport.domain.GoodsAgeReport;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 库龄报表（goodsAgeReport 界面的 MyBatis 查询 selectGoodsAgeReportByExample）：一个仓库里一个货品的库存按批次建立日期分段
 */
public class GoodsAgeReportServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// The DAO serves only as a generic saver here; the report itself is read through
		// PubBaseServer.query.
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("goodsAgeReportDao");
		tx = new TransactionTemplate(EOTTestServer.start().getContext().getBean(HibernateTransactionManager.class));
	}

	/**
	 * Commits the save before returning the same instance, so callers can read the ids set on it,
	 * as stock does with getBatchid.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(s -> {
			dao.save(entity);
			return entity;
		});
		return entity;
	}

	private static void stock(Long goodsid, int daysOld, int qty) {
		BatchNumber batch = new BatchNumber();
		batch.setGoodsid(goodsid);
		// The int day count is multiplied by a long, so 400 days gives 34,560,000,000 ms without
		// int overflow.
		batch.setCredate(new Date(System.currentTimeMillis() - daysOld * 86400000L));
		saved(batch);
		StQtyLst lst = new StQtyLst();
		lst.setGoodsid(goodsid);
		lst.setStorageid(990601L);
		lst.setBatchid(batch.getBatchid());
		lst.setGoodsqty(new BigDecimal(qty));
		saved(lst);
	}

	@Test
	public void stockIsSplitByBatchAge() {
		Goods goods = new Goods();
		goods.setGoodsname("库龄货品");
		saved(goods);
		stock(goods.getGoodsid(), 2, 5);
		stock(goods.getGoodsid(), 100, 7);
		stock(goods.getGoodsid(), 400, 1);

		List<GoodsAgeReport> rows = PubBaseServer.query("goodsAgeReport", "selectGoodsAgeReportByExample",
				HighQuery.createHighQuery("goodsid", goods.getGoodsid()));
		// The three batch rows of one goods collapse into a single report row.
		assertEquals(1, rows.size());
		GoodsAgeReport row = rows.get(0);
		assertEquals("库龄货品", row.getGoodsname());
		// compareTo ignores scale, so 5 and 5.00 match where equals would not.
		assertEquals(0, new BigDecimal(5).compareTo(row.getQty0()));
		// No batch falls in the second column, which must hold zero, since a null would make
		// compareTo throw.
		assertEquals(0, BigDecimal.ZERO.compareTo(row.getQty1()));
		assertEquals(0, new BigDecimal(7).compareTo(row.getQty2()));
		assertEquals(0, new BigDecimal(1).compareTo(row.getQty4()));
		// The total of 13 is 5 + 7 + 1 over all three batches.
		assertEquals(0, new BigDecimal(13).compareTo(row.getGoodsqty()));
	}
}
