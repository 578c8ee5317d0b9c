/*
 * Drives the ymSasuhighrecord confirm command against a server started by PubBaseServer. Each run
 * first seeds a confirmed supplier high price and a confirmed salesman policy for one goods id.
 * The priced test reloads the record by sasurecordid and checks its status and four money fields.
 * The other test adds the prerequisites one at a time and checks each error message along the way.
 * Every test takes a new goods id from the shared counter, so prices and policies saved by earlier
 * tests do not match.
 */
package com.meldavan.scm.pub.ym.ymsasuhighrecord;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.ym.ymsahighprice.domain.YmSahighprice;
import com.meldavan.scm.pub.ym.ymsasuhighrecord.domain.YmSasuhighrecord;
import com.meldavan.scm.pub.ym.ymsuhighprice.domain.YmSuhighprice;

/**
 * 月度高价流向（ymSasuhighrecord 界面的"确定"，存储过程 SP_YM_SASUHIGHRECORD）：按供应商高开价和业务员推广政策算出返款、
 * 推广费和提成并转正式；没有高开价、没有推广政策、已是正式的记录出错
 */
public class YmSasuhighrecordServerTest {

	/**
	 * The base is 8800000 plus the remainder of nanoTime by 100000, so a rerun on the same
	 * database usually starts from a different id.
	 */
	private static long goods = 8800000 + System.nanoTime() % 100000;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static void suPrice(long goodsid) {
		YmSuhighprice su = PubBaseServer.fresh(new YmSuhighprice());
		su.setGoodsid(goodsid);
		su.setSupplyid(1L);
		su.setHighmoney(new BigDecimal("30"));
		su.setBaseprice(new BigDecimal("18"));
		su.setUsestatus(1L);
		PubBaseServer.save("ymSuhighprice", su);
	}

	private static void saPolicy(long goodsid) {
		YmSahighprice sa = PubBaseServer.fresh(new YmSahighprice());
		sa.setGoodsid(goodsid);
		sa.setEmployeeid(1L);
		sa.setEntryid(1L);
		sa.setPromotion_fee(new BigDecimal("2"));
		sa.setExtract(new BigDecimal("0.5"));
		sa.setUsestatus(1L);
		PubBaseServer.save("ymSahighprice", sa);
	}

	private static YmSasuhighrecord record(long goodsid) {
		YmSasuhighrecord rec = PubBaseServer.fresh(new YmSasuhighrecord());
		rec.setGoodsid(goodsid);
		rec.setSupplyid(1L);
		rec.setSalerid(1L);
		rec.setCustomid(1L);
		rec.setUnitprice(new BigDecimal("25"));
		rec.setGoodsqty(new BigDecimal("10"));
		rec.setTotal_line(new BigDecimal("250"));
		rec.setUsestatus(0L);
		return PubBaseServer.save("ymSasuhighrecord", rec);
	}

	private static EOTEntity confirm(YmSasuhighrecord rec) {
		// The command answer is read at row 0, whose eot_result and eot_message carry either
		// success or the refusal text.
		return PubBaseServer.row(PubBaseServer.command("ymSasuhighrecord", "confirm", null, rec), 0);
	}

	@Test
	public void confirmPricesTheFlowLine() {
		long g = ++goods;
		suPrice(g);
		saPolicy(g);
		YmSasuhighrecord rec = record(g);
		assertEquals("操作成功", confirm(rec).getEot_message());
		YmSasuhighrecord back = (YmSasuhighrecord) PubBaseServer.query("ymSasuhighrecord",
				HighQuery.createHighQuery("sasurecordid", rec.getSasurecordid())).get(0);
		assertEquals(Long.valueOf(1), back.getUsestatus());
		// Each expected figure is quantity 10 times a per-unit amount from the fixtures: 120 = (30
		// − 18) × 10, 20 = 2 × 10, 5 = 0.5 × 10, and 25 = 20 + 5. compareTo ignores scale, so a
		// stored 120.00 still matches.
		assertEquals(0, new BigDecimal("120").compareTo(back.getSubackmoney()));
		assertEquals(0, new BigDecimal("20").compareTo(back.getPromotion_fee_money()));
		assertEquals(0, new BigDecimal("5").compareTo(back.getExtract_money()));
		assertEquals(0, new BigDecimal("25").compareTo(back.getSabackmoney()));
	}

	@Test
	public void refusesMissingPricesAndAConfirmedLine() {
		long g = ++goods;
		// No supplier price exists for this goods id yet, so confirm fails with -1 and names
		// supplier 1 and the goods id.
		EOTEntity noSu = confirm(record(g));
		assertEquals(-1, noSu.getEot_result());
		assertEquals("没有找到供应商1品种" + g + "的正式高开价格", noSu.getEot_message());
		suPrice(g);
		assertEquals("没有找到业务员1品种" + g + "的正式推广政策", confirm(record(g)).getEot_message());
		saPolicy(g);
		YmSasuhighrecord rec = record(g);
		// Confirming the same record a second time is refused because it is no longer temporary.
		assertEquals(0, confirm(rec).getEot_result());
		assertEquals("选中数据不是临时状态", confirm(rec).getEot_message());
	}
}
