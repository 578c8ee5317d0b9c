/*
 * Exercises the stock routines of the stinit service, directly and through screen commands,
 * checking the stock row's on-hand, business and waiting-out quantities after each step. start
 * creates one goods and one storage that keeps batches and lots, and all four tests share them,
 * kept apart by batch. The opening-stock test uses the batch its confirm creates; the others write
 * rows for batches 800, 850 and 900 directly through updateQty. Reads go through find, each in its
 * own transaction, so they see what the service has committed. In stockInFixOutAndErrors the order
 * matters: opening stock, fix, refused fix, delete, fix again, dispatch, check-out, refused
 * delete.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.init.stInit.domain.Stinit;
import com.meldavan.scm.pub.init.stInit.service.StinitService;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

/**
 * 库存核心（PubService 的出入库例程）：期初入库（stinit 界面确定 -> genstin + keepin）记入库存；销售细单配货
 * （aotufix = genstout + fix）占可销数，删除（delstout）还回；调度单（gentr）复核出库（keepOutTr）扣库存；库存不足、重复记账、
 * 已出库再删除的出错
 */
public class StockCoreServerTest {

	/**
	 * Shared by all tests and set once in start; the tests read goodsid and storageid, so start
	 * must run before any of them.
	 */
	private static EOTDao dao;
	private static StinitService service;
	private static TransactionTemplate tx;
	private static Long goodsid, storageid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("stinitDao");
		service = (StinitService) EOTTestServer.start().getContext().getBean("stinitService");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("库存测试片");
				g.setGoodsunit("盒");
				g.setSupplytaxrate(new BigDecimal("0.13"));
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("库存测试保管帐");
				st.setEntryid(1L);
				// With batch and lot flags on, the opening-stock confirm gives the stock its own
				// batch and lot, which the first test checks.
				st.setBatchflag(1L);
				st.setLotflag(1L);
				dao.save(st);
				storageid = st.getStorageid();
				return null;
			}
		});
	}

	private static Object inTx(TransactionCallback cb) {
		return tx.execute(cb);
	}

	/** rows read in a transaction of their own */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	/** the out records of a sales line (comefrom 3): other tests' records may share the source id */
	private static List saleTmps(final Long salesdtlid) {
		// Keeps only records whose comefrom is 3, the same source kind passed as the first
		// argument to delstout and gentr, in the order they were found.
		List list = new java.util.ArrayList();
		for (Object o : find(IORecordTmp.class, "sourceid", salesdtlid)) {
			if (Long.valueOf(3L).equals(((IORecordTmp) o).getComefrom())) {
				list.add(o);
			}
		}
		return list;
	}

	/** the stock row of the opening stock (batches 800 and 900 are the other tests') */
	private static StQtyLst qty() {
		// Returns the first row of the goods whose batch is null or below 800, so rows of batches
		// 800, 850 and 900 written by the other tests are skipped; null when none exists.
		for (Object o : find(StQtyLst.class, "goodsid", goodsid))
			if (((StQtyLst) o).getBatchid() == null || ((StQtyLst) o).getBatchid() < 800L)
				return (StQtyLst) o;
		return null;
	}

	/** stinit screen: save an opening stock line of 10 and confirm it */
	private static void openingStock() {
		Stinit init = PubBaseServer.fresh(new Stinit());
		init.setStorageid(storageid);
		init.setGoodsid(goodsid);
		init.setGoodsqty(BigDecimal.TEN);
		init.setUnitprice(new BigDecimal("11.3"));
		init.setGoodsstatusid(1L);
		init.setSkinitflag(1L);
		LotNumber lot = new LotNumber();
		lot.setLotno("L001");
		// Production date 30 days back and expiry 700 days ahead, at 86400000 milliseconds per
		// day.
		lot.setProddate(new Date(System.currentTimeMillis() - 86400000L * 30));
		lot.setInvaliddate(new Date(System.currentTimeMillis() + 86400000L * 700));
		init.setLotNumber(lot);
		Stinit saved = PubBaseServer.save("stinit", init);
		assertNotNull(saved.getInitid());
		// The confirm command must answer success; the first row's message is shown if not.
		Courier resp = PubBaseServer.command("stinit", "confirm", null, saved);
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), "success", resp.getParamMap().get("result"));
	}

	@Test
	public void stockInFixOutAndErrors() throws Exception {
		openingStock();
		StQtyLst q = qty();
		// After confirm, the stock row holds the opening 10 both on hand and as business stock.
		assertEquals(0, BigDecimal.TEN.compareTo(q.getGoodsqty()));
		assertEquals(0, BigDecimal.TEN.compareTo(q.getBusiqty()));
		assertNotNull(q.getLotid());
		// the storage keeps batches: the opening stock got its own batch, priced from the line
		BatchNumber batch = (BatchNumber) find(BatchNumber.class, "batchid", q.getBatchid()).get(0);
		assertEquals(0, new BigDecimal("11.3").compareTo(batch.getUnitprice()));
		final IORecord in = (IORecord) find(IORecord.class, "goodsid", goodsid).get(0);
		assertEquals(Long.valueOf(2L), in.getUsestatus());
		try {
			// A second keepin on the already-posted in record must throw, and the message is
			// checked for the already-posted text.
			service.keepin(in, false, null);
			fail("kept twice");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("已经记账"));
		}

		// a sales line of 3: fixed against the lot, business stock 7 (waiting-out comes with the out record)
		final SalesShipping doc = new SalesShipping();
		final SalesShippingDtl dtl = new SalesShippingDtl();
		final SalesShippingDtl big = new SalesShippingDtl();
		// The header and both lines are written straight through the dao in one transaction so
		// they have ids; dtl asks for 3 and big for 100 against a stock of 10.
		inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				doc.setCustomid(5L);
				doc.setCustomname("客户甲");
				doc.setEntryid(1L);
				dao.save(doc);
				for (SalesShippingDtl d : new SalesShippingDtl[] { dtl, big }) {
					d.setSalesid(doc.getSalesid());
					d.setGoodsid(goodsid);
					d.setStorageid(storageid);
					d.setGoodsqty(d == dtl ? new BigDecimal(3) : new BigDecimal(100));
					dao.save(d);
				}
				return null;
			}
		});
		// aotufix takes 3 from the business stock (10 - 3 = 7) and writes a temporary out record
		// whose detail is fixed to the opening lot; waiting-out stays 0 until the out record is
		// generated later.
		service.aotufix(doc, dtl);
		q = qty();
		assertEquals(0, new BigDecimal(7).compareTo(q.getBusiqty()));
		assertEquals(0, BigDecimal.ZERO.compareTo(q.getOutwaitqty()));
		IORecordTmp tmp = (IORecordTmp) saleTmps(dtl.getSalesdtlid()).get(0);
		IORecordDetailTmp tdtl = (IORecordDetailTmp) find(IORecordDetailTmp.class, "inoutid", tmp.getInoutid()).get(0);
		assertEquals(q.getLotid(), tdtl.getLotid());
		assertEquals(Long.valueOf(1L), tdtl.getFixflag());

		// 100 is more than the stock: refused, nothing taken
		try {
			// Fixing 100 against 7 must throw the stock-shortage message and leave the business
			// stock at 7.
			service.aotufix(doc, big);
			fail("fixed beyond the stock");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("库存不足"));
		}
		assertEquals(0, new BigDecimal(7).compareTo(qty().getBusiqty()));

		// deleting the line's out record gives the business stock back; fix again
		service.delstout(3L, dtl.getSalesdtlid());
		assertEquals(0, BigDecimal.TEN.compareTo(qty().getBusiqty()));
		assertTrue(saleTmps(dtl.getSalesdtlid()).isEmpty());
		service.aotufix(doc, dtl);

		// dispatch order of the document and its check-out: stock 7
		TrOrder tr = service.gentr(3L, doc.getSalesid(), null);
		List<TrOrderDetail> trdtls = find(TrOrderDetail.class, "trid", tr.getTrid());
		assertEquals(1, trdtls.size());
		// genAfterFixOut moves the line's 3 into waiting-out; keepOutTr then posts it: on hand 10
		// - 3 = 7, business stays 7 and waiting-out returns to 0.
		service.genAfterFixOut(null, trdtls.get(0), null);
		assertEquals(0, new BigDecimal(3).compareTo(qty().getOutwaitqty()));
		service.keepOutTr(trdtls.get(0), null);
		q = qty();
		assertEquals(0, new BigDecimal(7).compareTo(q.getGoodsqty()));
		assertEquals(0, new BigDecimal(7).compareTo(q.getBusiqty()));
		assertEquals(0, BigDecimal.ZERO.compareTo(q.getOutwaitqty()));
		IORecord out = null;
		// Of the records for the line, the one with inoutflag 0 is the posted out record; it must
		// be status 2 and point at the dispatch detail.
		for (Object o : find(IORecord.class, "sourceid", dtl.getSalesdtlid()))
			if (Long.valueOf(0L).equals(((IORecord) o).getInoutflag()))
				out = (IORecord) o;
		assertEquals(Long.valueOf(2L), out.getUsestatus());
		assertEquals(trdtls.get(0).getTrdtlid(), out.getTrdtlid());
		try {
			// Once the out record is posted, deleting it must be refused with the posted message.
			service.delstout(3L, dtl.getSalesdtlid());
			fail("deleted a posted out record");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("已记账"));
		}
	}

	/** detail adjustment (qtyDetailAdj confirm path): reserve, move 4 of 6 to another status, reserve beyond stock */
	@Test
	public void adjustsStockBetweenKeys() throws Exception {
		// A stock key for batch 900, lot 901, status 1, seeded with 6 on hand and 6 business by
		// updateQty with source kind 3.
		final StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(900L);
		key.setLotid(901L);
		key.setGoodsstatusid(1L);
		ModifyQty add = new ModifyQty();
		add.setModifygoodsqty(new BigDecimal(6));
		add.setModifybusiqty(new BigDecimal(6));
		service.updateQty(key, add, 3L);

		service.genIORecordTmp_StAdjust(700L, storageid, goodsid, null, 900L, 901L, null, 1L, new BigDecimal(4));
		StQtyLst ori = qtyOf(1L);
		assertEquals(0, new BigDecimal(2).compareTo(ori.getBusiqty()));
		try {
			service.genIORecordTmp_StAdjust(701L, storageid, goodsid, null, 900L, 901L, null, 1L, new BigDecimal(3));
			fail("reserved beyond the stock");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("库存不足"));
		}

		// The adjustment line moves 4 from status 1 to status 2 within the same batch and lot; its
		// id 700 matches the reservation above, which the confirm consumes.
		QtyDetailAdjDtl d = new QtyDetailAdjDtl();
		d.setStadjustdtlid(700L);
		d.setGoodsid(goodsid);
		d.setOribatchid(900L);
		d.setOrilotid(901L);
		d.setOrigoodsstatusid(1L);
		d.setNewbatchid(900L);
		d.setNewlotid(901L);
		d.setNewgoodsstatusid(2L);
		d.setGoodsqty(new BigDecimal(4));
		d.setTimeqty(new BigDecimal(6));
		// After confirm, the old key holds 2 on hand and 2 business with nothing waiting out, and
		// a status 2 row of the same batch holds 4 of each.
		service.onBeforeNewStadjst(storageid, d);
		ori = qtyOf(1L);
		assertEquals(0, new BigDecimal(2).compareTo(ori.getGoodsqty()));
		assertEquals(0, new BigDecimal(2).compareTo(ori.getBusiqty()));
		assertEquals(0, BigDecimal.ZERO.compareTo(ori.getOutwaitqty()));
		StQtyLst moved = qtyOf(2L);
		assertEquals(0, new BigDecimal(4).compareTo(moved.getGoodsqty()));
		assertEquals(0, new BigDecimal(4).compareTo(moved.getBusiqty()));
		try {
			// The first confirm consumed the reservation, so a second one finds no temporary out
			// header and must throw.
			service.onBeforeNewStadjst(storageid, d);
			fail("confirmed twice");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("没有找到对应的临时出库总单"));
		}
	}

	/** the stock row of batch 900 in a goods status */
	private static StQtyLst qtyOf(Long goodsstatusid) {
		// Returns the first batch 900 row in the given goods status, or null.
		for (Object o : find(StQtyLst.class, "batchid", 900L))
			if (goodsstatusid.equals(((StQtyLst) o).getGoodsstatusid()))
				return (StQtyLst) o;
		return null;
	}

	/** loss order screen: a saved line takes its stock (genstout + fix), confirming checks it out (gentr + keepOutTr) */
	@Test
	public void lossOrderTakesStockOut() throws Exception {
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(800L);
		key.setLotid(801L);
		key.setGoodsstatusid(1L);
		// Batch 800 gets 5 on hand and 5 business, with nothing waiting out.
		service.updateQty(key, StockCoreHelper.modify(new BigDecimal(5), new BigDecimal(5), BigDecimal.ZERO), 3L);

		StLossOrder loss = PubBaseServer.fresh(new StLossOrder());
		loss.setUsestatus(2L);
		loss.setApprovestatus(3L);
		loss.setEntryid(1L);
		StLossOrderDtl d = PubBaseServer.fresh(new StLossOrderDtl());
		Storage st = new Storage();
		st.setStorageid(storageid);
		d.setStorage(st);
		d.setStorageid(storageid);
		d.setGoodsid(goodsid);
		d.setBatchid(800L);
		d.setLotid(801L);
		d.setGoodsstatusid(1L);
		d.setGoodsqty(new BigDecimal(2));
		// Saving the line through the screen reserves its 2, so business stock drops to 5 - 2 = 3.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("stLossOrder", loss, "stLossOrderDtl", "lsid", d);
		StLossOrder back = (StLossOrder) saved.getUserObject();
		StQtyLst q = qtyOfBatch(800L);
		assertEquals(0, new BigDecimal(3).compareTo(q.getBusiqty()));

		// Confirm checks the line out: on hand falls to 5 - 2 = 3 and waiting-out ends at 0;
		// result 0 in row 0 means success.
		Courier resp = PubBaseServer.command("stLossOrder", "confirm", null, back);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), Integer.valueOf(0), Integer.valueOf(PubBaseServer.row(resp, 0).getEot_result()));
		q = qtyOfBatch(800L);
		assertEquals(0, new BigDecimal(3).compareTo(q.getGoodsqty()));
		assertEquals(0, BigDecimal.ZERO.compareTo(q.getOutwaitqty()));
	}

	private static StQtyLst qtyOfBatch(Long batchid) {
		// Returns the first stock row of the batch, or null when it has none.
		List l = find(StQtyLst.class, "batchid", batchid);
		return l.isEmpty() ? null : (StQtyLst) l.get(0);
	}

	/** salesShipping screen: a saved line fixes its stock at once (aotufix); a line beyond the stock is refused */
	@Test
	public void salesLineFixesStock() throws Exception {
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(850L);
		key.setLotid(851L);
		key.setGoodsstatusid(1L);
		// Batch 850 starts with 8 on hand and 8 business.
		service.updateQty(key, StockCoreHelper.modify(new BigDecimal(8), new BigDecimal(8), BigDecimal.ZERO), 3L);

		Customer c = new Customer();
		c.setCustomid(5L);
		c.setCustomname("客户乙");
		SalesShipping doc = PubBaseServer.fresh(new SalesShipping());
		doc.setCustomer(c);
		doc.setCustomid(5L);
		doc.setEntryid(1L);
		doc.setUsestatus(0L);
		SalesShippingDtl line = PubBaseServer.fresh(new SalesShippingDtl());
		line.setGoodsid(goodsid);
		line.setStorageid(storageid);
		line.setBatchid(850L);
		line.setGoodsqty(new BigDecimal(5));
		line.setUnitprice(BigDecimal.ONE);
		// Saving through the screen fixes the line at once: business 8 - 5 = 3, on hand still 8.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("salesShipping", doc, "salesShippingDtl", "salesid", line);
		StQtyLst q = qtyOfBatch(850L);
		assertEquals(0, new BigDecimal(3).compareTo(q.getBusiqty()));
		assertEquals(0, new BigDecimal(8).compareTo(q.getGoodsqty()));

		// the line changed to 6: its old out record goes (deleteTmpStInOut), the new one takes 6
		SalesShipping savedDoc = (SalesShipping) saved.getUserObject();
		SalesShippingDtl savedLine = (SalesShippingDtl) find(SalesShippingDtl.class, "salesid", savedDoc.getSalesid()).get(0);
		// Marked modified under a saved header, so the save treats it as a change: the old out
		// record of 5 goes and a new one of 6 is taken, leaving 8 - 6 = 2 and exactly one record
		// for the line.
		savedLine.setGoodsqty(new BigDecimal(6));
		savedLine.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		savedDoc.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		PubBaseServer.saveWithDetails("salesShipping", savedDoc, "salesShippingDtl", "salesid", savedLine);
		assertEquals(0, new BigDecimal(2).compareTo(qtyOfBatch(850L).getBusiqty()));
		assertEquals(1, saleTmps(savedLine.getSalesdtlid()).size());

		SalesShipping doc2 = PubBaseServer.fresh(new SalesShipping());
		doc2.setCustomer(c);
		doc2.setCustomid(5L);
		doc2.setEntryid(1L);
		doc2.setUsestatus(0L);
		SalesShippingDtl big = PubBaseServer.fresh(new SalesShippingDtl());
		big.setGoodsid(goodsid);
		big.setStorageid(storageid);
		big.setBatchid(850L);
		big.setGoodsqty(new BigDecimal(3));
		big.setUnitprice(BigDecimal.ONE);
		// A second document asking 3 against the 2 left must fail with the shortage message and
		// take nothing, so business stays 2.
		Courier resp = saveRequestWithDetail(doc2, big);
		assertEquals("failed", resp.getParamMap().get("result"));
		assertTrue(String.valueOf(resp.getParamMap().get("message")), String.valueOf(resp.getParamMap().get("message")).contains("库存不足"));
		assertEquals(0, new BigDecimal(2).compareTo(qtyOfBatch(850L).getBusiqty()));
	}

	/** the save tree of PubBaseServer.saveWithDetails, answer unchecked (error path) */
	private static Courier saveRequestWithDetail(EOTEntity master, EOTEntity detail) {
		// Builds the same tree saveWithDetails sends: a root relation mapping salesid, the master
		// node, a child relation naming the salesShippingDtl form with the same mapping, and the
		// detail under it. The raw answer is returned, so the caller can read a failed result and
		// its message.
		EOTEntityRelation top = new EOTEntityRelation();
		top.getRelationMap().put("salesid", "salesid");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(top);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(master);
		root.add(node);
		EOTEntityRelation childRel = new EOTEntityRelation();
		childRel.getRelationMap().put("salesid", "salesid");
		childRel.getParamMap().put("formId", "salesShippingDtl");
		DefaultMutableTreeNode relNode = new DefaultMutableTreeNode(childRel);
		node.add(relNode);
		relNode.add(new DefaultMutableTreeNode(detail));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, "salesShipping_save");
	}
}
