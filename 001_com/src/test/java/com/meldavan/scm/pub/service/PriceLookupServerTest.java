/*
 * Checks price lookups, entrustment letter checks and the customer sales information that client
 * screens request, each sent as a named request through EOTTestServer with the parameters those
 * screens use. start saves two price types (kinds 1 and 2), entry prices and unified goods prices
 * for goods GOODS, plus a purchase price row and a supplier-specific one. It keeps the type ids in
 * static fields that all tests read. The tests compare the returned maps with those saved values,
 * adding entry goods, entry customer or customer saler rows where a lookup first answers empty.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.goodssuprice.domain.GoodsSuPrice;
import com.meldavan.scm.price.base.goodssupricesupply.domain.GoodsSupriceSupply;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.dept.domain.Dept;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.entrycustomer.domain.CustomSaler;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.pub.base.goods.domain.Goods;

/**
 * 取价（PubService 的 getRefSuPrice、getPriceByType、getPriceWithPriceType、getSaGoodsPrice、getSupplyerMan）、
 * 委托书检查（checkEntrust/checkEntrustGoods）和选客户带出的业务信息（getCustomerSaInfo），经各界面自己的请求
 */
public class PriceLookupServerTest {

	private static final Long GOODS = 990001L;
	private static final Long SUPPLY = 990002L;
	/**
	 * Ids of the price types made in start; set once and read by every test, so start must run
	 * first.
	 */
	private static Long wholesaleType, resaleType;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		wholesaleType = priceType("批发价", 1L);
		resaleType = priceType("零售价", 2L);
		entryPrice(wholesaleType, "12.50");
		entryPrice(resaleType, "18");
		goodsPrice(resaleType, "19.80");
		// Type 16 gets a unified price of 10; the purchase limit check below compares against it.
		goodsPrice(16L, "10");

		GoodsSuPrice su = PubBaseServer.fresh(new GoodsSuPrice());
		su.setGoodsid(GOODS);
		su.setEntryid(1L);
		su.setLastprice(new BigDecimal("9.20"));
		// Lowest 8.70 and last 9.20 are for entry 1 with no supplier; the supplier row below adds
		// a last price of 9.05 for SUPPLY only.
		su.setLowestprice(new BigDecimal("8.70"));
		PubBaseServer.save("goodsSuPrice", su);
		GoodsSupriceSupply sup = PubBaseServer.fresh(new GoodsSupriceSupply());
		sup.setGoodsid(GOODS);
		sup.setEntryid(1L);
		sup.setSupplyid(SUPPLY);
		sup.setLastprice(new BigDecimal("9.05"));
		PubBaseServer.save("goodsSupriceSupply", sup);
	}

	private static Long priceType(String name, Long kind) {
		PriceType t = PubBaseServer.fresh(new PriceType());
		t.setPricename(name);
		// The name is also used as the op code, so the two types get distinct op codes.
		t.setOpcode(name);
		t.setWholeresaleflag(kind);
		t.setUsestatus(1L);
		return PubBaseServer.save("priceType", t).getPriceid();
	}

	private static void entryPrice(Long priceid, String price) {
		EntryGoodsPrice p = PubBaseServer.fresh(new EntryGoodsPrice());
		p.setEntryid(1L);
		p.setGoodsid(GOODS);
		p.setPriceid(priceid);
		p.setPrice(new BigDecimal(price));
		p.setUsestatus(1L);
		PubBaseServer.save("entryGoodsPrice", p);
	}

	private static void goodsPrice(Long priceid, String price) {
		GoodsPrice p = PubBaseServer.fresh(new GoodsPrice());
		p.setGoodsid(GOODS);
		p.setPriceid(priceid);
		p.setPrice(new BigDecimal(price));
		p.setUsestatus(1L);
		PubBaseServer.save("goodsPrice", p);
	}

	/**
	 * Builds the request from key-value pairs and returns the response's param map; the name is
	 * the model and action joined by an underscore.
	 */
	private static Map send(String name, Object... kv) {
		Courier req = new Courier();
		req.getParamMap().putAll(PubBaseServer.params(kv));
		return EOTTestServer.send(req, name).getParamMap();
	}

	@Test
	public void purchaseLineReferencePricesAndPurchaser() {
		// SuConDtlForm.getRefPrice: 0 lowest, 1 last, 2 supplier's last, 3 wholesale, 4 resale, 5 unified resale
		Map resp = send("suConDtl_getRefSuPrice", "supplyid", SUPPLY, "goodsid", GOODS, "entryid", 1L);
		assertEquals(String.valueOf(resp.get("message")), Boolean.TRUE, resp.get("result"));
		BigDecimal[] ref = (BigDecimal[]) resp.get("refprice");
		// Expected in order: lowest and last purchase price from the goods row, the supplier's
		// last price, entry wholesale 12.50, entry resale 18 and the unified resale price 19.80.
		String[] expected = { "8.70", "9.20", "9.05", "12.50", "18", "19.80" };
		for (int i = 0; i < 6; i++)
			assertEquals("refprice[" + i + "]", 0, new BigDecimal(expected[i]).compareTo(ref[i]));

		// no purchaser kept for the goods yet: no answer
		resp = send("suConDtl_getSupplyerMan", "goodsid", GOODS, "entryid", 1L);
		// Without an entry goods row naming a purchaser, the map is absent.
		assertNull(resp.get("supplyerManMap"));
		EntryGoods eg = PubBaseServer.fresh(new EntryGoods());
		eg.setEntryid(1L);
		eg.setGoodsid(GOODS);
		eg.setSupplyerid(1L);
		eg.setUsestatus(1L);
		PubBaseServer.save("entryGoods", eg);
		resp = send("suConDtl_getSupplyerMan", "goodsid", GOODS, "entryid", 1L);
		Map man = (Map) resp.get("supplyerManMap");
		// With supplyerid 1 saved for the goods, the answer holds employee 1 and department 1.
		assertEquals(Long.valueOf(1), ((Employee) man.get("supplyerMan")).getEmployeeId());
		assertEquals(Long.valueOf(1), ((Dept) man.get("dept")).getDeptId());
	}

	@Test
	public void pricesByTypeAndPurchaseLimit() {
		Map resp = send("salesShipping_getPriceWithPriceType", "priceid", wholesaleType, "goodsid", GOODS, "entryid", 1L);
		assertEquals(Boolean.TRUE, resp.get("result"));
		assertEquals(0, new BigDecimal("12.50").compareTo((BigDecimal) resp.get("price")));
		// GOODS + 100 has no price saved under any type, so the lookup answers false.
		resp = send("salesShipping_getPriceWithPriceType", "priceid", wholesaleType, "goodsid", GOODS + 100, "entryid", 1L);
		assertEquals(Boolean.FALSE, resp.get("result"));

		// CheckPriceAction (type SU): the purchase price must stay under the highest purchase price (type 16)
		resp = send("checkPrice_checkprice", "goodsID", GOODS, "price", new BigDecimal("9.99"), "type", 1, "unitID", 1L);
		// 9.99 is under the type 16 price of 10 and fits; 10.01 is over it and does not.
		assertEquals(Boolean.TRUE, resp.get("isFit"));
		resp = send("checkPrice_checkprice", "goodsID", GOODS, "price", new BigDecimal("10.01"), "type", 1, "unitID", 1L);
		assertEquals(Boolean.FALSE, resp.get("isFit"));
	}

	@Test
	public void customerDefaultPriceAndSalesInfo() {
		Customer c = PubBaseServer.fresh(new Customer());
		c.setUsestatus(1L);
		c.setInitflag(0L);
		c.setGspflag(0L);
		c.setCustomname("取价客户");
		c = PubBaseServer.save("customer", c);
		EntryCustomer ec = PubBaseServer.fresh(new EntryCustomer());
		// Kept at the initial status with no price type, so the first price request below must
		// fail.
		ec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ec.setEntryid(1L);
		ec.setCustomid(c.getCustomid());
		ec.setGspusestatus(0L);
		ec.setInitflag(0L);
		ec.setDelivermethod(1L);
		ec = PubBaseServer.save("entryCustomer", ec);

		Customer customer = new Customer();
		customer.setCustomid(c.getCustomid());
		Goods goods = new Goods();
		goods.setGoodsid(GOODS);
		Entry entry = new Entry();
		entry.setEntryid(1L);
		// SalesOrderDtlForm's price request: no price type kept for the customer yet
		Map resp = send("salesOrderDtl_getPriceInfo", "customer", customer, "goods", goods, "entry", entry);
		assertEquals(Boolean.FALSE, resp.get("result"));
		assertEquals("客户未维护默认价格类型！", resp.get("message"));
		// Giving the entry customer the wholesale type makes the same request succeed with that
		// type and its entry price of 12.50.
		ec.setPriceid(wholesaleType);
		PubBaseServer.save("entryCustomer", ec);
		resp = send("salesOrderDtl_getPriceInfo", "customer", customer, "goods", goods, "entry", entry);
		assertEquals(String.valueOf(resp.get("message")), Boolean.TRUE, resp.get("result"));
		assertEquals(wholesaleType, ((PriceType) resp.get("pricetype")).getPriceid());
		assertEquals(0, new BigDecimal("12.50").compareTo((BigDecimal) resp.get("price")));

		CustomSaler saler = PubBaseServer.fresh(new CustomSaler());
		saler.setCustomid(c.getCustomid());
		saler.setEntryid(1L);
		saler.setEntrycustomerid(ec.getEntrycustomerid());
		saler.setSalerid(1L);
		saler.setSalerdeptid(1L);
		PubBaseServer.save("customSaler", saler);
		// CustomerHelper.customerValueChange: salesShipping_getCustomerSaInfo
		resp = send("salesShipping_getCustomerSaInfo", "customid", c.getCustomid(), "agentid", null, "entryid", 1L);
		assertEquals(Boolean.TRUE, resp.get("result"));
		Map info = (Map) resp.get("resultMap");
		List entryCustomers = (List) info.get("entryCustomerList");
		assertEquals(1, entryCustomers.size());
		assertEquals(Long.valueOf(1), ((EntryCustomer) ((Map) entryCustomers.get(0)).get("entryCustomer")).getDelivermethod());
		List salers = (List) info.get("customSalerList");
		assertEquals(1, salers.size());
		assertEquals(Long.valueOf(1), ((Employee) ((Map) salers.get(0)).get("saler")).getEmployeeId());
		assertTrue(((List) info.get("customerTrPosList")).isEmpty());
	}

	@Test
	public void entrustmentLetters() {
		// SuConDocForm.checkEntrust: a person without a receipt entrustment letter of the supplier is refused
		Map resp = send("suConDoc_checkEntrust", "supplyid", SUPPLY, "entryid", 1L, "saentrustmanid", 1L, "type", 5L);
		// Type 5 with person 1: no entrustment letter of SUPPLY is saved, so the check refuses
		// with a message about the missing letter.
		assertEquals(Boolean.FALSE, resp.get("result"));
		assertTrue(String.valueOf(resp.get("message")).contains("没有该单位的委托书"));
		// no entrusted person on the line: nothing to check
		resp = send("suConDoc_checkEntrustGoods", "supplyid", SUPPLY, "entryid", 1L, "saentrustmanid", null, "goodsid", GOODS);
		assertEquals(Boolean.TRUE, resp.get("result"));
		// The sales-side check with a person given is refused as well, no letter being saved for
		// that unit.
		resp = send("salesShipping_checkEntrustGoods", "customid", SUPPLY, "entryid", 1L, "saentrustmanid", 1L, "goodsid", GOODS);
		assertEquals(Boolean.FALSE, resp.get("result"));
	}
}
