/*
 * Tests how the price-adjustment screen handles stock. start saves goods, a storage, a batch and
 * three positions, all with fixed goods-detail and lot ids. Two positions are given counts of 1,
 * and one is given counts of 2 but holds no stock. It then stocks 3 and 5 units of that batch at
 * the first two positions. The first test saves an adjustment line for 6 units and checks the
 * business stock held across both rows, plus the position counts. The second test uses its own
 * batch and position, so the first test's holds do not affect it. It confirms an adjustment of 4
 * units from price 10 to 9 and checks the old and new batch rows, the offsetting purchase document
 * and the refused second confirm. Lookups go through the DAO's findByProperty inside the shared
 * template.
 */
package com.meldavan.scm.su.order.suPriceAlter;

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
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlter;
import com.meldavan.scm.su.order.suPriceAlter.domain.SuPriceAlterDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 采购价格调整（suPriceAlter 界面）的库存：保存调整细单按库存项逐行占用业务库存（每行检查库存项 checkStQtyLst，
 * 行间释放空货位 releaseEmptyPos：没有货的货位计数清零，有货的不动）；确定把调整数量移到新批号并生成冲价采购单，不能再确定
 */
public class SuPriceAlterStockServerTest {

	private static EOTDao dao;
	private static PubService service;
	private static TransactionTemplate tx;
	/**
	 * Filled once inside start's transaction and then shared by both tests.
	 */
	private static Long goodsid, storageid, batchid, emptyPos, posA, posB;
	/**
	 * Every stock key and adjustment line uses these two ids, so they all address the same goods
	 * detail and lot.
	 */
	private static final Long LOT = 7402L, DTL = 7403L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("suPriceAlterDao");
		service = (PubService) EOTTestServer.start().getContext().getBean("suPriceAlterService");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("冲价测试片");
				g.setGoodsunit("盒");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("冲价测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				b.setGoodsdtlid(DTL);
				b.setUnitprice(new BigDecimal("10"));
				b.setTaxrate(new BigDecimal("0.13"));
				b.setCredate(new Date());
				b.setCreatefrom(1L);
				dao.save(b);
				batchid = b.getBatchid();
				// The position counts are written directly here; they are not derived from any
				// stock.
				posA = pos("ALT-A", 1L);
				posB = pos("ALT-B", 1L);
				// counters left over from goods long gone
				emptyPos = pos("ALT-EMPTY", 2L);
				return null;
			}
		});
		// Stock is added after the setup transaction commits: 3 units at posA and 5 at posB, 8 in
		// all for the batch.
		stock(batchid, posA, 3);
		stock(batchid, posB, 5);
	}

	private static Long pos(String no, Long goodsnum) {
		StPos p = new StPos();
		p.setPosno(no);
		p.setUsestatus(1L);
		p.setExistsgoodsnum(goodsnum);
		p.setExistslotsnum(goodsnum);
		// The percent is ten times the count, so 1 gives 10 and 2 gives 20.
		p.setExistspercent(new BigDecimal(goodsnum * 10));
		dao.save(p);
		return p.getPosid();
	}

	/**
	 * Changes the goods, business and position quantities by the same amount for one batch and
	 * position, with every other key part fixed.
	 */
	private static void stock(Long bid, Long posid, int qty) throws Exception {
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setGoodsdetailid(DTL);
		key.setBatchid(bid);
		key.setLotid(LOT);
		key.setPosid(posid);
		key.setGoodsstatusid(1L);
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(new BigDecimal(qty));
		m.setModifybusiqty(new BigDecimal(qty));
		m.setModifyposqty(new BigDecimal(qty));
		service.updateQty(key, m, 3L);
	}

	/**
	 * Runs the lookup in the template so that it reads through a transaction.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	/**
	 * Scans every stock row in the test storage for the batch and position pair; if there is none
	 * it returns null, and a chained getter then throws.
	 */
	private static StQtyLst at(Long bid, Long posid) {
		for (Object o : find(StQtyLst.class, "storageid", storageid))
			if (bid.equals(((StQtyLst) o).getBatchid()) && posid.equals(((StQtyLst) o).getPosid()))
				return (StQtyLst) o;
		return null;
	}

	private static StPos position(Long posid) {
		return (StPos) find(StPos.class, "posid", posid).get(0);
	}

	@Test
	public void savedLineHoldsStockRowByRowAndReleasesEmptyPositions() {
		SuPriceAlter doc = PubBaseServer.fresh(new SuPriceAlter());
		doc.setUsestatus(0L);
		doc.setEntryid(1L);
		doc.setSupplyid(1L);
		doc.setCredate(new Date());
		SuPriceAlterDtl d = PubBaseServer.fresh(new SuPriceAlterDtl());
		d.setStorageid(storageid);
		d.setGoodsid(goodsid);
		d.setGoodsdtlid(DTL);
		d.setBatchid(batchid);
		d.setLotid(LOT);
		d.setGoodsstatusid(1L);
		// A business quantity of 6 is more than either row holds alone (3 or 5), so the hold has
		// to take from both rows.
		d.setBusiqty(new BigDecimal(6));
		d.setAltergoodsqty(new BigDecimal(6));
		d.setUnitprice(new BigDecimal("10"));
		d.setAlterprice(new BigDecimal("9"));
		// The price change of -1 is the new price minus the old one, 9 - 10.
		d.setModifyprice(new BigDecimal("-1"));
		d.setTaxrate(new BigDecimal("0.13"));
		PubBaseServer.saveWithDetails("suPriceAlter", doc, "suPriceAlterDtl", "docid", d);
		BigDecimal busi = at(batchid, posA).getBusiqty().add(at(batchid, posB).getBusiqty());
		// 8 units of business stock minus the 6 held leaves 2 across the two rows.
		assertEquals(0, new BigDecimal(2).compareTo(busi));
		// The goods quantity stays at 3 + 5 = 8, because saving holds business stock only.
		assertEquals(0, new BigDecimal(8).compareTo(at(batchid, posA).getGoodsqty().add(at(batchid, posB).getGoodsqty())));

		// The empty position had counts of 2 but no goods, so they are reset to 0.
		assertEquals(Long.valueOf(0L), position(emptyPos).getExistsgoodsnum());
		assertEquals(0, BigDecimal.ZERO.compareTo(position(emptyPos).getExistspercent()));
		// posA and posB still hold goods, so their counts of 1 stay as they were.
		assertEquals(Long.valueOf(1L), position(posA).getExistsgoodsnum());
		assertEquals(Long.valueOf(1L), position(posB).getExistsgoodsnum());
	}

	/**
	 * 确定（suPriceAlter_confirm）：调整数量移到按调整后价格新生成的批号上（原库存项减、货位数量减），生成冲价采购单
	 * （sutypeid 5，总额 = 调整数量 x 差价），调整单转正式；再确定被拒绝
	 */
	@Test
	public void confirmMovesAdjustedQtyOntoNewBatch() throws Exception {
		final Long[] ids = new Long[2];
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				b.setGoodsdtlid(DTL);
				b.setUnitprice(new BigDecimal("10"));
				b.setTaxrate(new BigDecimal("0.13"));
				b.setCredate(new Date());
				b.setCreatefrom(1L);
				dao.save(b);
				ids[0] = b.getBatchid();
				ids[1] = pos("ALT-C", 1L);
				return null;
			}
		});
		Long oldBatch = ids[0], posC = ids[1];
		// This test's own batch gets 10 units at posC, separate from the rows used in the first
		// test.
		stock(oldBatch, posC, 10);

		SuPriceAlter doc = PubBaseServer.fresh(new SuPriceAlter());
		doc.setUsestatus(0L);
		doc.setEntryid(1L);
		doc.setSupplyid(1L);
		doc.setCredate(new Date());
		SuPriceAlterDtl d = PubBaseServer.fresh(new SuPriceAlterDtl());
		d.setStorageid(storageid);
		d.setGoodsid(goodsid);
		d.setGoodsdtlid(DTL);
		d.setBatchid(oldBatch);
		d.setLotid(LOT);
		d.setGoodsstatusid(1L);
		// The business quantity covers all 10 units, but only 4 of them are adjusted.
		d.setBusiqty(BigDecimal.TEN);
		d.setAltergoodsqty(new BigDecimal(4));
		d.setUnitprice(new BigDecimal("10"));
		d.setAlterprice(new BigDecimal("9"));
		d.setModifyprice(new BigDecimal("-1"));
		d.setTaxrate(new BigDecimal("0.13"));
		DefaultMutableTreeNode node = PubBaseServer.saveWithDetails("suPriceAlter", doc, "suPriceAlterDtl", "docid", d);
		SuPriceAlter saved = (SuPriceAlter) node.getUserObject();

		EOTEntity row = PubBaseServer.row(PubBaseServer.command("suPriceAlter", "confirm", null, saved), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// 10 - 4 = 6 units stay on the old batch, both as goods quantity and as position quantity.
		assertEquals(0, new BigDecimal(6).compareTo(at(oldBatch, posC).getGoodsqty()));
		assertEquals(0, new BigDecimal(6).compareTo(at(oldBatch, posC).getPosqty()));
		BatchNumber nb = null;
		// Only the batch created by this confirm points at this fresh oldBatch, and the loop keeps
		// the last match.
		for (Object o : find(BatchNumber.class, "oldbatchid", oldBatch))
			nb = (BatchNumber) o;
		assertEquals(Long.valueOf(9L), nb.getCreatefrom());
		assertEquals(0, new BigDecimal(9).compareTo(nb.getUnitprice()));
		// The 4 adjusted units are now on the new batch at the same position, as both goods and
		// business quantity.
		assertEquals(0, new BigDecimal(4).compareTo(at(nb.getBatchid(), posC).getGoodsqty()));
		assertEquals(0, new BigDecimal(4).compareTo(at(nb.getBatchid(), posC).getBusiqty()));
		SuPriceAlter after = (SuPriceAlter) find(SuPriceAlter.class, "docid", saved.getDocid()).get(0);
		assertEquals(Long.valueOf(1L), after.getUsestatus());
		SuDoc su = null;
		// The generated purchase document is found by its memo, which contains the adjustment's
		// docid.
		for (Object o : find(SuDoc.class, "memo", "由采购价格调整总单" + saved.getDocid() + "生成"))
			su = (SuDoc) o;
		assertEquals(Long.valueOf(5L), su.getSutypeid());
		// The total is 4 adjusted units x -1 price change = -4.
		assertEquals(0, new BigDecimal(-4).compareTo(su.getTotal()));

		// This confirm is sent with the reread document, now in usestatus 1; String.valueOf keeps
		// a null message from throwing before the assertion reports it.
		row = PubBaseServer.row(PubBaseServer.command("suPriceAlter", "confirm", null, after), 0);
		assertTrue(row.getEot_message(), String.valueOf(row.getEot_message()).contains("正式状态不允许点击确定"));
	}
}
