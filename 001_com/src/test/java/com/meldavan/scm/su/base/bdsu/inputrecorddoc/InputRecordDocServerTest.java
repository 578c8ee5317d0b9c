/*
 * Tests the inputRecordDoc confirm command on a header with one detail line, saved together by
 * PubBaseServer.saveWithDetails. With an existing confirmed supplier, the line gets a goods id and
 * rebate figures, and one supplier price row appears for that goods. With an unknown supplier id,
 * the command fails with a message naming the line and the supplier. Goods names carry nanoTime,
 * so each run registers new goods.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDoc;
import com.meldavan.scm.su.base.bdsu.inputrecorddoc.domain.InputRecordDtl;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyer;
import com.meldavan.scm.su.base.bdsu.susupplyer.domain.SuSupplyerDtl;

/**
 * 供应商品种录入（inputRecordDoc 界面的"确定"，存储过程 SP_ZX_BDSUPPLYGOODS_RECORD）：新品种建档、返利价与返利金额算出、
 * 供应商品种价格登记；供应商不存在时出错
 */
public class InputRecordDocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static InputRecordDoc record(Long supplyid) {
		InputRecordDoc doc = PubBaseServer.fresh(new InputRecordDoc());
		doc.setEntryid(1L);
		doc.setUsestatus(0L);
		InputRecordDtl dtl = PubBaseServer.fresh(new InputRecordDtl());
		dtl.setSupplyid(supplyid);
		dtl.setRecordno("1");
		dtl.setGoodsname("录入品种" + System.nanoTime());
		dtl.setGoodstype("10mg");
		dtl.setGoodsqty(4L);
		dtl.setUnitprice(new BigDecimal("20"));
		dtl.setBaseprice(new BigDecimal("15"));
		// The detail is linked to the header through recordid, and the saved header is taken from
		// the response's user object.
		return (InputRecordDoc) PubBaseServer.saveWithDetails("inputRecordDoc", doc, "inputRecordDtl", "recordid", dtl)
				.getUserObject();
	}

	private static EOTEntity confirm(InputRecordDoc doc) {
		return PubBaseServer.row(PubBaseServer.command("inputRecordDoc", "confirm", null, doc), 0);
	}

	@Test
	public void confirmRegistersTheSupplierGoods() {
		SuSupplyer supplyer = PubBaseServer.fresh(new SuSupplyer());
		supplyer.setSupplyname("录入供应商");
		supplyer.setEntryid(1L);
		supplyer.setUsestatus(1L);
		supplyer = PubBaseServer.save("suSupplyer", supplyer);
		InputRecordDoc doc = record(supplyer.getSupplyid());
		assertEquals("操作成功", confirm(doc).getEot_message());

		InputRecordDtl line = (InputRecordDtl) PubBaseServer.query("inputRecordDtl",
				HighQuery.createHighQuery("recordid", doc.getRecordid())).get(0);
		assertNotNull(line.getGoodsid());
		// The expected figures follow from the line: 5 = unit price 20 − base price 15, and 20 = 5
		// × quantity 4.
		assertEquals(0, new BigDecimal("5").compareTo(line.getBackprice()));
		assertEquals(0, new BigDecimal("20").compareTo(line.getBacktotal_line()));
		List<SuSupplyerDtl> prices = PubBaseServer.query("suSupplyerDtl",
				HighQuery.createHighQuery("supplyid", supplyer.getSupplyid()));
		// The supplier is created in this test, so exactly one price row under its id means the
		// confirm added one.
		assertEquals(1, prices.size());
		assertEquals(line.getGoodsid(), prices.get(0).getGoodsid());
		assertEquals(0, new BigDecimal("5").compareTo(prices.get(0).getBackprice()));
	}

	@Test
	public void refusesAnUnknownSupplier() {
		EOTEntity refused = confirm(record(-5L));
		assertEquals(-1, refused.getEot_result());
		assertEquals("第1行的供应商-5不存在", refused.getEot_message());
	}
}
