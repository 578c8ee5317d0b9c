/*
 * Tests the business-account genRecord service, which adds a line for each goods held in stock in
 * a business account's storages. The start method gets the stinit DAO, the StinitService and the
 * transaction manager from EOTTestServer's context. The test first saves goods, an entry-goods
 * link and a storage in one transaction, then adds stock of 6. It then saves a business account
 * with one detail that points at that storage. genRecord runs twice, with 4 more units added
 * between the runs. The account must keep exactly one line, and its stock quantity must go from 6
 * to 10.
 */
package com.meldavan.scm.su.base.subusiacc;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.busiacc.domain.BusiaccDtl;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.init.stInit.service.StinitService;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 业务帐商品"生成记录"（suBusiacc 界面的 genRecord，存储过程 sp_zx_bms_busi_dtl_calc）：业务帐的库存商品补上明细行、
 * 再生成时不重复并刷新库存数
 */
public class SuBusiaccGenRecordServerTest {

	/**
	 * These three fields are filled in start and shared by the helpers and the test, so start must
	 * run before either helper is used.
	 */
	private static EOTDao dao;
	private static StinitService stock;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// The stinit DAO is used here only for its generic save, which stores entity types other
		// than its own.
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("stinitDao");
		stock = (StinitService) EOTTestServer.start().getContext().getBean("stinitService");
		// The template wraps the setup saves so that they commit before updateQty and genRecord
		// read the rows.
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/**
	 * The same amount is added to both the goods quantity and the business quantity for goods
	 * status 1 of the goods in that storage.
	 */
	private static void addStock(Long storageid, Long goodsid, String qty) throws Exception {
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setGoodsstatusid(1L);
		ModifyQty add = new ModifyQty();
		add.setModifygoodsqty(new BigDecimal(qty));
		add.setModifybusiqty(new BigDecimal(qty));
		stock.updateQty(key, add, 3L);
	}

	private static String genRecord() {
		// The request carries no parameters; the service reports its outcome only through the
		// "message" entry.
		Courier resp = EOTTestServer.send(new Courier(), "suBusiacc_genRecord");
		return (String) resp.getParamMap().get("message");
	}

	@Test
	public void genRecordAddsTheStockedGoodsOnceAndRefreshesTheQty() throws Exception {
		// Holds the generated keys, goods at index 0 and storage at index 1, because the anonymous
		// callback cannot assign to local variables.
		final Long[] ids = new Long[2];
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("业务帐测试片");
				g.setUsestatus(1L);
				dao.save(g);
				EntryGoods eg = new EntryGoods();
				eg.setEntryid(1L);
				eg.setGoodsid(g.getGoodsid());
				eg.setGspusestatus(1L);
				eg.setSuuesstatus(1L);
				dao.save(eg);
				Storage st = new Storage();
				st.setStoragename("业务帐测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				// The ids are read after save so that they are the keys the database generated.
				ids[0] = g.getGoodsid();
				ids[1] = st.getStorageid();
				return null;
			}
		});
		// Stock is added after the setup transaction has committed, so updateQty can see the new
		// goods and storage.
		addStock(ids[1], ids[0], "6");
		Busiacc acc = PubBaseServer.fresh(new Busiacc());
		acc.setBusiname("测试业务帐");
		acc.setUsestatus(1L);
		BusiaccDtl dtl = PubBaseServer.fresh(new BusiaccDtl());
		dtl.setStorageid(ids[1]);
		// saveWithDetails links the detail to the header through busiaccid; the returned node's
		// user object is the saved header, with its id.
		acc = (Busiacc) PubBaseServer.saveWithDetails("busiacc", acc, "busiaccDtl", "busiaccid", dtl).getUserObject();

		assertEquals("执行成功！", genRecord());
		List<SuBusiacc> lines = PubBaseServer.query("suBusiacc", HighQuery.createHighQuery("busiaccid", acc.getBusiaccid()));
		assertEquals(1, lines.size());
		assertEquals(ids[0], lines.get(0).getGoodsid());
		// compareTo is used instead of equals so that a stored scale such as 6.00 still matches 6.
		assertEquals(0, new BigDecimal("6").compareTo(lines.get(0).getStqty()));

		addStock(ids[1], ids[0], "4");
		assertEquals("执行成功！", genRecord());
		lines = PubBaseServer.query("suBusiacc", HighQuery.createHighQuery("busiaccid", acc.getBusiaccid()));
		// Still one line after the second run, so genRecord updates the existing line instead of
		// adding another; the quantity is 6 + 4 = 10.
		assertEquals(1, lines.size());
		assertEquals(0, new BigDecimal("10").compareTo(lines.get(0).getStqty()));
	}
}
