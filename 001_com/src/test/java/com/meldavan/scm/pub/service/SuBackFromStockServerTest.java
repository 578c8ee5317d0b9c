/*
 * Checks that confirming an in-stock quality check set to be returned produces a confirmed
 * purchase return for the batch's supplier and takes the goods out of stock. start seeds one
 * goods, storage, supplier, a batch without a supplier, a lot, a status and a stock row of 10. The
 * single test saves a check of 3 and confirms it while the batch has no supplier, to see the
 * refusal. It then sets the supplier and confirms again. find and qty read rows in their own
 * transactions, so each assertion sees the stored state.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.gspstcheck.domain.GspStCheck;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsstatus.domain.GoodsStatus;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 采购退货由库存生成（PubService 的 genSubackDoc、genSubackDtl）：在库药品抽(送)检单界面保存（配货）后"确定"，处理方式为
 * 退货时按批次的供货单位生成采购退货单并确定出库；批次没有供货单位时拒绝，检验单仍为临时
 */
public class SuBackFromStockServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * Ids of the rows seeded in start, shared with the test.
	 */
	private static Long goodsid, storageid, supplyid, batchid, lotid, statusid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("stinitDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("退货测试片");
				g.setGoodsunit("盒");
				g.setSupplytaxrate(new BigDecimal("0.13"));
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("退货测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				Company su = new Company();
				su.setCompanyname("退货测试供应商");
				dao.save(su);
				supplyid = su.getCompanyid();
				// a batch bought from nobody yet: the supplier is set between the two confirms
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				// The batch price the return line is expected to use: -3 × 11.3 = -33.90.
				b.setUnitprice(new BigDecimal("11.3"));
				dao.save(b);
				batchid = b.getBatchid();
				LotNumber l = new LotNumber();
				l.setGoodsid(goodsid);
				l.setLotno("TH01");
				dao.save(l);
				lotid = l.getLotid();
				GoodsStatus gs = new GoodsStatus();
				gs.setGoodsstatus("退货测试合格");
				gs.setQualitystatus(1L);
				gs.setUseflag(1L);
				dao.save(gs);
				statusid = gs.getGoodsstatusid();
				// Stock of 10, with busiqty also 10 and nothing waiting to go out; the save and
				// both confirms are measured against these values.
				StQtyLst q = new StQtyLst();
				q.setStorageid(storageid);
				q.setGoodsid(goodsid);
				q.setBatchid(batchid);
				q.setLotid(lotid);
				q.setGoodsstatusid(statusid);
				q.setGoodsqty(BigDecimal.TEN);
				q.setBusiqty(BigDecimal.TEN);
				q.setOutwaitqty(BigDecimal.ZERO);
				dao.save(q);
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

	/**
	 * Takes the first stock row for the goods; start creates one.
	 */
	private static StQtyLst qty() {
		return (StQtyLst) find(StQtyLst.class, "goodsid", goodsid).get(0);
	}

	@Test
	public void stockCheckReturnsGoodsToSupplier() throws Exception {
		// A temporary check (usestatus 0) with processmode 2, the return handling this test
		// exercises; costingprice 10 feeds the costing money of the return line.
		GspStCheck check = PubBaseServer.fresh(new GspStCheck());
		check.setEntryid(1L);
		check.setFromstorageid(storageid);
		check.setGoodsid(goodsid);
		check.setBatchid(batchid);
		check.setLotid(lotid);
		check.setGoodsstatusid(statusid);
		check.setCheckqty(new BigDecimal(3));
		check.setCostingprice(new BigDecimal(10));
		check.setBuyerid(1L);
		check.setProcessmode(2L);
		check.setUsestatus(0L);
		check = PubBaseServer.save("gspStCheck", check);
		// Saving the check alone reserves the 3: busiqty drops from 10 to 7.
		assertEquals(0, new BigDecimal(7).compareTo(qty().getBusiqty()));

		// the batch has no supplier: refused, the check stays temporary and nothing is returned
		Courier resp = PubBaseServer.command("gspStCheck", "confirm", PubBaseServer.params("checkmanid2", null), check);
		EOTEntity row = PubBaseServer.row(resp, 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("没有供货单位"));
		assertEquals(Long.valueOf(0L), ((GspStCheck) find(GspStCheck.class, "stcheckid", check.getStcheckid()).get(0)).getUsestatus());

		// Gives the batch its supplier directly, then the same check is confirmed again.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				BatchNumber b = (BatchNumber) dao.findByPK(BatchNumber.class, "batchid", batchid);
				b.setCompanyid(supplyid);
				dao.update(b);
				return null;
			}
		});
		resp = PubBaseServer.command("gspStCheck", "confirm", PubBaseServer.params("checkmanid2", null), check);
		row = PubBaseServer.row(resp, 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());

		// one confirmed purchase return of 3 at the batch price, checked out of stock
		SuBackDoc doc = null;
		for (Object o : find(SuBackDoc.class, "supplyid", supplyid))
			doc = (SuBackDoc) o;
		assertNotNull(doc);
		assertEquals(Long.valueOf(3L), doc.getSutypeid());
		assertEquals(Long.valueOf(1L), doc.getUsestatus());
		assertEquals("退货测试供应商", doc.getSupplyname());
		List dtls = find(SuBackDtl.class, "sudocid", doc.getSudocid());
		assertEquals(1, dtls.size());
		SuBackDtl dtl = (SuBackDtl) dtls.get(0);
		// Return quantities and money are negative: -3 × 11.3 = -33.90 for the line total and -3 ×
		// 10 = -30 for costing money, and the document total equals its single line.
		assertEquals(0, new BigDecimal(-3).compareTo(dtl.getGoodsqty()));
		assertEquals(0, new BigDecimal("-33.90").compareTo(dtl.getTotal_line()));
		assertEquals(0, new BigDecimal("-30").compareTo(dtl.getCostingmoney()));
		assertEquals(0, new BigDecimal("-33.90").compareTo(doc.getTotal()));
		// After confirmation the goods have left stock: goodsqty is 10 - 3 = 7, and nothing is
		// left waiting to go out.
		assertEquals(0, new BigDecimal(7).compareTo(qty().getGoodsqty()));
		assertEquals(0, BigDecimal.ZERO.compareTo(qty().getOutwaitqty()));
	}
}
