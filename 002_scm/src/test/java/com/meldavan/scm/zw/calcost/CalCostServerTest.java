/*
 * Drives the calCost command end to end against one started server. Each test builds a stock
 * account linked to a storage, books voucher stock lines for the open month and runs costing. It
 * then reads back the current and the historical cost prices. The first test checks a weighted
 * price for a goods with quantity and a default price for a goods with zero quantity, and that a
 * rerun replaces rows rather than adding to them. The second checks that a zero-quantity goods
 * with no default price fails and writes no price.
 */
package com.meldavan.scm.zw.calcost;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.stockaccount.domain.SkToSt;
import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
import com.meldavan.scm.zw.ZwTestData;
import com.meldavan.scm.zw.base.costingpricedef.domain.CostingPriceDef;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.goodscost.domain.SkGoodsCostingPrice;
import com.meldavan.scm.zw.goodshiscost.domain.SkGoodsHisCostingPrice;
import com.meldavan.scm.zw.skio.domain.SkIORecord;

/**
 * 成本核算（calCost 界面）：库存账簿、库区、本期存货传票和存货进出记录保存，账簿按账套查回，核算出加权成本单价
 * （goodsCost / goodsHisCost 界面查回）；数量为零的货品取缺省价格（costingPriceDef 界面），货品没有缺省价格时出错
 */
public class CalCostServerTest {

	/**
	 * Filled once in start; it is stamped on every voucher and used to read back the historical
	 * prices.
	 */
	private static Long usemm;

	@BeforeClass
	public static void start() throws Exception {
		// The server must be running before openMonth, which queries through it.
		PubBaseServer.start();
		usemm = ZwTestData.openMonth();
	}

	/** a stock account as StockAccountTableForm.beforeNew makes it, with storage storageid in it */
	private static StockAccount newStock(String name, long storageid) {
		StockAccount sa = PubBaseServer.fresh(new StockAccount());
		sa.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		sa.setEntryid(1L);
		sa.setCostmethod(1L);
		sa.setCalcorder(0L);
		sa.setCostflucoe(BigDecimal.ONE);
		sa.setAdjustflag(1L);
		sa.setStockno(name);
		sa.setStockname(name);
		// Saved first so the generated stockid exists before the skToSt row links the storage to
		// it.
		sa = PubBaseServer.save("stockAccount", sa);
		SkToSt st = PubBaseServer.fresh(new SkToSt());
		st.setStockid(sa.getStockid());
		st.setStorageid(storageid);
		PubBaseServer.save("skToSt", st);
		return sa;
	}

	/** a stock line of this month's voucher (not to be costed again: needcalc 0) */
	private static void stockIn(StockAccount sa, long storageid, long goodsid, String qty, String money) {
		// Each stock line gets its own voucher in the open month, so the line belongs to this
		// period.
		Cert cert = PubBaseServer.fresh(new Cert());
		cert.setUsestatus(1L);
		cert.setEntryid(1L);
		cert.setUsemm(usemm);
		cert = PubBaseServer.save("cert", cert);
		SkIORecord io = PubBaseServer.fresh(new SkIORecord());
		io.setEntryid(1L);
		io.setStockid(sa.getStockid());
		io.setStorageid(storageid);
		io.setGoodsid(goodsid);
		io.setCertid(cert.getCertid());
		io.setDebitqty(new BigDecimal(qty));
		io.setDebitmoney(new BigDecimal(money));
		// needcalc 0 marks the line as already priced, so its debit money is taken as it stands.
		io.setNeedcalc(0L);
		PubBaseServer.save("skIORecord", io);
	}

	private static void defaultPrice(StockAccount sa, long goodsid, String price) {
		CostingPriceDef def = PubBaseServer.fresh(new CostingPriceDef());
		def.setStockid(sa.getStockid());
		def.setGoodsid(goodsid);
		def.setCostprice(new BigDecimal(price));
		PubBaseServer.save("costingPriceDef", def);
	}

	@Test
	public void calculatesWeightedAndDefaultCostPrices() {
		StockAccount sa = newStock("核算账簿", 9001);
		// Goods 9501 gets 10 for 250 and 30 for 750, so the weighted price is (250 + 750) / (10 +
		// 30) = 25, the value checked below.
		stockIn(sa, 9001, 9501, "10", "250");
		stockIn(sa, 9001, 9501, "30", "750");
		// Goods 9502 has zero quantity, so its price has to come from its default of 12.
		stockIn(sa, 9001, 9502, "0", "0");
		// every goods of the account needs a fallback price (here: the account's default prices)
		defaultPrice(sa, 9501, "20");
		defaultPrice(sa, 9502, "12");
		// the costingPriceDef grid: the entry's default prices (CostingPriceDefTableForm.appendExtraWheres)
		assertEquals(2, PubBaseServer.query("costingPriceDef", "selectCostingPriceDefByExample",
				HighQuery.createHighQuery("entry.entryid", 1L), HighQuery.createHighQuery("stockid", sa.getStockid())).size());

		// the calCost grid: stock accounts of the entry (sql_wheres as CalCostTableForm.appendExtraWheres)
		List<StockAccount> accounts = PubBaseServer.query("calCost", "selectStockAccountByExample",
				HighQuery.createHighQuery("sql_wheres", " model.entryid = 1"), HighQuery.createHighQuery("stockid", sa.getStockid()));
		assertEquals(1, accounts.size());

		// Costing runs on the account as the grid returned it; the first reply row carries the
		// result message.
		Courier resp = PubBaseServer.command("calCost", "calCost", null, accounts.get(0));
		assertEquals("成本核算成功！", PubBaseServer.row(resp, 0).getEot_message());
		List<SkGoodsCostingPrice> prices = PubBaseServer.query("skGoodsCostingPrice",
				HighQuery.createHighQuery("stockid", sa.getStockid()), HighQuery.createHighQuery("goodsid", "sql_orderByClause", null));
		assertEquals(2, prices.size());
		// compareTo is used instead of equals because BigDecimal equals also compares scale, and
		// 25 and 25.00 would differ.
		assertEquals(0, new BigDecimal("25").compareTo(prices.get(0).getCostprice()));
		assertEquals(0, new BigDecimal("12").compareTo(prices.get(1).getCostprice()));
		List<SkGoodsHisCostingPrice> his = PubBaseServer.query("skGoodsHisCostingPrice",
				HighQuery.createHighQuery("stockid", sa.getStockid()), HighQuery.createHighQuery("usemm", usemm));
		// One history row per goods for this month.
		assertEquals(2, his.size());

		// a second run of the same month replaces the prices instead of adding to them
		PubBaseServer.command("calCost", "calCost", null, accounts.get(0));
		// Still two rows after the second run.
		assertEquals(2, PubBaseServer.query("skGoodsCostingPrice", HighQuery.createHighQuery("stockid", sa.getStockid())).size());
	}

	@Test
	public void refusesGoodsWithoutQuantityOrDefaultPrice() {
		StockAccount sa = newStock("无缺省价账簿", 9002);
		stockIn(sa, 9002, 9503, "0", "0");
		Courier resp = PubBaseServer.command("calCost", "calCost", null, sa);
		// eot_result -1 marks the failed run.
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals("没有定义缺省价格", PubBaseServer.row(resp, 0).getEot_message());
		// No price row exists for the account after the refused run.
		assertEquals(0, PubBaseServer.query("skGoodsCostingPrice", HighQuery.createHighQuery("stockid", sa.getStockid())).size());
	}
}
