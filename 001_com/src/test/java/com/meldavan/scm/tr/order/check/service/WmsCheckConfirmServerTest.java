/*
 * Calls CheckDocService.confirmImpl4WmsRetMerge directly on a WMS check written straight to the
 * database, then reads back what it produced. start saves a goods item, a batch-flagged storage
 * and a lot in one committed transaction and keeps their ids in static fields. wmsCheck saves a
 * check header with one line of 7 at unit price 3. After the confirm, the test checks the new
 * batch, the header status, the IO record and the stock row. It then expects a second confirm of
 * the same check to throw.
 */
package com.meldavan.scm.tr.order.check.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDtl;

/**
 * WMS 入库反馈的验收（InOrderInfService 合单回库调用的 checkDocService.confirmImpl4WmsRetMerge，WMS 接口没有界面）：
 * 按批次管理的保管帐为 WMS 验收细单建新批次（createBatch4Wms），生成并记账入库单（genstinfromrg4Wms）；同一验收单不能再生成入库单
 */
public class WmsCheckConfirmServerTest {

	/**
	 * The checkDocDao bean, used through save and findByProperty for every entity class in this
	 * test, not only check documents.
	 */
	private static EOTDao dao;
	private static CheckDocService service;
	private static TransactionTemplate tx;
	/**
	 * Filled once in start and read by wmsCheck and the assertions.
	 */
	private static Long goodsid, storageid, lotid;

	@BeforeClass
	public static void start() throws Exception {
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("checkDocDao");
		service = (CheckDocService) EOTTestServer.start().getContext().getBean("checkDocService");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("WMS验收测试品");
				g.setGoodsunit("盒");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("WMS验收保管帐");
				st.setEntryid(1L);
				// batchflag 1 marks the storage as batch-managed; the test expects the confirm to
				// assign a new batch id to the check line.
				st.setBatchflag(1L);
				dao.save(st);
				storageid = st.getStorageid();
				LotNumber lot = new LotNumber();
				lot.setGoodsid(goodsid);
				lot.setLotno("WMS01");
				lot.setProddate(new Date());
				// 86,400,000 ms is one day, so the lot expires 700 days after now.
				lot.setInvaliddate(new Date(System.currentTimeMillis() + 86400000L * 700));
				dao.save(lot);
				lotid = lot.getLotid();
				return null;
			}
		});
	}

	/** the WMS check of a purchase as the in-feedback writes it (wms_st_rg_doc/_dtl), one line of 7 */
	private static WmsCheckDoc wmsCheck() {
		return (WmsCheckDoc) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				WmsCheckDoc doc = new WmsCheckDoc();
				doc.setRgtype(1L);
				doc.setCompanyid(1L);
				doc.setEntryid(1L);
				// The header starts at usestatus 1; after the confirm the test expects 2.
				doc.setUsestatus(1L);
				doc.setCredate(new Date());
				dao.save(doc);
				WmsCheckDtl dtl = new WmsCheckDtl();
				dtl.setRgid(doc.getRgid());
				dtl.setStorageid(storageid);
				dtl.setGoodsid(goodsid);
				dtl.setLotid(lotid);
				dtl.setGoodsstatusid(1L);
				dtl.setGoodsqty(new BigDecimal("7"));
				dtl.setUnitprice(new BigDecimal("3"));
				dtl.setCheckmanid(1L);
				dao.save(dtl);
				return doc;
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
	public void wmsCheckGetsBatchAndPostedInRecordOnce() throws Exception {
		WmsCheckDoc doc = wmsCheck();
		// Runs outside tx; the reads below each open their own transaction.
		service.confirmImpl4WmsRetMerge(doc, null);
		WmsCheckDtl dtl = (WmsCheckDtl) find(WmsCheckDtl.class, "rgid", doc.getRgid()).get(0);
		// A batch id above 0 shows the confirm created and assigned a batch to the line.
		assertTrue(dtl.getBatchid() > 0);
		BatchNumber batch = (BatchNumber) find(BatchNumber.class, "batchid", dtl.getBatchid()).get(0);
		assertEquals(goodsid, batch.getGoodsid());
		// The test expects createfrom 10 on the new batch, with the check line as its source and
		// the line's unit price 3.
		assertEquals(Long.valueOf(10L), batch.getCreatefrom());
		assertEquals(dtl.getRgdtlid(), batch.getSourceid());
		assertEquals(0, new BigDecimal("3").compareTo(batch.getUnitprice()));
		assertEquals(Long.valueOf(2L), ((WmsCheckDoc) find(WmsCheckDoc.class, "rgid", doc.getRgid()).get(0)).getUsestatus());
		IORecord rec = (IORecord) find(IORecord.class, "rgdtlid", dtl.getRgdtlid()).get(0);
		// The in-record is found by the check line's id; the test expects comefrom 27 and
		// usestatus 2.
		assertEquals(Long.valueOf(27L), rec.getComefrom());
		assertEquals(Long.valueOf(2L), rec.getUsestatus());
		// The storage is created in start, so its first stock row is the one this confirm posted:
		// the new batch with quantity 7.
		StQtyLst stock = (StQtyLst) find(StQtyLst.class, "storageid", storageid).get(0);
		assertEquals(dtl.getBatchid(), stock.getBatchid());
		assertEquals(0, new BigDecimal("7").compareTo(stock.getGoodsqty()));

		// A second confirm of the same check must throw EOTException naming the line that already
		// has an in-record; fail() catches the case where it returns normally.
		try {
			service.confirmImpl4WmsRetMerge(doc, null);
			fail();
		} catch (EOTException e) {
			assertEquals("生成入库单失败！验收细单" + dtl.getRgdtlid() + "已经生成入库单，不能重复生成！", e.getMessage());
		}
	}
}
