/*
 * Checks that confirming a sales shipment writes one cost record for its line from a confirmed
 * cost setting of the same customer and goods. start builds, in a single transaction, the goods,
 * storage, settle type, customer, batch, lot and a stock row of 10. It also creates a cost setting
 * of 2 per unit at 0.9, tied to an area saler, and keeps the ids in static fields for the test.
 * The test saves a shipment with one line of 3, sets its header total, sends confirm and reads the
 * CostManage rows of that line.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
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
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 销售细单新成本归集（PubService 的 gennewcostmanage）：销售发货单界面"确定"后，按客户与货品已确定的核算费用设定给每条细单记一条
 * 费用核算记录
 */
public class SalesCostCollectServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	private static Customer customer;
	/**
	 * Ids filled in by start after each save and read by the test; they are null until start has
	 * run.
	 */
	private static Long goodsid, storageid, batchid, lotid, settletypeid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("costManageDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("归集测试片");
				g.setGoodsunit("盒");
				g.setValidflag(1L);
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("归集测试保管帐");
				st.setEntryid(1L);
				dao.save(st);
				storageid = st.getStorageid();
				SettleType settle = new SettleType();
				settle.setSettletype("归集测试结算");
				settle.setAutorecflag(0L);
				settle.setCashflag(0L);
				dao.save(settle);
				settletypeid = settle.getSettletypeid();
				customer = new Customer();
				customer.setCustomname("归集测试客户");
				dao.save(customer);
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				b.setUnitprice(new BigDecimal(8));
				dao.save(b);
				batchid = b.getBatchid();
				LotNumber l = new LotNumber();
				l.setGoodsid(goodsid);
				l.setLotno("GJ01");
				dao.save(l);
				lotid = l.getLotid();
				// A stock row of 10 for the exact storage, batch, lot and status 1 that the
				// shipment line uses, so confirm has stock to take.
				StQtyLst q = new StQtyLst();
				q.setStorageid(storageid);
				q.setGoodsid(goodsid);
				q.setBatchid(batchid);
				q.setLotid(lotid);
				q.setGoodsstatusid(1L);
				q.setGoodsqty(BigDecimal.TEN);
				q.setBusiqty(BigDecimal.TEN);
				q.setOutwaitqty(BigDecimal.ZERO);
				dao.save(q);
				// a confirmed cost setting of the customer and goods: 2 per unit, at 90%
				AreaSaler saler = new AreaSaler();
				saler.setEntryid(1L);
				saler.setArea(6L);
				saler.setSalername("归集业务员");
				dao.save(saler);
				CostSetDtl set = new CostSetDtl();
				set.setCustomid(customer.getCustomid());
				set.setGoodsid(goodsid);
				set.setAreasalerid(saler.getAreasalerid());
				set.setCostname(9305L);
				set.setOnedividend(new BigDecimal(2));
				set.setDiscount(new BigDecimal("0.9"));
				// usestatus 2 is the confirmed state of the setting; the collected cost record is
				// expected to carry the same status.
				set.setUsestatus(2L);
				dao.save(set);
				return null;
			}
		});
	}

	@Test
	public void confirmedSaleCollectsItsCosts() throws Exception {
		SalesShipping doc = PubBaseServer.fresh(new SalesShipping());
		doc.setCustomer(customer);
		doc.setCustomid(customer.getCustomid());
		doc.setEntryid(1L);
		doc.setUsestatus(2L);
		doc.setSa_mode(0L);
		doc.setSettletypeid(settletypeid);
		SalesShippingDtl line = PubBaseServer.fresh(new SalesShippingDtl());
		line.setGoodsid(goodsid);
		line.setStorageid(storageid);
		line.setBatchid(batchid);
		line.setLotid(lotid);
		line.setGoodsstatusid(1L);
		line.setGoodsqty(new BigDecimal(3));
		line.setUnitprice(new BigDecimal(10));
		// Quantity 3 at price 10 gives the line total 30, which is also written into the header
		// below.
		line.setTotal_line(new BigDecimal(30));
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("salesShipping", doc, "salesShippingDtl", "salesid", line);
		SalesShipping back = (SalesShipping) saved.getUserObject();

		// the header total as the screen shows it (sum of its lines; the save leaves it 0 here)
		final Long sid0 = back.getSalesid();
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				SalesShipping d = (SalesShipping) dao.findByPK(SalesShipping.class, "salesid", sid0);
				d.setTotal(new BigDecimal(30));
				dao.update(d);
				return null;
			}
		});
		// Confirm runs with checkPrice, autokeep and autoSaProSet all 0; row 0 of the answer must
		// report result 0, else its message becomes the failure text.
		EOTEntity row = PubBaseServer.row(PubBaseServer.command("salesShipping", "confirm",
				PubBaseServer.params("checkPrice", 0L, "autokeep", 0L, "autoSaProSet", 0L), back), 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());

		final Long salesid = back.getSalesid();
		List costs = (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				List<SalesShippingDtl> lines = dao.findByProperty(SalesShippingDtl.class, "salesid", salesid);
				// Cost records point at the sales line through saledtlid, so the line is looked up
				// first to get its salesdtlid.
				return dao.findByProperty(CostManage.class, "saledtlid", lines.get(0).getSalesdtlid());
			}
		});
		assertEquals(1, costs.size());
		CostManage cost = (CostManage) costs.get(0);
		// Expected cost: quantity 3 x 2 per unit x discount 0.9 = 5.4; compareTo ignores scale.
		assertEquals(0, new BigDecimal("5.4").compareTo(cost.getCosttotal()));
		assertEquals(Long.valueOf(2L), cost.getUsestatus());
		// The saler name comes from the AreaSaler linked by the setting's areasalerid.
		assertEquals("归集业务员", cost.getSalername());
	}
}
