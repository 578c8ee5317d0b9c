/*
 * Tests confirming a stock-adjustment task that moves goods from position FROM to position TO
 * within one storage. The @BeforeClass setup saves a goods and a storage, keeps their generated
 * ids in static fields, and seeds 6 units at FROM through updateQty. The test first has autoMove
 * create a task for 4 of the 6 and confirms it, which leaves 2 at FROM and 4 at TO. It then
 * confirms the same task again, which is refused, and confirms a hand-made task for 3, which is
 * refused because only 2 are left. Every DAO read and write goes through the shared
 * TransactionTemplate.
 */
package com.meldavan.scm.tr.order.adjusttmp.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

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
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.service.TrService;

/**
 * 调整定单确定（TrService.confirm(stadjustid, employee)）：散件货位预警生成的补货任务（autoMove）确定后把 4 从整件货位移到拣货货位；重复确定、原货位库存不足的出错
 */
public class AdjustTmpActionTest {

	/**
	 * Taken from the adjustTmpDao bean; the test saves and looks up goods, storages, tasks and
	 * stock rows through it, always inside tx.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;
	private static Long GOODS, STORAGE;
	/**
	 * Fixed position ids used as they are; the setup creates no position rows for them.
	 */
	private static final Long FROM = 1L, TO = 2L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("adjustTmpDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// Saves the goods and the storage in one transaction, so GOODS and STORAGE hold their
		// generated ids before key() reads them below.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("补货测试品");
				g.setGoodsunit("盒");
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				GOODS = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("补货测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				STORAGE = st.getStorageid();
				return null;
			}
		});
		// This has to come after the transaction above, because key() copies the STORAGE and GOODS
		// ids set there.
		StQtyLst key = key(FROM);
		// Seeds FROM with 6 in both goods and business quantity; the move in the test is measured
		// against this 6.
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(new BigDecimal(6));
		m.setModifybusiqty(new BigDecimal(6));
		((PubService) EOTTestServer.start().getContext().getBean("adjustTmpService")).updateQty(key, m, 3L);
	}

	/**
	 * Builds the stock-row key for this goods and storage at a given position, with goods status
	 * 1, the same status the tasks carry.
	 */
	private static StQtyLst key(Long posid) {
		StQtyLst key = new StQtyLst();
		key.setStorageid(STORAGE);
		key.setGoodsid(GOODS);
		key.setPosid(posid);
		key.setGoodsstatusid(1L);
		return key;
	}

	/**
	 * Scans every stock row of the goods and returns the goods quantity at posid. It returns ZERO
	 * when no row exists, so a position that has never held the goods reads as 0 rather than null.
	 */
	private static BigDecimal qtyAt(final Long posid) {
		return (BigDecimal) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				for (Object o : dao.findByProperty(StQtyLst.class, "goodsid", GOODS))
					if (posid.equals(((StQtyLst) o).getPosid()))
						return ((StQtyLst) o).getGoodsqty();
				return BigDecimal.ZERO;
			}
		});
	}

	/**
	 * Saves a FROM-to-TO task directly, without autoMove, using the same flag 1 that the test
	 * checks on the autoMove task. The entity is declared final outside the callback so that it
	 * can be returned carrying its generated id.
	 */
	private static AdjustTmp task(final BigDecimal qty) {
		final AdjustTmp a = new AdjustTmp();
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				a.setStorageid(STORAGE);
				a.setGoodsid(GOODS);
				a.setPosid(FROM);
				a.setNewposid(TO);
				a.setGoodsstatusid(1L);
				a.setGoodsqty(qty);
				a.setAdjustoffflag(1L);
				a.setEntryid(1L);
				dao.save(a);
				return null;
			}
		});
		return a;
	}

	/**
	 * Sends the confirm command to the adjustTmp screen. The request itself must report "success"
	 * even when confirming fails; a refusal only shows in the returned row, as eot_result -1 with
	 * a message.
	 */
	private static EOTEntity confirm(AdjustTmp a) {
		Courier resp = PubBaseServer.command("adjustTmp", "confirm", null, a);
		assertEquals("success", resp.getParamMap().get("result"));
		return PubBaseServer.row(resp, 0);
	}

	@Test
	public void confirmMovesStockToNewPosition() throws Exception {
		// the task as the scattered-position warning makes it (TrService.autoMove): 4 wanted, 6 in the row
		TrService service = (TrService) EOTTestServer.start().getContext().getBean("trScatPosWarmService");
		service.autoMove(0L, null, STORAGE, GOODS, null, null, null, 1L, new BigDecimal(4), new BigDecimal(6), FROM, TO, 1L);
		AdjustTmp a = (AdjustTmp) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				// Takes the first task of this goods. Only the autoMove task exists at this point,
				// because task() is called later.
				return dao.findByProperty(AdjustTmp.class, "goodsid", GOODS).get(0);
			}
		});
		assertEquals(Long.valueOf(1L), a.getAdjustoffflag());
		assertEquals(0, new BigDecimal(4).compareTo(a.getGoodsqty()));
		EOTEntity row = confirm(a);
		// An eot_result of 0 means the confirm went through; the row's message is shown if it did
		// not.
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		assertEquals(Long.valueOf(2L), ((AdjustTmp) row).getAdjustoffflag());
		// 6 seeded minus 4 moved leaves 2 at FROM, and TO now holds the 4.
		assertEquals(0, new BigDecimal(2).compareTo(qtyAt(FROM)));
		assertEquals(0, new BigDecimal(4).compareTo(qtyAt(TO)));

		// The same task again: its confirmed flag is now 2, and the row is refused with "已经确定".
		row = confirm(a);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("已经确定"));

		// only 2 left at the old position
		row = confirm(task(new BigDecimal(3)));
		// The task asks for 3 but FROM holds 2, so it is refused with "库存不足".
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("库存不足"));
		// FROM is still 2, so the refused confirm moved nothing.
		assertEquals(0, new BigDecimal(2).compareTo(qtyAt(FROM)));
	}
}
