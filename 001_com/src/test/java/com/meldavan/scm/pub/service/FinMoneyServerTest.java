/*
 * Drives sales, cost and purchase-price services of PubService through Spring beans on a running
 * test server, then reads the database back to check totals, generated rows and repeat-run
 * behaviour. A static DAO from the costManageDao bean and a TransactionTemplate over the
 * transactionManager bean are set once in start and shared by every helper. Each save or lookup
 * runs in its own short transaction, so service calls in between see committed data. salesDoc
 * builds the two-line sales document that two tests start from, and customer CUSTOM and goods
 * GOODS tie every row together.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.stockaccount.domain.SkToSt;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;
import com.meldavan.scm.sa.order.saCusFeeSet.domain.SaCusFeeSet;
import com.meldavan.scm.sa.order.saset.domain.Sales2Settle;
import com.meldavan.scm.sa.order.sasetrec.domain.SaSetRec;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlement;
import com.meldavan.scm.sa.order.saset.domain.SalesSettlementDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;

/**
 * 金额与费用（PubService 的 updateSaMoney、gencostmanage、pf_sasettle、genFeeResult、updateDefCostingprice、pf_entry_price_exec）：
 * 销售单合计、按确定的核算费用设定生成成本管理（不重复生成）、没有/有客户加工费政策、采购确定后的默认成本价、
 * 采购价格确认（suDtl_suPriceConfirm）执行独立单元定价；销售单自动结算（pf_sasettle，结清的不再结算）及细单累计收款
 */
public class FinMoneyServerTest {

	/**
	 * Used for every entity class in the tests, not only cost rows, via save, update and
	 * findByProperty.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * Fixed ids shared by all tests in the class; the service lookups match sales lines, cost
	 * settings, fee policies and entry prices by them.
	 */
	private static final Long CUSTOM = 880001L, GOODS = 880002L;

	@BeforeClass
	public static void start() throws Exception {
		// PubBaseServer is started before the Spring context is looked up, and the helpers below
		// read the fields set here, so they only work after start has run.
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("costManageDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/**
	 * Service beans are cast to PubService, so the name must refer to a bean implementing it or
	 * the cast fails with ClassCastException.
	 */
	private static PubService bean(String name) throws Exception {
		return (PubService) EOTTestServer.start().getContext().getBean(name);
	}

	private static Object inTx(TransactionCallback cb) {
		return tx.execute(cb);
	}

	/**
	 * Returns the object it was given after saving, typed by the caller's assignment; the tests
	 * read generated ids such as getSalesid from it, so they rely on save filling the id into the
	 * passed entity.
	 */
	private static <T> T saved(final Object entity) {
		return (T) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(entity);
				return entity;
			}
		});
	}

	/**
	 * Queries in a fresh transaction so rows written by the services in their own transactions are
	 * visible; the list comes back raw and callers cast its elements.
	 */
	private static List find(final Class cls, final String property, final Object value) {
		return (List) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	/** a confirmed sales document of customer CUSTOM with lines 10 x 5 and 3 x 10 */
	private static SalesShipping salesDoc() {
		// The header is saved first so its generated salesid can be copied into each line.
		SalesShipping doc = new SalesShipping();
		doc.setCustomid(CUSTOM);
		doc.setEntryid(1L);
		doc.setCredate(new Date());
		doc.setUsestatus(1L);
		doc = saved(doc);
		for (int[] l : new int[][] { { 10, 5 }, { 3, 10 } }) {
			SalesShippingDtl dtl = new SalesShippingDtl();
			dtl.setSalesid(doc.getSalesid());
			dtl.setGoodsid(GOODS);
			dtl.setGoodsqty(new BigDecimal(l[0]));
			dtl.setUnitprice(new BigDecimal(l[1]));
			// Line totals are quantity times price in int: 10 x 5 = 50 and 3 x 10 = 30, so the
			// document totals 80 over 2 lines.
			dtl.setTotal_line(new BigDecimal(l[0] * l[1]));
			saved(dtl);
		}
		return doc;
	}

	@Test
	public void salesTotalsCostsAndFees() throws Exception {
		SalesShipping doc = salesDoc();
		// updateSaMoney sums the saved lines into the header total and line count; the header is
		// reloaded because doc itself was not refreshed.
		bean("salesShippingService").updateSaMoney(doc);
		SalesShipping back = (SalesShipping) find(SalesShipping.class, "salesid", doc.getSalesid()).get(0);
		assertEquals(0, new BigDecimal("80").compareTo(back.getTotal()));
		assertEquals(Long.valueOf(2), back.getDtl_lines());

		// a confirmed cost setting of 2 per unit at 90% for the customer's goods, area saler of entry 1
		AreaSaler saler = new AreaSaler();
		saler.setEntryid(1L);
		saler.setArea(7L);
		saler.setSalername("张业务");
		saler = saved(saler);
		CostSetDtl set = new CostSetDtl();
		set.setUsestatus(2L);
		set.setCustomid(CUSTOM);
		set.setGoodsid(GOODS);
		set.setCostname(1L);
		set.setOnedividend(new BigDecimal("2"));
		set.setDiscount(new BigDecimal("0.9"));
		set.setAreasalerid(saler.getAreasalerid());
		// The setting is in force from ten days ago to ten days ahead, so today's sales document
		// falls inside its date range.
		set.setStardate(new Date(System.currentTimeMillis() - 86400000L * 10));
		set.setEnddate(new Date(System.currentTimeMillis() + 86400000L * 10));
		saved(set);
		// Run twice on purpose: the second call must add no cost rows, which the size check of 2
		// (one per sales line) proves.
		bean("costManageService").gencostmanage(doc.getSalesid());
		bean("costManageService").gencostmanage(doc.getSalesid());
		List<CostManage> costs = find(CostManage.class, "costsetdelid", set.getCostdtlid());
		assertEquals(2, costs.size());
		BigDecimal sum = BigDecimal.ZERO;
		for (CostManage c : costs) {
			assertEquals(Long.valueOf(2), c.getUsestatus());
			assertEquals(Long.valueOf(7), c.getArea());
			sum = sum.add(c.getCosttotal());
		}
		// Each line costs 2 per unit at 90%: 10 x 2 x 0.9 = 18 and 3 x 2 x 0.9 = 5.4, summing to
		// 23.4; area 7 comes from the area saler linked to the setting.
		assertEquals(0, new BigDecimal("23.4").compareTo(sum));

		// no processing-fee policy for the customer: nothing to record; a confirmed one is refused
		bean("salesShippingService").genFeeResult(doc.getSalesid(), 1L);
		SaCusFeeSet policy = new SaCusFeeSet();
		policy.setCustomid(CUSTOM);
		policy.setUsestatus(2L);
		policy.setEntryid(1L);
		// The policy is confirmed (usestatus 2) but has no formula set, so the next call must fail
		// with a message about the processing fee.
		saved(policy);
		try {
			bean("salesShippingService").genFeeResult(doc.getSalesid(), 1L);
			fail("a fee policy without its formula must not pass");
		} catch (EOTException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("加工费"));
		}
	}

	@Test
	public void salesDocumentIsSettledAutomatically() throws Exception {
		SalesShipping doc = salesDoc();
		// The second argument is null; the second call on the same document must create no further
		// settlement links, as the single-link check below proves.
		bean("salesShippingService").pf_sasettle(doc, null);
		// settled already: a second run makes no second settlement
		bean("salesShippingService").pf_sasettle(doc, null);
		List<SalesShippingDtl> dtls = find(SalesShippingDtl.class, "salesid", doc.getSalesid());
		Long sasettleid = null;
		for (SalesShippingDtl dtl : dtls) {
			// After settling, each line's settled quantity and money equal its full quantity and
			// line total.
			assertEquals(0, dtl.getGoodsqty().compareTo(dtl.getSettleqty()));
			assertEquals(0, dtl.getTotal_line().compareTo(dtl.getSettlemoney()));
			List<Sales2Settle> links = find(Sales2Settle.class, "salesdtlid", dtl.getSalesdtlid());
			assertEquals(1, links.size());
			SalesSettlementDtl line = (SalesSettlementDtl) find(SalesSettlementDtl.class, "sasettledtlid",
					links.get(0).getSasettledtlid()).get(0);
			// All lines must point to one settlement header; sasettleid carries the first line's
			// header into the check for the next.
			assertTrue(sasettleid == null || sasettleid.equals(line.getSasettleid()));
			sasettleid = line.getSasettleid();
		}
		SalesSettlement set = (SalesSettlement) find(SalesSettlement.class, "sasettleid", sasettleid).get(0);
		assertEquals(Long.valueOf(2), set.getUsestatus()); // temporary
		assertEquals(CUSTOM, set.getCustomid());
		// The header takes the whole document: 50 + 30 = 80 over the same 2 lines.
		assertEquals(0, new BigDecimal("80").compareTo(set.getTotal()));
		assertEquals(Long.valueOf(2), set.getDtl_lines());

		// a receipt of 20 against the first line's settlement line becomes its received money
		SalesShippingDtl first = dtls.get(0);
		SaSetRec rec = new SaSetRec();
		// The receipt is linked through the settlement line of the first sales line, found via its
		// Sales2Settle row.
		rec.setSasettledtlid(((Sales2Settle) find(Sales2Settle.class, "salesdtlid", first.getSalesdtlid()).get(0)).getSasettledtlid());
		rec.setSarecdtlid(880040L);
		rec.setTotal_line(new BigDecimal("20"));
		saved(rec);
		// updateTotalRecMoney gathers receipts of that line's settlement line into totalrecmoney;
		// with the single receipt of 20 the total is 20.
		bean("salesShippingService").updateTotalRecMoney(first.getSalesdtlid());
		first = (SalesShippingDtl) find(SalesShippingDtl.class, "salesdtlid", first.getSalesdtlid()).get(0);
		assertEquals(0, new BigDecimal("20").compareTo(first.getTotalrecmoney()));
	}

	@Test
	public void purchaseCostBecomesDefaultCostingPrice() throws Exception {
		StockAccount stock = new StockAccount();
		stock.setEntryid(1L);
		stock.setCostmethod(1L);
		// The stock account is mapped to storage 880010 through SkToSt, and the purchase line uses
		// that storage, which links the line's cost price to this stock account.
		stock = saved(stock);
		SkToSt map = new SkToSt();
		map.setStorageid(880010L);
		map.setStockid(stock.getStockid());
		saved(map);
		SuDoc doc = new SuDoc();
		doc.setEntryid(1L);
		doc = saved(doc);
		SuDtl dtl = new SuDtl();
		dtl.setSudocid(doc.getSudocid());
		dtl.setGoodsid(GOODS);
		dtl.setStorageid(880010L);
		dtl.setCostingprice(new BigDecimal("4.2"));
		dtl = saved(dtl);

		bean("suDocService").updateDefCostingprice(doc, 1L);
		// Copied to a final local so the anonymous callback can change and update the saved line.
		final SuDtl d = dtl;
		inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				d.setCostingprice(new BigDecimal("4.5"));
				dao.update(d);
				return null;
			}
		});
		// Second run after the cost price went from 4.2 to 4.5; it must update the existing
		// default row, so exactly one row remains and it holds 4.5.
		bean("suDocService").updateDefCostingprice(doc, 1L);
		List<CostingPriceDef> defs = find(CostingPriceDef.class, "stockid", stock.getStockid());
		assertEquals(1, defs.size());
		assertEquals(GOODS, defs.get(0).getGoodsid());
		assertEquals(0, new BigDecimal("4.5").compareTo(defs.get(0).getCostprice()));
	}

	@Test
	public void suPriceConfirmSetsEntryPrice() {
		AlterEntryPriceDtl item = new AlterEntryPriceDtl();
		item.setGoodsid(GOODS);
		item.setPriceid(880020L);
		item.setToprice(new BigDecimal("12.5"));
		// Sent as a client command with the purchase line id in the params and the price item as
		// payload; the response message is used as the assertion text on failure.
		Courier resp = PubBaseServer.command("suDtl", "suPriceConfirm", PubBaseServer.params("sudocdtlid", 880030L), item);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		List<EntryGoodsPrice> prices = find(EntryGoodsPrice.class, "goodsid", GOODS);
		assertEquals(1, prices.size());
		assertEquals(0, new BigDecimal("12.5").compareTo(prices.get(0).getPrice()));
		// The confirmed row for price type 880020 is stored at grade 2.
		assertEquals(Long.valueOf(2), prices.get(0).getGrade());

		// a later confirmation changes the same price row
		item = new AlterEntryPriceDtl();
		item.setGoodsid(GOODS);
		item.setPriceid(880020L);
		item.setToprice(new BigDecimal("13"));
		// Same goods and price type with a new price of 13; the entry price row is updated in
		// place, so there is still one row.
		PubBaseServer.command("suDtl", "suPriceConfirm", PubBaseServer.params("sudocdtlid", 880030L), item);
		prices = find(EntryGoodsPrice.class, "goodsid", GOODS);
		assertEquals(1, prices.size());
		assertEquals(0, new BigDecimal("13").compareTo(prices.get(0).getPrice()));
	}
}
