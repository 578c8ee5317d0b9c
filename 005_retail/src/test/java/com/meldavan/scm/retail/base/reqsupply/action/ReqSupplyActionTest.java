/*
 * Tests the store request form through PubBaseServer. saveReq saves a header and one detail line
 * as a single save tree and returns the saved header. find reads a header back by id through the
 * named MyBatis query. The tests then send the confirm and unconfirm commands and check both each
 * row's eot_result and the stored usestatus. Every call needs PubBaseServer.start to have run
 * first, so the @BeforeClass method starts it once for the class.
 */
package com.meldavan.scm.retail.base.reqsupply.action;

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
import com.meldavan.scm.pub.constant.ReqSupplyDtlStatus;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupply;
import com.meldavan.scm.retail.base.reqsupply.domain.ReqSupplyDtl;

/**
 * 门店要货（reqSupplyView）：要货单带明细保存、按 MyBatis 查询查回、确定与回退确定；重复确定、回退临时单、单据不存在
 */
public class ReqSupplyActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Builds a header at usestatus 0 for place point 1 with one line of 5 of goods 1, and saves
	 * the header as root with the line as a reqSupplyDtl child keyed by reqsupplyid. The node at
	 * path 0 is the saved header and the node at 0,0,0 is its saved line. The last assertion
	 * checks that the header's new id was copied into the line's reqsupplyid.
	 */
	private static ReqSupply saveReq(String memo) {
		ReqSupply req = PubBaseServer.fresh(new ReqSupply());
		req.setMemo(memo);
		req.setUsestatus(0L);
		req.setPlacepointid(1L);
		ReqSupplyDtl dtl = PubBaseServer.fresh(new ReqSupplyDtl());
		dtl.setGoodsid(1L);
		dtl.setGoodsqty(new BigDecimal("5"));
		dtl.setUsestatus(0L); // as ReqSupplyDtlTableForm.beforeNew
		DefaultMutableTreeNode back = save("reqSupply", root("reqsupplyid", row(req, child("reqSupplyDtl", "reqsupplyid", row(dtl)))));
		ReqSupply saved = at(back, 0);
		assertNotNull(saved.getReqsupplyid());
		assertEquals(saved.getReqsupplyid(), ((ReqSupplyDtl) at(back, 0, 0, 0)).getReqsupplyid());
		return saved;
	}

	/**
	 * Asserts exactly one match, so a missing or duplicated id fails here instead of reaching the
	 * caller as a cast or index error.
	 */
	private static ReqSupply find(Long id) {
		List found = PubBaseServer.query("reqSupply", "selectReqSupplyByExample", HighQuery.createHighQuery("reqsupplyid", id));
		assertEquals(1, found.size());
		return (ReqSupply) found.get(0);
	}

	@Test
	public void savesRequestQueriesItConfirmsAndUnconfirmsIt() {
		ReqSupply req = find(saveReq("要货1").getReqsupplyid());
		assertEquals("要货1", req.getMemo());
		List lines = PubBaseServer.query("reqSupplyDtl", "selectReqSupplyDtlByExample", HighQuery.createHighQuery("reqsupplyid", req.getReqsupplyid()));
		assertEquals(1, lines.size());

		// The server's message is used as the assertion text, so a refused confirm shows its
		// reason; eot_result 0 is the success value.
		Courier resp = PubBaseServer.command("reqSupply", "confirm", null, req);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), find(req.getReqsupplyid()).getUsestatus());
		ReqSupplyDtl line = (ReqSupplyDtl) PubBaseServer.query("reqSupplyDtl", "selectReqSupplyDtlByExample", HighQuery.createHighQuery("reqsupplyid", req.getReqsupplyid())).get(0);
		// Confirm also moves the detail line to ReqSupplyDtlStatus.COMFIRM, not only the header's
		// usestatus.
		assertEquals(ReqSupplyDtlStatus.COMFIRM, line.getUsestatus());

		resp = PubBaseServer.command("reqSupply", "unconfirm", null, req);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(0), find(req.getReqsupplyid()).getUsestatus());
	}

	@Test
	public void refusesWrongStatesAndMissingRequests() {
		// the action reports only "确定失败"/"回退确定失败" per row and the counts; the state must stay as it was
		ReqSupply req = saveReq("要货2");
		// Unconfirming a request still at usestatus 0 fails for its single row, so the summary
		// counts 0 succeeded and 1 failed.
		Courier resp = PubBaseServer.command("reqSupply", "unconfirm", null, req);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals("成功【0】条，失败【1】条！", resp.getParamMap().get("message"));
		assertEquals(Long.valueOf(0), find(req.getReqsupplyid()).getUsestatus());
		// This first confirm succeeds, which makes the next call a duplicate confirm that must be
		// refused.
		PubBaseServer.command("reqSupply", "confirm", null, req);
		resp = PubBaseServer.command("reqSupply", "confirm", null, req);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), find(req.getReqsupplyid()).getUsestatus());

		// Id -5 was never saved; the action reports -1 for the row rather than throwing.
		ReqSupply missing = new ReqSupply();
		missing.setReqsupplyid(-5L);
		resp = PubBaseServer.command("reqSupply", "confirm", null, missing);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
	}
}
