/*
 * Calls PubBaseServer directly instead of the logged-in screen helpers. Each test saves a supplier
 * high price and a customer policy price for a goods id of its own, then saves a temporary flow
 * record of 10 units at 25 and sends confirm. On success the record reads back at usestatus 1 with
 * both rebates worked out. When the customer policy carries a void date, the returned row has
 * result -1 and a message naming customer 1 and the goods id.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.sahighprice.domain.LpSahighprice;

/**
 * 高开流向（lpSasuhighrecord 界面的"确定"，存储过程 SP_ZX_SASUHIGHRECORD）：按供应商高开价和客户政策价×折扣算出两头的返款
 * 并转正式；客户没有有效政策（作废的不算）时出错
 */
public class LpSasuhighrecordServerTest {

	/**
	 * Seeded from System.nanoTime so that separate runs start from different goods ids. Each test
	 * pre-increments it, so no two tests share prices.
	 */
	private static long goods = 8900000 + System.nanoTime() % 100000;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Supplier side: high money 30 over a base price of 18. Customer side: policy 25 at discount
	 * 0.8. With voidedPolicy set, the policy gets a void date one day (86400000 ms) in the past,
	 * which the refusal test expects to rule it out.
	 */
	private static void prices(long goodsid, boolean voidedPolicy) {
		LpSuhighprice su = PubBaseServer.fresh(new LpSuhighprice());
		su.setGoodsid(goodsid);
		su.setSupplyid(1L);
		su.setHighmoney(new BigDecimal("30"));
		su.setBaseprice(new BigDecimal("18"));
		su.setUsestatus(1L);
		PubBaseServer.save("lpSuhighprice", su);
		LpSahighprice sa = PubBaseServer.fresh(new LpSahighprice());
		sa.setGoodsid(goodsid);
		sa.setCustomid(1L);
		sa.setPolicy(new BigDecimal("25"));
		sa.setDiscount(new BigDecimal("0.8"));
		sa.setUsestatus(1L);
		if (voidedPolicy)
			sa.setZfdate(new java.util.Date(System.currentTimeMillis() - 86400000L));
		PubBaseServer.save("lpSahighprice", sa);
	}

	private static LpSasuhighrecord record(long goodsid) {
		LpSasuhighrecord rec = PubBaseServer.fresh(new LpSasuhighrecord());
		rec.setGoodsid(goodsid);
		rec.setSupplyid(1L);
		rec.setCustomid(1L);
		rec.setSalerid(1L);
		rec.setUnitprice(new BigDecimal("25"));
		rec.setGoodsqty(new BigDecimal("10"));
		rec.setTotal_line(new BigDecimal("250"));
		rec.setUsestatus(0L);
		return PubBaseServer.save("lpSasuhighrecord", rec);
	}

	private static EOTEntity confirm(LpSasuhighrecord rec) {
		// Row 0 of the command response carries eot_result and eot_message for the one record
		// sent.
		return PubBaseServer.row(PubBaseServer.command("lpSasuhighrecord", "confirm", null, rec), 0);
	}

	@Test
	public void confirmPricesBothSides() {
		long g = ++goods;
		prices(g, false);
		LpSasuhighrecord rec = record(g);
		assertEquals("操作成功", confirm(rec).getEot_message());
		LpSasuhighrecord back = (LpSasuhighrecord) PubBaseServer.query("lpSasuhighrecord",
				HighQuery.createHighQuery("sasurecordid", rec.getSasurecordid())).get(0);
		assertEquals(Long.valueOf(1), back.getUsestatus());
		// Supplier rebate per unit is 30 - 18 = 12; times 10 units it gives the 120 checked next.
		assertEquals(0, new BigDecimal("12").compareTo(back.getSubackprice()));
		// The customer side checked next works the same way: 5 per unit times 10 units gives 50.
		assertEquals(0, new BigDecimal("120").compareTo(back.getSubackmoney()));
		// 25 - 25 x 0.8
		assertEquals(0, new BigDecimal("50").compareTo(back.getSabackmoney()));
	}

	@Test
	public void refusesAVoidedCustomerPolicy() {
		long g = ++goods;
		prices(g, true);
		EOTEntity refused = confirm(record(g));
		// -1 marks a failed row. The expected message embeds the goods id, so it has to be built
		// from g.
		assertEquals(-1, refused.getEot_result());
		assertEquals("没有找到客户1品种" + g + "的正式高开政策", refused.getEot_message());
	}
}
