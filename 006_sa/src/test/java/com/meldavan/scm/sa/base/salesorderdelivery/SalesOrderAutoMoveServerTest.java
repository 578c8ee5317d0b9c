/*
 * Tests the saPlaceqty allocation of sales orders when goods sit on a whole-package position with
 * no pack size, so no whole case can be counted. start creates one storage, a storage set holding
 * it and two positions, flag 1 for whole and flag 2 for loose, plus entry membership for a fixed
 * customer. Each test adds goods with 10 units on the whole position, with or without a default
 * mapping to the loose position, then places a confirmed order of 4 and checks stock and placement
 * rows.
 */
package com.meldavan.scm.sa.base.salesorderdelivery;

import static org.junit.Assert.assertEquals;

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
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goodsdefaultpos.domain.GoodsDefaultPosDtl;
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
 * 销售订单分配（salesOrderDelivery 界面 saPlaceqty）里整件货位算不出整箱数的余量：autoMove 把它从整件货位移到货品的散件货位
 * （默认货位设置的移动货位），出库临时细单和配货明细就落在散件货位上；货品没有散件货位时不移库
 */
public class SalesOrderAutoMoveServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * Fixed ids; the customer is only registered in entry 1 through EntryCustomer, and the agent
	 * ties batch, policy and order line together.
	 */
	private static final Long CUSTOM = 97701L, AGENT = 97702L;
	/**
	 * Created once in start and shared by both tests.
	 */
	private static Long storageid, stsetid, wholePos, loosePos;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesOrderDeliveryDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Storage st = new Storage();
				st.setStoragename("移库分配保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				Stset set = new Stset();
				set.setStsetname("移库分配集合");
				set.setUsestatus(1L);
				dao.save(set);
				stsetid = set.getStsetid();
				StsetDtl sd = new StsetDtl();
				sd.setStsetid(stsetid);
				sd.setStorageid(storageid);
				sd.setUsestatus(1L);
				dao.save(sd);
				wholePos = pos("YK-Z", 1L);
				loosePos = pos("YK-S", 2L);
				EntryCustomer ec = new EntryCustomer();
				ec.setCustomid(CUSTOM);
				ec.setEntryid(1L);
				ec.setGspusestatus(1L);
				dao.save(ec);
				return null;
			}
		});
	}

	/**
	 * Saves a position with the given goodsunitflag and returns its generated id.
	 */
	private static Long pos(String no, Long unitflag) {
		StPos p = new StPos();
		p.setPosno(no);
		p.setGoodsunitflag(unitflag);
		dao.save(p);
		return p.getPosid();
	}

	/** goods on a whole-package position without a pack size (no whole package can be counted), 10 in stock */
	private static Long[] goods(final String name, final boolean loosePosSet) {
		// Returns the new goods id and batch id, in that order.
		return (Long[]) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname(name);
				g.setGoodsunit("盒");
				g.setUsestatus(1L);
				dao.save(g);
				GoodsDetail d = new GoodsDetail();
				d.setGoodsid(g.getGoodsid());
				d.setUsestatus(1L);
				dao.save(d);
				BatchNumber b = new BatchNumber();
				b.setGoodsid(g.getGoodsid());
				b.setDeputyid(AGENT);
				b.setCompanyid(1L);
				dao.save(b);
				// A confirmed sale policy for the customer and agent, so the goods can be placed
				// for this order.
				SaHighSet h = new SaHighSet();
				h.setCustomid(CUSTOM);
				h.setGoodsid(g.getGoodsid());
				h.setEntryid(1L);
				h.setAgentid(AGENT);
				h.setUsestatus(1L);
				dao.save(h);
				StQtyLst l = new StQtyLst();
				l.setStorageid(storageid);
				l.setGoodsid(g.getGoodsid());
				l.setGoodsdetailid(d.getGoodsdtlid());
				l.setBatchid(b.getBatchid());
				l.setPosid(wholePos);
				l.setGoodsstatusid(1L);
				l.setGoodsqty(BigDecimal.TEN);
				l.setBusiqty(BigDecimal.TEN);
				dao.save(l);
				// The default-position row maps the whole position to loosePos as its move target;
				// leaving it out is the case where nothing should move.
				if (loosePosSet) {
					GoodsDefaultPosDtl p = new GoodsDefaultPosDtl();
					p.setStorageid(storageid);
					p.setGoodsid(g.getGoodsid());
					p.setPosid(wholePos);
					p.setMvposid(loosePos);
					p.setUsestatus(1L);
					dao.save(p);
				}
				return new Long[] { g.getGoodsid(), b.getBatchid() };
			}
		});
	}

	/**
	 * Saves a header with usestatus 2 and one line of qty units through the agent, and returns the
	 * header.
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

	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	private static EOTEntity place(SalesOrder o) {
		// Allocates from the test's storage set; the command's first row tells success or failure.
		return PubBaseServer.row(PubBaseServer.command("salesOrderDelivery", "saPlaceqty",
				PubBaseServer.params("sabmsstset", stsetid, "bmsgmoosrecflag", 0L, "saconmultiexec", 1L), o), 0);
	}

	/** busiqty/goodsqty of the goods' stock row at a position */
	private static BigDecimal[] stock(Long goodsid, Long posid) {
		// Index 0 is goodsqty and 1 is busiqty of the row at posid; null means the goods has no
		// stock row there.
		for (Object o : find(StQtyLst.class, "goodsid", goodsid)) {
			StQtyLst l = (StQtyLst) o;
			if (posid.equals(l.getPosid())) {
				return new BigDecimal[] { l.getGoodsqty(), l.getBusiqty() };
			}
		}
		return null;
	}

	@Test
	public void remainderIsMovedToTheLoosePositionAndPlacedThere() {
		Long[] g = goods("移库分配片", true);
		SalesOrder o = order(g[0], 4);
		EOTEntity row = place(o);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// 10 - 4 = 6 remain on the whole position, in both goods and business quantity.
		assertEquals(0, new BigDecimal(6).compareTo(stock(g[0], wholePos)[0]));
		assertEquals(0, new BigDecimal(6).compareTo(stock(g[0], wholePos)[1]));
		// 4 moved in, all of them taken by the outbound line
		assertEquals(0, new BigDecimal(4).compareTo(stock(g[0], loosePos)[0]));
		// The loose position holds the 4 moved units, and all of them are already committed, so
		// its business quantity is 0.
		assertEquals(0, BigDecimal.ZERO.compareTo(stock(g[0], loosePos)[1]));
		SalesOrderDtl dtl = (SalesOrderDtl) find(SalesOrderDtl.class, "conid", o.getConid()).get(0);
		List<SalesOrderDeliveryDetail> placed = find(SalesOrderDeliveryDetail.class, "condtlid", dtl.getCondtlid());
		// The order line is placed in one row, on the loose position, from the test's batch, for
		// all 4 units.
		assertEquals(1, placed.size());
		assertEquals(loosePos.longValue(), placed.get(0).getPosid());
		assertEquals(g[1], placed.get(0).getBatchid());
		assertEquals(0, new BigDecimal(4).compareTo(placed.get(0).getDtlgoodsqty()));
	}

	@Test
	public void withoutALoosePositionNothingIsMoved() {
		Long[] g = goods("移库无散件位片", false);
		EOTEntity row = place(order(g[0], 4));
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// Without a mapping, the whole position keeps its full business quantity of 10, and no
		// stock row is made on the loose position.
		assertEquals(0, BigDecimal.TEN.compareTo(stock(g[0], wholePos)[1]));
		assertEquals(null, stock(g[0], loosePos));
	}
}
