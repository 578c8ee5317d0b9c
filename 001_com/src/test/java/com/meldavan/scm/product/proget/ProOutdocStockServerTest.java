/*
 * Checks how the requisition screen moves stock. start() logs in and takes the DAO, the service
 * and the transaction manager from the server context. It creates one goods and one storage
 * account, then puts 10 into a stock row keyed by that storage, that goods and the fixed batch,
 * lot, position and detail ids. Each test saves a document with one line through the save handler
 * and reads the stock row back inside a transaction, so the quantities can be traced from 10.
 */
package com.meldavan.scm.product.proget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.product.proget.domain.ProOutdoc;
import com.meldavan.scm.product.proget.domain.ProOutdtl;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 领料单（proOutdoc 界面）的库存：保存领料细单即占用原库存（genIORecordTmp_StProOut：临时出库单配货），确定后记账扣库存；
 * 件数超过可销库存的细单被拒绝（单据状态的出错见 ProOutdocServerTest）
 */
public class ProOutdocStockServerTest {

	private static EOTDao dao;
	private static PubService service;
	/**
	 * Direct DAO reads run outside any request, so they go through this template to get a
	 * transaction.
	 */
	private static TransactionTemplate tx;
	private static Long goodsid, storageid;
	/**
	 * These are fixed ids for the stock key. line() uses the same values, so each saved line
	 * matches the one stock row seeded in start().
	 */
	private static final Long BATCH = 7301L, LOT = 7302L, POS = 7303L, DTL = 7304L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("proOutdocDao");
		service = (PubService) EOTTestServer.start().getContext().getBean("proOutdocService");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// Goods and storage are saved in one transaction, and their generated ids are read back
		// into the static fields.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("领料测试料");
				g.setGoodsunit("袋");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("领料测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				return null;
			}
		});
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setGoodsdetailid(DTL);
		key.setBatchid(BATCH);
		key.setLotid(LOT);
		key.setPosid(POS);
		key.setGoodsstatusid(1L);
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(BigDecimal.TEN);
		m.setModifybusiqty(BigDecimal.TEN);
		// Seeds both the goods quantity and the available quantity with 10.
		service.updateQty(key, m, 3L);
	}

	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	private static StQtyLst qty() {
		// Looks the stock row up by storage only. The storage is created by this class, so the row
		// it finds is the one seeded in start().
		return (StQtyLst) find(StQtyLst.class, "storageid", storageid).get(0);
	}

	/** a temporary requisition as ProOutdocTableForm.beforeNew makes it */
	private static ProOutdoc doc() {
		ProOutdoc doc = PubBaseServer.fresh(new ProOutdoc());
		doc.setUsestatus(0L);
		doc.setCredate(new Date());
		doc.setInputmanid(1L);
		doc.setEntryid(1L);
		doc.setModifyflag(0L);
		// Both the document and the line use the storage created in start() as stsetid, not the
		// default 9966, so they match the seeded stock key.
		doc.setStsetid(storageid);
		return doc;
	}

	private static ProOutdtl line(int goodsqty, int timeqty) {
		ProOutdtl d = PubBaseServer.fresh(new ProOutdtl());
		d.setUsestatus(0L);
		d.setStsetid(storageid);
		d.setGoodsid(goodsid);
		d.setGoodsdtlid(DTL);
		d.setBatchid(BATCH);
		d.setLotid(LOT);
		d.setPosid(POS);
		d.setGoodsstatusid(1L);
		d.setGoodsqty(new BigDecimal(goodsqty));
		d.setTimeqty(new BigDecimal(timeqty));
		return d;
	}

	@Test
	public void savedLineReservesStockAndPostingTakesItOut() {
		// Saves a master with one detail of 3 pieces in 3 boxes, linked by getid.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("proOutdoc", doc(), "proOutdtl", "getid", line(3, 3));
		ProOutdoc doc = (ProOutdoc) saved.getUserObject();
		ProOutdtl dtl = (ProOutdtl) find(ProOutdtl.class, "getid", doc.getGetid()).get(0);
		IORecordTmp tmp = null;
		// Among the temporary I/O records for this detail, the one with comefrom 60 is kept. If
		// none matches, tmp stays null and the next assertion throws a NullPointerException.
		for (Object o : find(IORecordTmp.class, "sourceid", dtl.getGetdtlid()))
			if (Long.valueOf(60L).equals(((IORecordTmp) o).getComefrom()))
				tmp = (IORecordTmp) o;
		assertEquals(Long.valueOf(60L), tmp.getSourcetable());
		IORecordDetailTmp tdtl = (IORecordDetailTmp) find(IORecordDetailTmp.class, "inoutid", tmp.getInoutid()).get(0);
		assertEquals(Long.valueOf(1L), tdtl.getFixflag());
		// Saving reserved 3 of the seeded 10, so the available quantity is 10 - 3 = 7. compareTo
		// is used so that 7 and 7.00 still count as equal.
		assertEquals(0, new BigDecimal(7).compareTo(qty().getBusiqty()));

		// Posting needs a confirmed document, so confirm must succeed before recacc is sent.
		assertEquals(0, PubBaseServer.row(PubBaseServer.command("proOutdoc", "confirm", null, doc), 0).getEot_result());
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("proOutdoc", "recacc", null, doc), 0);
		// The row's message is the failure text if posting is refused.
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		StQtyLst q = qty();
		assertEquals(0, new BigDecimal(7).compareTo(q.getGoodsqty()));
		// After posting, the goods quantity drops by 3 to 7, and the available quantity stays at
		// 7, so the 3 is not subtracted a second time.
		assertEquals(0, new BigDecimal(7).compareTo(q.getBusiqty()));
	}

	@Test
	public void lineBeyondTheStockIsRefused() {
		// 2 boxes pass the screen's box check, their 20 pieces are more than the stock: nothing reserved
		BigDecimal before = qty().getBusiqty();
		// The available quantity is read first because it is 10 or 7, depending on whether the
		// other test has already run; 20 pieces exceed either.
		Courier resp = saveRequest(doc(), line(20, 2));
		assertEquals("failed", resp.getParamMap().get("result"));
		assertTrue(String.valueOf(resp.getParamMap().get("message")), String.valueOf(resp.getParamMap().get("message")).contains("库存不足"));
		assertEquals(0, before.compareTo(qty().getBusiqty()));
	}

	/** the save tree of PubBaseServer.saveWithDetails, answer unchecked (error path) */
	private static Courier saveRequest(EOTEntity master, EOTEntity detail) {
		// Builds the tree by hand for one master and one detail. getid is mapped to itself at the
		// root and on the child relation, and the child relation's formId proOutdtl names the
		// detail screen.
		EOTEntityRelation top = new EOTEntityRelation();
		top.getRelationMap().put("getid", "getid");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(top);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(master);
		root.add(node);
		EOTEntityRelation childRel = new EOTEntityRelation();
		childRel.getRelationMap().put("getid", "getid");
		childRel.getParamMap().put("formId", "proOutdtl");
		DefaultMutableTreeNode relNode = new DefaultMutableTreeNode(childRel);
		node.add(relNode);
		relNode.add(new DefaultMutableTreeNode(detail));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new java.util.HashMap());
		return EOTTestServer.send(req, "proOutdoc_save");
	}
}
