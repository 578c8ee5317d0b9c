/*
 * Drives the combined-goods screen through the test server. A shared helper saves a header with
 * two detail lines and checks that the lines took the header's generated id. One test re-saves the
 * header and expects the price to be the sum of the line amounts, queries header and lines back,
 * and confirms the document. The other test confirms the same document twice and expects a refusal
 * naming its id. Each test uses its own goods name so the name query finds one row.
 */
package com.meldavan.scm.pub.base.combgoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoodsDtl;

/**
 * 商品：组合商品（combGoods 界面，子表 combGoodsDtl）主从保存、再保存时按明细合计价格、查回、确定；确定两次的出错
 */
public class CombGoodsServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Returns the saved header. The two lines carry amounts of 7 (2 x 3.5) and 5 (1 x 5), which
	 * the re-save test expects to total 12.
	 */
	private static CombGoods newCombGoods(String name) {
		// as CombGoodsTableForm.beforeNew; two detail lines as CombGoodsDtlTableForm adds them
		CombGoods doc = PubBaseServer.fresh(new CombGoods());
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setGoodsname(name);
		doc.setGoodsopcode(name);
		CombGoodsDtl a = PubBaseServer.fresh(new CombGoodsDtl());
		a.setGoodsqty(new BigDecimal("2"));
		a.setUnitprice(new BigDecimal("3.5"));
		a.setPermoney(new BigDecimal("7"));
		CombGoodsDtl b = PubBaseServer.fresh(new CombGoodsDtl());
		b.setGoodsqty(BigDecimal.ONE);
		b.setUnitprice(new BigDecimal("5"));
		b.setPermoney(new BigDecimal("5"));
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("combGoods", doc, "combGoodsDtl", "docgoodsid", a, b);
		CombGoods savedDoc = (CombGoods) saved.getUserObject();
		assertNotNull(savedDoc.getDocgoodsid());
		// A detail line two levels below the returned root must hold the header's new docgoodsid,
		// which shows the link column was filled on save.
		CombGoodsDtl line = (CombGoodsDtl) ((DefaultMutableTreeNode) saved.getChildAt(0).getChildAt(0)).getUserObject();
		assertEquals(savedDoc.getDocgoodsid(), line.getDocgoodsid());
		return savedDoc;
	}

	@Test
	public void savesWithDetailsTotalsQueriesAndConfirms() {
		CombGoods doc = newCombGoods("组合甲");
		// saving the header again totals its lines into the price (CombGoodsService.afterSaveEntity)
		doc.setGoodstype("再存");
		CombGoods again = PubBaseServer.save("combGoods", doc);
		// compareTo is used rather than equals, so a scale difference such as 12 against 12.00
		// still passes; the expected value is 7 + 5.
		assertEquals(0, new BigDecimal("12").compareTo(again.getPrice()));
		List back = PubBaseServer.query("combGoods", "selectCombGoodsByExample", HighQuery.createHighQuery("goodsname", "组合甲"));
		assertEquals(1, back.size());
		List lines = PubBaseServer.query("combGoodsDtl", "selectCombGoodsDtlByExample", HighQuery.createHighQuery("docgoodsid", doc.getDocgoodsid()));
		assertEquals(2, lines.size());

		Courier resp = PubBaseServer.command("combGoods", "changeUsestatus", PubBaseServer.params("type", "confirm"), doc);
		// The row's message is the assertion text, so a non-zero eot_result shows the server's
		// reason.
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		// A usestatus of 1 is the confirmed state expected after a successful confirm.
		assertEquals(Long.valueOf(1), ((CombGoods) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesConfirmTwice() {
		CombGoods doc = newCombGoods("组合乙");
		PubBaseServer.command("combGoods", "changeUsestatus", PubBaseServer.params("type", "confirm"), doc);
		Courier again = PubBaseServer.command("combGoods", "changeUsestatus", PubBaseServer.params("type", "confirm"), doc);
		// The first confirm's response is ignored; only the second must carry the
		// already-confirmed message built from the document id.
		assertEquals("ID为" + doc.getDocgoodsid() + "的组合商品已确定！", PubBaseServer.row(again, 0).getEot_message());
	}
}
