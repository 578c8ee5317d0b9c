/*
 * Tests the saPlaceqty command of salesOrderDelivery against a fixture that start() builds once.
 * The fixture has two goods, a delivery storage set holding one storage, a second storage outside
 * the set, one position and two batches under different agents. Only 6 units of goodsid sit in the
 * set under the policy's agent, so a successful placement must draw from exactly that stock. Each
 * test makes its own order with order(), runs place(), and reads results back with find(), each in
 * a separate transaction through tx. The static ids are written by start() and read by every
 * helper and test.
 */
package com.meldavan.scm.sa.base.salesorderdelivery;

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
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;
import com.meldavan.scm.sa.base.salesorderdelivery.domain.SalesOrderDeliveryDetail;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stset.domain.Stset;
import com.meldavan.scm.tr.base.stset.domain.StsetDtl;

/**
 * 销售订单分配（salesOrderDelivery 界面 saPlaceqty）：按发货保管帐集合取可分配库存（getStqtylstSum：集合内保管帐、合格品、
 * 有货位、批号的代理商是订单政策的代理商，近效期先出），分配后占用业务库存；集合里没有可分配库存时的出错
 */
public class SalesOrderDeliveryServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * Fixed ids set straight onto entities: CUSTOM is the customer on the orders and policy rows,
	 * AGENT is the agent on both policy rows and every order line, and OTHER_AGENT appears only on
	 * otherBatch.
	 */
	private static final Long CUSTOM = 97601L, AGENT = 97602L, OTHER_AGENT = 97603L;
	/**
	 * All of these are set inside start(), so no helper or test may run before it; batch() and
	 * qty() read goodsid, goodsdtlid and posid.
	 */
	private static Long goodsid, noStockGoods, goodsdtlid, storageid, outsideStorage, stsetid, posid, batch, otherBatch;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesOrderDeliveryDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// Every fixture save runs in this one callback, so the whole fixture commits together
		// before any test sends a command.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				goodsid = goods("分配测试片");
				noStockGoods = goods("分配无货片");
				// This goods detail, with a pack size of 10, is the one qty() puts on every stock
				// row.
				GoodsDetail d = new GoodsDetail();
				d.setGoodsid(goodsid);
				d.setPacksize(BigDecimal.TEN);
				d.setUsestatus(1L);
				dao.save(d);
				goodsdtlid = d.getGoodsdtlid();
				storageid = storage("分配保管帐");
				outsideStorage = storage("集合外保管帐");
				Stset set = new Stset();
				set.setStsetname("分配发货集合");
				set.setUsestatus(1L);
				dao.save(set);
				stsetid = set.getStsetid();
				// Only storageid is linked into the set; outsideStorage is never added, so its
				// stock lies outside the set that place() names.
				StsetDtl sd = new StsetDtl();
				sd.setStsetid(stsetid);
				sd.setStorageid(storageid);
				sd.setUsestatus(1L);
				dao.save(sd);
				StPos p = new StPos();
				p.setPosno("FP-1");
				p.setGoodsunitflag(2L);
				dao.save(p);
				posid = p.getPosid();
				// batch() reads goodsid, so both batch() calls must come after goods() has set it.
				batch = batch(AGENT);
				otherBatch = batch(OTHER_AGENT);
				EntryCustomer ec = new EntryCustomer();
				ec.setCustomid(CUSTOM);
				ec.setEntryid(1L);
				ec.setGspusestatus(1L);
				dao.save(ec);
				// Both goods get the same policy row with AGENT, so the only thing noStockGoods
				// lacks is stock rows.
				for (Long g : new Long[] { goodsid, noStockGoods }) {
					SaHighSet h = new SaHighSet();
					h.setCustomid(CUSTOM);
					h.setGoodsid(g);
					h.setEntryid(1L);
					h.setAgentid(AGENT);
					h.setUsestatus(1L);
					dao.save(h);
				}
				// 6 sellable in the set under the policy's agent; more under another agent and outside the set
				qty(storageid, batch, 6);
				qty(storageid, otherBatch, 50);
				qty(outsideStorage, batch, 50);
				return null;
			}
		});
	}

	/**
	 * Saves a usable goods in unit 盒 and returns its generated id; it calls dao.save directly, so
	 * it must run inside a transaction.
	 */
	private static Long goods(String name) {
		Goods g = new Goods();
		g.setGoodsname(name);
		g.setGoodsunit("盒");
		g.setUsestatus(1L);
		dao.save(g);
		return g.getGoodsid();
	}

	private static Long storage(String name) {
		Storage st = new Storage();
		st.setStoragename(name);
		st.setEntryid(1L);
		dao.save(st);
		return st.getStorageid();
	}

	/**
	 * Every batch belongs to goodsid; the agent the allocation filters on is stored as deputyid.
	 */
	private static Long batch(Long agentid) {
		BatchNumber b = new BatchNumber();
		b.setGoodsid(goodsid);
		b.setDeputyid(agentid);
		b.setCompanyid(1L);
		dao.save(b);
		return b.getBatchid();
	}

	/**
	 * Writes one qualified stock row at posid with goodsqty and busiqty both equal to q; busiqty
	 * is the figure the first test expects placement to lower.
	 */
	private static void qty(Long storage, Long batchid, int q) {
		StQtyLst l = new StQtyLst();
		l.setStorageid(storage);
		l.setGoodsid(goodsid);
		l.setGoodsdetailid(goodsdtlid);
		l.setBatchid(batchid);
		l.setPosid(posid);
		l.setGoodsstatusid(1L);
		l.setGoodsqty(new BigDecimal(q));
		l.setBusiqty(new BigDecimal(q));
		dao.save(l);
	}

	/**
	 * Saves an order header with usestatus 2 and a single AGENT line for the given goods and
	 * quantity in its own transaction; it returns the header so tests can find its lines by conid.
	 */
	private static SalesOrder order(final Long goods, final int qty) {
		return (SalesOrder) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				SalesOrder o = new SalesOrder();
				o.setCustomid(CUSTOM);
				o.setEntryid(1L);
				o.setUsestatus(2L);
				dao.save(o);
				SalesOrderDtl d = new SalesOrderDtl();
				d.setConid(o.getConid());
				d.setGoodsid(goods);
				d.setAgentid(AGENT);
				d.setUsestatus(1L);
				d.setGoodsqty(new BigDecimal(qty));
				dao.save(d);
				return o;
			}
		});
	}

	/**
	 * Each lookup runs in a new transaction, so it sees what the server command has already
	 * committed.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	/**
	 * sabmsstset carries stsetid, which names the delivery set to allocate from; the other two
	 * parameters are fixed values.
	 */
	private static Courier place(SalesOrder o) {
		return PubBaseServer.command("salesOrderDelivery", "saPlaceqty",
				PubBaseServer.params("sabmsstset", stsetid, "bmsgmoosrecflag", 0L, "saconmultiexec", 1L), o);
	}

	@Test
	public void placesOnThePolicyAgentsStockInTheSet() {
		SalesOrder o = order(goodsid, 4);
		EOTEntity row = PubBaseServer.row(place(o), 0);
		// Passing the server message as the assertion text shows why the placement failed.
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		SalesOrderDtl dtl = (SalesOrderDtl) find(SalesOrderDtl.class, "conid", o.getConid()).get(0);
		assertEquals(0, new BigDecimal(4).compareTo(dtl.getSaplaceqty()));
		List<SalesOrderDeliveryDetail> placed = find(SalesOrderDeliveryDetail.class, "condtlid", dtl.getCondtlid());
		assertEquals(1, placed.size());
		assertEquals(batch, placed.get(0).getBatchid());
		assertEquals(storageid, placed.get(0).getStorageid());
		for (Object l : find(StQtyLst.class, "batchid", batch))
			if (storageid.equals(((StQtyLst) l).getStorageid()))
				assertEquals(0, new BigDecimal(2).compareTo(((StQtyLst) l).getBusiqty()));
	}

	@Test
	public void orderWithoutStockInTheSetIsRefused() {
		EOTEntity row = PubBaseServer.row(place(order(noStockGoods, 3)), 0);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("都没有库存"));
	}
}
