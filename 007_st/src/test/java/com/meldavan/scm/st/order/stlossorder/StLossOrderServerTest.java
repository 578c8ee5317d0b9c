/*
 * Exercises the stLossOrder approval flow on a running server. newLoss saves a temporary order in
 * its initial approval state, and approve sends a result code with a fixed memo. The first test
 * walks an order from initial to pending to passed. The second checks each refusal in turn:
 * approving before sending, sending twice, an unhandled result code, and saving a detail with no
 * storage account.
 */
package com.meldavan.scm.st.order.stlossorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrder;
import com.meldavan.scm.st.order.stlossorder.domain.StLossOrderDtl;

/**
 * 报损单（stLossOrder 界面）：报损单保存、按账套查回、送审、审批通过；再次送审、审批非待审批单、
 * 不可处理的审批结果、明细没有保管账的出错
 */
public class StLossOrderServerTest {

	// StLossOrderTableForm's states: usestatus 2 temporary; approvestatus 4 initial, 0 pending, 1 passed
	private static final Long TEMP = 2L, INIT = 4L, PENDING = 0L, PASS = 1L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** a temporary loss order as StLossOrderTableForm.beforeNew makes it */
	private static StLossOrder newLoss(String memo) {
		StLossOrder loss = PubBaseServer.fresh(new StLossOrder());
		loss.setUsestatus(TEMP);
		loss.setApprovestatus(INIT);
		loss.setInputmanid(1L);
		loss.setInputmanname("admin");
		loss.setCredate(new Date());
		loss.setEntryid(1L);
		loss.setComefrom(1L);
		loss.setMemo(memo);
		// Returns the saved order, and later checks build their expected messages from its lsid.
		return PubBaseServer.save("stLossOrder", loss);
	}

	private static Courier approve(StLossOrder loss, Long result) {
		// The response message summarises the batch by counting successes and failures, e.g. one
		// passing order gives 成功【1】条，失败【0】条！
		return PubBaseServer.command("stLossOrder", "approve", PubBaseServer.params("approveResult", result, "approveMemo", "同意"), loss);
	}

	@Test
	public void savesQueriesSendsForApprovalAndApproves() {
		StLossOrder loss = newLoss("报损甲");
		assertNotNull(loss.getLsid());
		List<StLossOrder> back = PubBaseServer.query("stLossOrder", "selectStLossOrderByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("memo", "报损甲"));
		assertEquals(1, back.size());

		StLossOrder sent = (StLossOrder) PubBaseServer.row(PubBaseServer.command("stLossOrder", "sendApprove", null, back.get(0)), 0);
		assertEquals(sent.getEot_message(), PENDING, sent.getApprovestatus());
		Courier ok = approve(sent, PASS);
		assertEquals("成功【1】条，失败【0】条！", ok.getParamMap().get("message"));
		StLossOrder approved = (StLossOrder) PubBaseServer.row(ok, 0);
		assertEquals(PASS, approved.getApprovestatus());
		// The approver is expected to be user 1, the same id newLoss puts in inputmanid.
		assertEquals(Long.valueOf(1), approved.getApprovemanid());
	}

	@Test
	public void refusesSecondSendingWrongApprovalsAndDetailWithoutStorage() {
		StLossOrder loss = newLoss("报损乙");
		// The order is still in its initial state here, so approval fails, and the failure reason
		// names its lsid.
		Courier early = approve(loss, 1L);
		assertEquals("审批失败", PubBaseServer.row(early, 0).getEot_message());
		assertEquals("成功【0】条，失败【1】条！失败原因：\n报损单(" + loss.getLsid() + ")非【待审批】状态！", early.getParamMap().get("message"));
		// This first sendApprove moves the order to pending, so the second send is expected to
		// fail with eot_result -1.
		PubBaseServer.command("stLossOrder", "sendApprove", null, loss);
		Courier again = PubBaseServer.command("stLossOrder", "sendApprove", null, loss);
		assertEquals(-1, PubBaseServer.row(again, 0).getEot_result());
		// 5 is not a result the approve command handles, so the single-order batch fails with that
		// reason.
		assertEquals("成功【0】条，失败【1】条！失败原因：\n不可处理的审批结果", approve(loss, 5L).getParamMap().get("message"));

		StLossOrderDtl dtl = PubBaseServer.fresh(new StLossOrderDtl());
		dtl.setGoodsid(9801L);
		dtl.setGoodsqty(BigDecimal.ONE);
		// Saving the order again with a detail whose storage account is unset must fail, with the
		// reason carried in the message text.
		Courier save = EOTTestSave.save("stLossOrder", loss, "stLossOrderDtl", "lsid", dtl);
		assertEquals("failed", save.getParamMap().get("result"));
		assertEquals(true, String.valueOf(save.getParamMap().get("message")).contains("保管账不能为空"));
	}
}
