/*
 * Tests the move order's stock effects end to end against the test server. start saves one goods
 * item and one storage, then books 8 units at position FROM. The test saves a move order whose one
 * line moves 5 units from FROM to TO. It then checks the quantities after the save and after
 * moveFinish, and checks that a second moveFinish is refused. The static ids set in start are what
 * key, qtyAt and the test use to find the same stock rows.
 */
package com.meldavan.scm.tr.order.trmoveorder.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import javax.swing.tree.DefaultMutableTreeNode;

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
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrder;
import com.meldavan.scm.tr.order.trmoveorder.domain.TrMoveOrderDtl;

/**
 * 移位单（TrService.createMvalter）：保存的移位细单占可销数，移位完成把 5 从原货位移到新货位；已完成的再完成出错
 */
public class TrMoveOrderActionTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	private static Long goodsid, storageid;
	/**
	 * Only FROM is given stock in start; stock at TO comes only from the move.
	 */
	private static final Long FROM = 1L, TO = 2L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("trMoveOrderDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// The goods and storage are saved inside a transaction so that their generated ids can be
		// read back into the static fields before any stock is booked.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("移位测试品");
				g.setGoodsunit("盒");
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("移位测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				return null;
			}
		});
		// Books 8 into both quantities at FROM through the service, so the move has stock to take
		// from; the 3L is passed on as it stands.
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(new BigDecimal(8));
		m.setModifybusiqty(new BigDecimal(8));
		((PubService) EOTTestServer.start().getContext().getBean("trMoveOrderService")).updateQty(key(FROM), m, 3L);
	}

	/**
	 * Every detail id is set to goodsid. The move line sets its ori ids the same way, so booking
	 * and moving hit one stock row.
	 */
	private static StQtyLst key(Long posid) {
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setGoodsdetailid(goodsid);
		key.setBatchid(goodsid);
		key.setLotid(goodsid);
		key.setPosid(posid);
		key.setGoodsstatusid(1L);
		return key;
	}

	/**
	 * Scans every stock row of the goods and returns the one at posid, or null. A null makes the
	 * following assertion throw NullPointerException.
	 */
	private static StQtyLst qtyAt(final Long posid) {
		return (StQtyLst) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				for (Object o : dao.findByProperty(StQtyLst.class, "goodsid", goodsid))
					if (posid.equals(((StQtyLst) o).getPosid()))
						return o;
				return null;
			}
		});
	}

	@Test
	public void moveFinishMovesStockToNewPosition() {
		TrMoveOrder order = PubBaseServer.fresh(new TrMoveOrder());
		order.setStorageid(storageid);
		order.setUsestatus(0L);
		TrMoveOrderDtl dtl = PubBaseServer.fresh(new TrMoveOrderDtl());
		dtl.setGoodsid(goodsid);
		dtl.setOrigoodsdtlid(goodsid);
		dtl.setOribatchid(goodsid);
		dtl.setOrilotid(goodsid);
		dtl.setOriposid(FROM);
		dtl.setOrigoodsstatusid(1L);
		dtl.setNewposid(TO);
		// Moves 5 of the 8 units held at FROM.
		dtl.setGoodsqty(new BigDecimal(5));
		dtl.setTimeqty(new BigDecimal(5));
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("trMoveOrder", order, "trMoveOrderDtl", "stadjustid", dtl);
		// Saving alone holds the moved units back from busiqty: 8 - 5 = 3.
		assertEquals(0, new BigDecimal(3).compareTo(qtyAt(FROM).getBusiqty()));
		TrMoveOrder savedOrder = (TrMoveOrder) saved.getUserObject();

		// Takes the first row of the command's result. An eot_result of 0 means success, and
		// eot_message is shown if it fails.
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("trMoveOrder", "moveFinish", null, savedOrder), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// After finishing, FROM keeps 3 in both quantities and TO gets 5, so the 8 units are all
		// still accounted for.
		assertEquals(0, new BigDecimal(3).compareTo(qtyAt(FROM).getGoodsqty()));
		assertEquals(0, new BigDecimal(3).compareTo(qtyAt(FROM).getBusiqty()));
		assertEquals(0, new BigDecimal(5).compareTo(qtyAt(TO).getGoodsqty()));
		assertEquals(0, new BigDecimal(5).compareTo(qtyAt(TO).getBusiqty()));

		// Finishing the same order again must fail with -1, because the order is no longer in the
		// temporary state.
		row = PubBaseServer.row(PubBaseServer.command("trMoveOrder", "moveFinish", null, savedOrder), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("不是临时状态"));
	}
}
