/*
 * Runs the taxeAdjDoc screen's confirm through PubBaseServer against a purchase line saved at a
 * 13% rate. In the first test the adjustment's old rate matches the line. It must return the
 * success message and usestatus 1, leave the line at 0.09 with a recomputed base price, and answer
 * a second confirm with the already-done message. In the second test the old rate is 0.17, which
 * no longer matches the line's 0.13, so the confirm is refused with a message naming the line id
 * and that rate.
 */
package com.meldavan.scm.su.order.sutaxeadj;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDoc;
import com.meldavan.scm.su.order.sutaxeadj.domain.TaxeAdjDtl;

/**
 * 采购税率调整（taxeAdjDoc 界面的"确定"，存储过程 SP_ZX_TAXE_ADJUST）：采购细单换成新税率并重算不含税价和税额；
 * 细单税率已不是调整单上的原税率、确定两次时出错
 */
public class TaxeAdjDocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** a purchase line of 10 x 11.3 at 13% */
	private static SuDtl purchaseLine() {
		SuDtl line = PubBaseServer.fresh(new SuDtl());
		line.setSudocid(-1L);
		line.setGoodsid(1L);
		line.setGoodsqty(new BigDecimal("10"));
		line.setUnitprice(new BigDecimal("11.3"));
		line.setTotal_line(new BigDecimal("113"));
		line.setTaxrate(new BigDecimal("0.13"));
		return PubBaseServer.save("suDtl", line);
	}

	/**
	 * The old rate is a parameter so a test can pass one that no longer matches the line. The new
	 * rate is always 0.09. Header and detail are saved together, linked by docid.
	 */
	private static TaxeAdjDoc adjustment(SuDtl line, String oldRate) {
		TaxeAdjDoc doc = PubBaseServer.fresh(new TaxeAdjDoc());
		doc.setEntryid(1L);
		doc.setUsestatus(0L);
		TaxeAdjDtl dtl = PubBaseServer.fresh(new TaxeAdjDtl());
		dtl.setSudocdtlid(line.getSudocdtlid());
		dtl.setGoodsid(1L);
		dtl.setOldtaxe(new BigDecimal(oldRate));
		dtl.setNewtaxe(new BigDecimal("0.09"));
		return (TaxeAdjDoc) PubBaseServer.saveWithDetails("taxeAdjDoc", doc, "taxeAdjDtl", "docid", dtl).getUserObject();
	}

	private static EOTEntity confirm(TaxeAdjDoc doc) {
		return PubBaseServer.row(PubBaseServer.command("taxeAdjDoc", "confirm", null, doc), 0);
	}

	@Test
	public void confirmPutsTheNewRateOnThePurchaseLine() {
		SuDtl line = purchaseLine();
		TaxeAdjDoc doc = adjustment(line, "0.13");
		EOTEntity done = confirm(doc);
		assertEquals("处理成功", done.getEot_message());
		assertEquals(Long.valueOf(1), ((TaxeAdjDoc) done).getUsestatus());
		SuDtl back = (SuDtl) PubBaseServer.query("suDtl", HighQuery.createHighQuery("sudocdtlid", line.getSudocdtlid())).get(0);
		// compareTo is used because BigDecimal.equals would treat 0.09 and 0.0900 as different.
		assertEquals(0, new BigDecimal("0.09").compareTo(back.getTaxrate()));
		// 11.3 / 1.09, as the column keeps it
		assertEquals(0, new BigDecimal("10.37").compareTo(back.getBaseprice().setScale(2, BigDecimal.ROUND_HALF_UP)));

		// The same header is sent again after a successful confirm and gets the already-done
		// message instead of a second adjustment.
		assertEquals("此条数据已确定完成", confirm(doc).getEot_message());
	}

	@Test
	public void refusesALineWhoseRateChanged() {
		SuDtl line = purchaseLine();
		EOTEntity refused = confirm(adjustment(line, "0.17"));
		assertEquals(-1, refused.getEot_result());
		// For a line with id 5 the expected text is "采购细单5的税率已不是0.17，请重新制单".
		assertEquals("采购细单" + line.getSudocdtlid() + "的税率已不是0.17，请重新制单", refused.getEot_message());
	}
}
