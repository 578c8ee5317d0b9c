/*
 * Checks that unconfirming a sales shipping is refused while a present-out created from it is
 * confirmed. The class setup saves, in one transaction, a confirmed sale with one line, a
 * temporary voucher row, and a confirmed SaPresentOut pointing at the sale. The static fields keep
 * these rows for the test. The test sends unconfirm through PubBaseServer and expects -1 and a
 * message naming the present-out id. It then rereads the sale to show it stayed confirmed.
 */
package com.meldavan.scm.sa.base.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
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
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.sapresentout.domain.SaPresentOut;
import com.meldavan.scm.zw.certdtltmp.domain.CertDtlTmp;

/**
 * 销售发货单（salesShipping 界面）回退确定：由本单生成的赠品出库单已确定时拒绝（checkPresStio），单据仍为正式
 */
public class SalesShippingPresentServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	private static SalesShipping sale;
	private static SaPresentOut pres;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesShippingDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				// a confirmed sale, its line not yet out, the receivable still a temporary voucher row
				sale = new SalesShipping();
				sale.setCustomid(5L);
				sale.setEntryid(1L);
				sale.setUsestatus(1L);
				// The sale is saved first because its generated salesid is referenced by the line,
				// the voucher row and the present-out.
				dao.save(sale);
				SalesShippingDtl d = new SalesShippingDtl();
				d.setSalesid(sale.getSalesid());
				d.setGoodsid(9701L);
				d.setGoodsqty(BigDecimal.ONE);
				d.setStioflag(0L);
				dao.save(d);
				CertDtlTmp c = new CertDtlTmp();
				c.setSourceid(sale.getSalesid());
				c.setSourcetable("BMS_SA_DOC");
				c.setCerttype(0L);
				c.setAcctype(2L);
				dao.save(c);
				// the present-out made from the sale, confirmed
				pres = new SaPresentOut();
				pres.setSourcetable(3L);
				pres.setSourceid(sale.getSalesid());
				pres.setCustomid(5L);
				pres.setEntryid(1L);
				pres.setUsestatus(1L);
				dao.save(pres);
				return null;
			}
		});
	}

	/**
	 * Returns the first match for one property inside a transaction; no match makes get(0) throw
	 * IndexOutOfBoundsException.
	 */
	private static Object reload(final Class cls, final String property, final Object value) {
		return tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				List l = dao.findByProperty(cls, property, value);
				return l.get(0);
			}
		});
	}

	@Test
	public void unconfirmRefusedWhileItsPresentOutIsConfirmed() {
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("salesShipping", "unconfirm", null, sale), 0);
		assertEquals(-1, row.getEot_result());
		// The message is used as the failure text, so a different refusal is visible.
		assertTrue(row.getEot_message(), row.getEot_message().contains("赠品出库单" + pres.getPresoutid()));
		// Reading the sale back from the database, not the in-memory object, shows that the
		// refused command left usestatus at 1.
		assertEquals(Long.valueOf(1L), ((SalesShipping) reload(SalesShipping.class, "salesid", sale.getSalesid())).getUsestatus());
	}
}
