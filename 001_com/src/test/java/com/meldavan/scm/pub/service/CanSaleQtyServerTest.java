/*
 * Saves goods state adjustment lines through the screen's tree-shaped save request and checks the
 * saleable-quantity test applied to each new line. With no stock row for the line's storage,
 * goods, detail, batch and lot, a line of 5 is refused as over the saleable stock. After a stock
 * row with busiqty 10 is saved, 5 is no longer refused for that reason but 11 is. Every line
 * reuses the same saved header.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 可销数量检查（PubService.checkCanSaleQty）：货品状态调整界面 goodsStateAdj 保存新细单时，调整数量超过该库存行的可销数量
 * （bms_st_qty_lst.busiqty）被拒绝，库存够时不再因可销数量拒绝
 */
public class CanSaleQtyServerTest {

	/**
	 * Fixed ids shared by each adjustment line and the stock row saved later, so the two refer to
	 * the same stock position.
	 */
	private static final Long STORAGE = 990401L, GOODS = 990402L, GOODSDTL = 990403L, BATCH = 990404L, LOT = 990405L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** the screen's save of a header with one new line; the response as it comes */
	private static Courier saveLine(GoodsStateAdj doc, String timeqty) {
		GoodsStateAdjDtl dtl = PubBaseServer.fresh(new GoodsStateAdjDtl());
		dtl.setStadjustid(doc.getStadjustid());
		dtl.setGoodsid(GOODS);
		dtl.setOrigoodsdtlid(GOODSDTL);
		dtl.setOribatchid(BATCH);
		dtl.setOrilotid(LOT);
		dtl.setOrigoodsstatusid(1L);
		dtl.setGoodsqty(new BigDecimal(timeqty));
		dtl.setTimeqty(new BigDecimal(timeqty));
		EOTEntityRelation top = new EOTEntityRelation();
		// The top relation maps stadjustid to itself, linking header and line on the same key.
		top.getRelationMap().put("stadjustid", "stadjustid");
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(top);
		// The header already exists, so it is marked modified and only the line is new.
		doc.setDbStatus(com.meldavan.platform.base.EOTConstant.DBSTATUS_MODIFIED);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(doc);
		root.add(node);
		EOTEntityRelation childRel = new EOTEntityRelation();
		childRel.getRelationMap().put("stadjustid", "stadjustid");
		// formId tells the save which form the child rows belong to.
		childRel.getParamMap().put("formId", "goodsStateAdjDtl");
		DefaultMutableTreeNode relNode = new DefaultMutableTreeNode(childRel);
		node.add(relNode);
		relNode.add(new DefaultMutableTreeNode(dtl));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, "goodsStateAdj_save");
	}

	@Test
	public void lineOverTheSaleableQuantityIsRefused() {
		GoodsStateAdj doc = PubBaseServer.fresh(new GoodsStateAdj());
		doc.setStorageid(STORAGE);
		doc.setUsestatus(0L);
		doc.setInputmanid(1L);
		doc = PubBaseServer.save("goodsStateAdj", doc);

		// No stock row exists yet, so even 5 units are over the saleable quantity.
		Courier resp = saveLine(doc, "5");
		assertEquals("failed", resp.getParamMap().get("result"));
		assertTrue(String.valueOf(resp.getParamMap().get("message")), String.valueOf(resp.getParamMap().get("message")).contains("数量大于可销库存"));

		StQtyLst lst = PubBaseServer.fresh(new StQtyLst());
		lst.setStorageid(STORAGE);
		lst.setGoodsid(GOODS);
		lst.setGoodsdetailid(GOODSDTL);
		lst.setBatchid(BATCH);
		lst.setLotid(LOT);
		lst.setGoodsstatusid(1L);
		lst.setGoodsqty(new BigDecimal("10"));
		// busiqty 10 is the saleable quantity the lines are measured against.
		lst.setBusiqty(new BigDecimal("10"));
		lst.setUsestatus(1L);
		PubBaseServer.save("stQtyLst", lst);
		resp = saveLine(doc, "5");
		// Only the saleable-quantity refusal is ruled out here. The test does not require this
		// save to succeed.
		assertFalse(String.valueOf(resp.getParamMap().get("message")), String.valueOf(resp.getParamMap().get("message")).contains("数量大于可销库存"));
		// 11 is more than the busiqty of 10, so the line is refused again.
		resp = saveLine(doc, "11");
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("数量大于可销库存"));
	}
}
