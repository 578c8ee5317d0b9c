/*
 * Checks the fee calculation of a finance fee document: the genfee command turns the month's
 * confirmed sales lines of the fee entry into tax lines and totals them. The test saves its own
 * customer, batch, sales document and line through a DAO with one transaction per save call, then
 * creates the fee document through PubBaseServer and runs the command twice. The first run must
 * yield one tax line and move the document out of temporary status; the second must be refused and
 * add nothing.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDoc;
import com.meldavan.scm.pub.base.finfee.domain.FinfeeDtlsj;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

/**
 * 财务费用单（PubService 的 genFinfeeDtl）：费用单界面"费用计算"按本月已确定的销售细单生成税金细单并汇总；已计算的单据不能再算
 */
public class FinfeeGenServerTest {

	/** the fee entry of this test's own sales */
	private static final Long FEE_ENTRY = 9302L;

	/**
	 * Taken from the finfeeDoc DAO bean but used here for customers, batches and sales rows too.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("finfeeDocDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/**
	 * All given entities are saved in one transaction, in order; the test reads generated ids back
	 * from the same objects afterwards.
	 */
	private static void save(final Object... entities) {
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				for (Object e : entities)
					dao.save(e);
				return null;
			}
		});
	}

	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	@Test
	public void genfeeMakesTaxLinesOfTheMonthsSales() throws Exception {
		Customer c = new Customer();
		c.setCustomname("费用计算客户");
		BatchNumber b = new BatchNumber();
		b.setUnitprice(new BigDecimal(8));
		b.setNotaxsuprice(new BigDecimal(7));
		// The batch's unit price 8 and no-tax purchase price 7 enter the tax formula through the
		// line's batchid.
		save(c, b);
		SalesShipping doc = new SalesShipping();
		doc.setEntryid(FEE_ENTRY);
		doc.setCustomid(c.getCustomid());
		doc.setUsestatus(1L);
		// Confirmed today, so the line falls in the current month that the fee document covers.
		doc.setConfirmdate(new Date());
		save(doc);
		SalesShippingDtl line = new SalesShippingDtl();
		line.setSalesid(doc.getSalesid());
		line.setBatchid(b.getBatchid());
		line.setGoodsqty(BigDecimal.TEN);
		line.setUnitprice(new BigDecimal("11.3"));
		line.setTotal_line(new BigDecimal(113));
		line.setNotaxmoney(new BigDecimal(100));
		save(line);

		FinfeeDoc fee = PubBaseServer.fresh(new FinfeeDoc());
		fee.setEntryid(1L);
		fee.setFeeentryid(FEE_ENTRY);
		// The month is written as yyyyMM from the current date, matching the sales document's
		// confirm date.
		fee.setYyyymm(new SimpleDateFormat("yyyyMM").format(new Date()));
		fee.setUsestatus(0L);
		fee = PubBaseServer.save("finfeeDoc", fee);

		// tax fee of the line: (113 - 100 - 8 x 10 + 7 x 10) x 1.12
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("finfeeDoc", "genfee", null, fee), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		List dtls = find(FinfeeDtlsj.class, "docid", fee.getDocid());
		assertEquals(1, dtls.size());
		FinfeeDtlsj dtl = (FinfeeDtlsj) dtls.get(0);
		assertEquals(Long.valueOf(3L), dtl.getFeetypeid());
		assertEquals(line.getSalesdtlid(), dtl.getSalesdtlid());
		assertEquals(doc.getSalesid(), dtl.getSalesid());
		// Tracing the formula: 113 - 100 = 13, 8 x 10 - 7 x 10 = 10, 13 - 10 = 3, and 3 x 1.12 =
		// 3.36.
		assertEquals(0, new BigDecimal("3.36").compareTo(dtl.getFeetotal()));
		assertEquals(0, new BigDecimal(113).compareTo(dtl.getTotal_line()));
		assertEquals(0, BigDecimal.TEN.compareTo(dtl.getGoodsqty()));
		FinfeeDoc back = (FinfeeDoc) find(FinfeeDoc.class, "docid", fee.getDocid()).get(0);
		// The document moves from status 0 to 2 and takes the tax total of its single line.
		assertEquals(Long.valueOf(2L), back.getUsestatus());
		assertEquals(0, new BigDecimal("3.36").compareTo(back.getTotalsj()));

		// calculated once: a second run is refused and makes no more lines
		row = PubBaseServer.row(PubBaseServer.command("finfeeDoc", "genfee", null, fee), 0);
		// -1 marks the refusal: the document is no longer temporary, so no second set of lines is
		// made.
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("非临时状态"));
		assertEquals(1, find(FinfeeDtlsj.class, "docid", fee.getDocid()).size());
	}
}
