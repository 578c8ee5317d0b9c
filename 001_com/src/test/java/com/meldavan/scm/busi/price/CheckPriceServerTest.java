/*
 * Checks the supply price rule by calling EOTBusiCheckPrice.fitPrice directly, with a save on the
 * goods price screen between the calls.
 */
package com.meldavan.scm.busi.price;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;

/**
 * 价格 · 供货价校验（EOTBusiCheckPrice.fitPrice -> checkPrice_checkprice）：未维护价格时放行；在货品价格界面维护
 * 价格类型 16 的价格后，低于它的供货价合格、不低于的不合格
 */
public class CheckPriceServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	@Test
	public void supplyPriceIsCheckedAgainstTheMaintainedPrice() {
		// This call runs before the save, so it sees goods 801 without a type 16 price.
		assertTrue(EOTBusiCheckPrice.fitPrice(801L, new BigDecimal("99"), EOTBusiCheckPrice.SU, 1L));

		GoodsPrice p = new GoodsPrice();
		p.setGoodsid(801L);
		p.setPriceid(16L);
		p.setPrice(new BigDecimal("10"));
		p.setUsestatus(1L);
		save("goodsPrice", p);
		// Exactly one row is expected, so the database must hold no earlier type 16 price for
		// goods 801.
		assertEquals(1, query("goodsPrice", eq("goodsid", 801L), eq("priceid", 16L)).size());

		assertTrue(EOTBusiCheckPrice.fitPrice(801L, new BigDecimal("9.5"), EOTBusiCheckPrice.SU, 1L));
		// 10 equals the maintained price and fails, while 9.5 passes, so the supply price must be
		// strictly below the maintained one.
		assertFalse(EOTBusiCheckPrice.fitPrice(801L, new BigDecimal("10"), EOTBusiCheckPrice.SU, 1L));
	}
}
