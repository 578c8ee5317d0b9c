/*
 * Saves a price alteration with one line through EOTSaveTree, reads the head and its lines back,
 * and confirms it twice. The save tree nests the line under the head by the line's priceAlter
 * property. The line query uses the same name with the head's id typed as Long. The first confirm
 * moves usestatus from 1 to 2, and the second leaves it at 2.
 */
package com.meldavan.scm.retail.base.pricealter.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlter;
import com.meldavan.scm.retail.base.pricealter.domain.PriceAlterDtl;

/**
 * 零售调价（priceAlterView）：调价单带细单保存（细单按父实体属性 priceAlter 关联）、细单按父记录查回、确定；
 * 再次确定不改变状态
 */
public class PriceAlterActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void savesAlterationWithLinesQueriesItAndConfirmsIt() {
		PriceAlter doc = PubBaseServer.fresh(new PriceAlter());
		doc.setApprovedocno("TJ-1");
		doc.setUsestatus(1L); // 临时
		PriceAlterDtl line = PubBaseServer.fresh(new PriceAlterDtl());
		line.setPriceAlter(doc); // PriceAlterDtlTableForm: parent relate name "priceAlter"
		line.setGoodsid(1L);
		line.setPriceid(1L);
		line.setPriceunit("盒");
		line.setToprice(new BigDecimal("12.5"));
		// The root holds the head row, and its child group holds the line linked through
		// priceAlter; at(back, 0) gives the saved head with its generated id.
		DefaultMutableTreeNode back = save("priceAlter", root("priceAlter", row(doc, child("priceAlterDtl", "priceAlter", row(line)))));
		PriceAlter saved = at(back, 0);
		assertNotNull(saved.getPralterid());

		List found = PubBaseServer.query("priceAlter", HighQuery.createHighQuery("pralterid", saved.getPralterid()));
		assertEquals(1, found.size());
		// the detail grid asks by the parent relate name with the parent's id
		HighQuery byParent = HighQuery.createHighQuery("priceAlter", saved.getPralterid());
		// Marks the filter value as a Long so the parent id is matched as a number.
		byParent.setClassType(Long.class);
		List lines = PubBaseServer.query("priceAlterDtl", byParent);
		assertEquals(1, lines.size());
		// compareTo ignores scale, so a stored 12.50 still matches 12.5.
		assertEquals(0, new BigDecimal("12.5").compareTo(((PriceAlterDtl) lines.get(0)).getToprice()));

		Courier resp = PubBaseServer.command("priceAlter", "confirm", null, (PriceAlter) found.get(0));
		// The command's message is the failure text, and the first row must report 0.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		// Re-querying shows the stored status rather than the object sent to confirm.
		assertEquals(Long.valueOf(2), ((PriceAlter) PubBaseServer.query("priceAlter", HighQuery.createHighQuery("pralterid", saved.getPralterid())).get(0)).getUsestatus());

		// PriceAlterService.confirm swallows its "请选择的临时的单据进行确定": a second confirm leaves the document as it is
		PubBaseServer.command("priceAlter", "confirm", null, (PriceAlter) found.get(0));
		// The second confirm has left the status at 2.
		assertEquals(Long.valueOf(2), ((PriceAlter) PubBaseServer.query("priceAlter", HighQuery.createHighQuery("pralterid", saved.getPralterid())).get(0)).getUsestatus());
	}
}
