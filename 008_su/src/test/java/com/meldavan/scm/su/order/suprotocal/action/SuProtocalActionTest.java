/*
 * Drives the suProtocal model through PubBaseServer. saveProtocal stores a temporary header with
 * one detail as a save tree, find reads a header back by id, and command sends the comfirm and
 * over actions. The tests follow usestatus from 0 to 1 to 2, and check that refused actions return
 * -1 with the server's message. Each test saves its own protocal under its own number.
 */
package com.meldavan.scm.su.order.suprotocal.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocal;
import com.meldavan.scm.su.order.suprotocal.domain.SuProtocalDtl;

/**
 * 采购协议（suProtocalView）：总单带细单保存、查回、确认、完结；非临时状态不能再确认，未确认的不能完结
 */
public class SuProtocalActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static SuProtocal saveProtocal(String no) {
		SuProtocal doc = PubBaseServer.fresh(new SuProtocal());
		doc.setProtocalno(no);
		doc.setUsestatus(0L); // 临时（beforeNew: ErpBaseUsestatus.TEMPORARY）
		doc.setEntryid(1L);
		doc.setTotal(new BigDecimal("100"));
		SuProtocalDtl dtl = PubBaseServer.fresh(new SuProtocalDtl());
		dtl.setSuProtocal(doc);
		dtl.setGoodsid(1L);
		dtl.setPrice(new BigDecimal("10"));
		// The tree has the header row at its root and the detail under a child node named
		// suProtocalDtl, tied to its parent through the suProtocal relation.
		DefaultMutableTreeNode back = save("suProtocal", root("suProtocal", row(doc, child("suProtocalDtl", "suProtocal", row(dtl)))));
		SuProtocal saved = at(back, 0);
		assertNotNull(saved.getProtocaldocid());
		// The path 0,0,0 reaches the first detail under the first child of the saved header. That
		// detail must carry the id the save gave the header.
		assertEquals(saved.getProtocaldocid(), ((SuProtocalDtl) at(back, 0, 0, 0)).getProtocaldocid());
		return saved;
	}

	private static SuProtocal find(Long id) {
		List found = PubBaseServer.query("suProtocal", HighQuery.createHighQuery("protocaldocid", id));
		// Exactly one row must match the id, or the test fails here rather than on a later cast.
		assertEquals(1, found.size());
		return (SuProtocal) found.get(0);
	}

	@Test
	public void savesProtocalQueriesItConfirmsAndClosesIt() {
		SuProtocal doc = find(saveProtocal("XY-1").getProtocaldocid());
		assertEquals("XY-1", doc.getProtocalno());
		assertEquals(1, PubBaseServer.query("suProtocalDtl", byParent("suProtocal", doc.getProtocaldocid())).size());

		// SuProtocalTableForm: doAction("comfirm") on the selected rows
		Courier resp = PubBaseServer.command("suProtocal", "comfirm", null, doc);
		// eot_result 0 means the action went through. The server's message becomes the assertion
		// text if it did not.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), find(doc.getProtocaldocid()).getUsestatus());
		resp = PubBaseServer.command("suProtocal", "over", null, doc);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(2), find(doc.getProtocaldocid()).getUsestatus());
	}

	@Test
	public void refusesConfirmingTwiceAndClosingATemporaryProtocal() {
		SuProtocal doc = saveProtocal("XY-2");
		// Closing a temporary protocal is refused with the same message text the confirm check
		// uses, so both refusals are asserted against one string.
		Courier resp = PubBaseServer.command("suProtocal", "over", null, doc);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("非临时状态，不能确认！"));
		// The first confirm's result is not checked. It only moves the protocal out of the
		// temporary state, so the second confirm is refused.
		PubBaseServer.command("suProtocal", "comfirm", null, doc);
		resp = PubBaseServer.command("suProtocal", "comfirm", null, doc);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("非临时状态，不能确认！"));
	}

	/** the detail grid's query (EOTTableForm.doQueryByParentFromDB): parent relate name = the parent's id */
	private static HighQuery byParent(String rel, Long id) {
		HighQuery q = HighQuery.createHighQuery(rel, id);
		q.setClassType(Long.class);
		return q;
	}
}
