/*
 * Saves promotions through EOTSaveTree with an optional store child and an optional discount
 * child, reads them back with the example queries, and confirms them. A promotion with both
 * children confirms to usestatus 2 with approver 1. Confirming it again, confirming one without a
 * store, or confirming one without any strategy each returns a row message naming the promotion
 * id.
 */
package com.meldavan.scm.retail.base.promsales.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesDiscount;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;

/**
 * 零售促销（promsalesView）：促销总单带门店与折扣策略保存、按 MyBatis 查询查回、确定；
 * 没有门店、没有任何促销策略、重复确定
 */
public class PromsalesActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** 总单，可带门店（promsalesShop）和折扣策略（promsalesDiscount）子表格的记录 */
	private static Promsales savePromotion(String no, boolean shop, boolean discount) {
		// Both child groups link to the head by promsalesid; with both flags false the head would
		// be saved with no children.
		Promsales doc = PubBaseServer.fresh(new Promsales());
		doc.setApprovedocno(no);
		doc.setUsestatus(1L); // 临时
		List<DefaultMutableTreeNode> childs = new ArrayList<DefaultMutableTreeNode>();
		if (shop) {
			PromsalesShop s = PubBaseServer.fresh(new PromsalesShop());
			// The store child is place point 1.
			s.setPlacepointid(1L);
			s.setUsestatus(1L);
			childs.add(child("promsalesShop", "promsalesid", row(s)));
		}
		if (discount) {
			PromsalesDiscount d = PubBaseServer.fresh(new PromsalesDiscount());
			d.setGoodsid(1L);
			// The strategy is a 0.9 discount on goods 1.
			d.setDiscount(new BigDecimal("0.9"));
			d.setUsestatus(1L);
			childs.add(child("promsalesDiscount", "promsalesid", row(d)));
		}
		// The collected children become the head row's child groups.
		DefaultMutableTreeNode back = save("promsales", root("promsalesid", row(doc, childs.toArray(new DefaultMutableTreeNode[0]))));
		Promsales saved = at(back, 0);
		assertNotNull(saved.getPromsalesid());
		return saved;
	}

	private static List find(String queryForm, String queryId, Long id) {
		// All three example queries filter on promsalesid, so the children are found by their
		// head's id.
		return PubBaseServer.query(queryForm, queryId, HighQuery.createHighQuery("promsalesid", id));
	}

	@Test
	public void savesPromotionQueriesItAndConfirmsIt() {
		Promsales doc = savePromotion("CX-1", true, true);
		List found = find("promsales", "selectPromsalesByExample", doc.getPromsalesid());
		assertEquals(1, found.size());
		// Exactly one store row and one discount row came back.
		assertEquals(1, find("promsalesShop", "selectPromsalesShopByExample", doc.getPromsalesid()).size());
		assertEquals(1, find("promsalesDiscount", "selectPromsalesDiscountByExample", doc.getPromsalesid()).size());

		Courier resp = PubBaseServer.command("promsales", "confirm", null, (Promsales) found.get(0));
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		Promsales confirmed = (Promsales) find("promsales", "selectPromsalesByExample", doc.getPromsalesid()).get(0);
		assertEquals(Long.valueOf(2), confirmed.getUsestatus());
		// Confirming records approver 1 along with status 2.
		assertEquals(Long.valueOf(1), confirmed.getApprovemandid());

		// The confirmed promotion is no longer temporary, so a second confirm returns the
		// not-temporary message.
		resp = PubBaseServer.command("promsales", "confirm", null, confirmed);
		assertEquals("ID为：" + doc.getPromsalesid() + "的促销策略总单不是临时状态", PubBaseServer.row(resp, 0).getEot_message());
	}

	@Test
	public void refusesPromotionWithoutShopOrStrategy() {
		Promsales noShop = savePromotion("CX-2", false, true);
		// Without a store child, confirmation is refused with the no-store message.
		Courier resp = PubBaseServer.command("promsales", "confirm", null, noShop);
		assertEquals("ID为：" + noShop.getPromsalesid() + "的促销策略没有选择促销门店", PubBaseServer.row(resp, 0).getEot_message());
		Promsales noStrategy = savePromotion("CX-3", true, false);
		resp = PubBaseServer.command("promsales", "confirm", null, noStrategy);
		// With a store but no discount child, confirmation is refused for lacking any strategy.
		assertEquals("ID为：" + noStrategy.getPromsalesid() + "的促销策略总单至少需要一种促销策略", PubBaseServer.row(resp, 0).getEot_message());
	}
}
