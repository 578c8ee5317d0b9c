/*
 * Tests goods prices for a price type saved in setup. A goods price is saved, read back and
 * executed with doExecute, which sets its usestatus from 0 to 1 and creates entry 1's
 * EntryGoodsPrice row for the same goods and type. Running reGenEntrygdsprice for that entry must
 * leave exactly one such row. The second test expects a repeated doExecute to be refused with a
 * message naming the price id.
 */
package com.meldavan.scm.price.base.goodsprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.entry.domain.Entry;

/**
 * 货品价格（goodsPrice 界面）：价格保存、查回、执行（生成各独立单元的货品价格），重新生成独立单元价格；
 * 重复执行的出错
 */
public class GoodsPriceServerTest {

	/**
	 * Generated id of the LSJ type, set in start and used by both tests and by entryPrices.
	 */
	private static Long priceid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		PriceType type = PubBaseServer.fresh(new PriceType());
		type.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		type.setOpcode("LSJ");
		type.setPricename("零售价");
		type.setWorkflag(1L);
		priceid = PubBaseServer.save("priceType", type).getPriceid();
	}

	private static List<EntryGoodsPrice> entryPrices(long goodsid) {
		return PubBaseServer.query("entryGoodsPrice", "selectEntryGoodsPriceByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("goodsid", goodsid), HighQuery.createHighQuery("priceid", priceid));
	}

	@Test
	public void savesExecutesAndRegeneratesEntryPrices() {
		GoodsPrice p = PubBaseServer.fresh(new GoodsPrice());
		// Saved with usestatus 0, and the executed row is expected to come back with 1.
		p.setUsestatus(0L);
		p.setPriceid(priceid);
		p.setGoodsid(9971L);
		p.setPrice(new BigDecimal("15"));
		p.setDiscount(BigDecimal.ONE);
		p = PubBaseServer.save("goodsPrice", p);
		assertNotNull(p.getGdspriceid());
		List<GoodsPrice> back = PubBaseServer.query("goodsPrice", HighQuery.createHighQuery("priceid", priceid), HighQuery.createHighQuery("goodsid", 9971L));
		assertEquals(1, back.size());

		GoodsPrice done = (GoodsPrice) PubBaseServer.row(PubBaseServer.command("goodsPrice", "doExecute", null, back.get(0)), 0);
		assertEquals(done.getEot_message(), Long.valueOf(1), done.getUsestatus());
		// Execution creates one entry-level price equal to the goods price, 15.
		assertEquals(1, entryPrices(9971).size());
		assertEquals(0, new BigDecimal("15").compareTo(entryPrices(9971).get(0).getPrice()));

		// regenerate entry 1's prices from the goods prices of price types in use
		Entry entry = new Entry();
		// The regeneration command receives an Entry with only entryid set, rather than a goods
		// price.
		entry.setEntryid(1L);
		Courier regen = PubBaseServer.command("goodsPrice", "reGenEntrygdsprice", null, entry);
		assertEquals(String.valueOf(regen.getParamMap().get("message")), "success", regen.getParamMap().get("result"));
		// Regeneration must not duplicate the row that execution already created.
		assertEquals(1, entryPrices(9971).size());
	}

	@Test
	public void refusesExecutingTwice() {
		GoodsPrice p = PubBaseServer.fresh(new GoodsPrice());
		p.setUsestatus(0L);
		p.setPriceid(priceid);
		// Goods 9972 differs from the first test's 9971, so the two tests never see each other's
		// prices.
		p.setGoodsid(9972L);
		p.setPrice(new BigDecimal("4"));
		p = PubBaseServer.save("goodsPrice", p);
		// The result of the first execute is not checked; the refusal is expected on the second.
		PubBaseServer.command("goodsPrice", "doExecute", null, p);
		assertEquals("执行失败，原因：单据ID=" + p.getGdspriceid() + "的单据已经执行过，请不要重复执行！",
				PubBaseServer.row(PubBaseServer.command("goodsPrice", "doExecute", null, p), 0).getEot_message());
	}
}
