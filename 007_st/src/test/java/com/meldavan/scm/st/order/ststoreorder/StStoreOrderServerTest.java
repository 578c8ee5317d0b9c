/*
 * Runs the stStoreOrder screen, which stores StOfOrder records, through send and approve on a
 * running server. newOrder saves a temporary order in its initial approval state, and approve
 * sends a result code with a fixed memo. A refusal (result 3) is expected both to set the approval
 * state to refused and to turn the order invalid. The first test reads this back from storage. The
 * second checks that an unsent order cannot be approved and that an invalid order cannot be sent
 * again.
 */
package com.meldavan.scm.st.order.ststoreorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.st.order.stoforder.domain.StOfOrder;

/**
 * 门店报溢单（stStoreOrder 界面，报溢单 StOfOrder）：保存、按账套查回、送审、审批不通过（单据作废）；
 * 审批未送审的单、作废后再送审的出错
 */
public class StStoreOrderServerTest {

	// StStoreOrderTableForm's states: usestatus 2 temporary, 0 invalid; approvestatus 4 initial, 0 pending, 3 refused
	private static final Long TEMP = 2L, INVALID = 0L, INIT = 4L, PENDING = 0L, REFUSED = 3L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static StOfOrder newOrder(String memo) {
		StOfOrder o = PubBaseServer.fresh(new StOfOrder());
		o.setUsestatus(TEMP);
		o.setApprovestatus(INIT);
		o.setInputmanid(1L);
		o.setEntryid(1L);
		o.setCredate(new Date());
		o.setMemo(memo);
		// Returns the saved order so the tests can use its ofid.
		return PubBaseServer.save("stStoreOrder", o);
	}

	private static Courier approve(StOfOrder o, Long result) {
		return PubBaseServer.command("stStoreOrder", "approve", PubBaseServer.params("approveResult", result, "approveMemo", "数量不符"), o);
	}

	@Test
	public void savesQueriesSendsAndRefusesIntoInvalid() {
		StOfOrder o = newOrder("报溢甲");
		assertNotNull(o.getOfid());
		List<StOfOrder> back = PubBaseServer.query("stStoreOrder", "selectStOfOrderByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("memo", "报溢甲"));
		assertEquals(1, back.size());

		StOfOrder sent = (StOfOrder) PubBaseServer.row(PubBaseServer.command("stStoreOrder", "sendApprove", null, back.get(0)), 0);
		assertEquals(sent.getEot_message(), PENDING, sent.getApprovestatus());
		StOfOrder refused = (StOfOrder) PubBaseServer.row(approve(sent, REFUSED), 0);
		assertEquals("审批不通过,单据已作废", refused.getEot_message());
		// The order is read back by ofid, so the checks see the stored state rather than the row
		// that approve returned.
		List<StOfOrder> after = PubBaseServer.query("stStoreOrder", HighQuery.createHighQuery("ofid", o.getOfid()));
		assertEquals(INVALID, after.get(0).getUsestatus());
		assertEquals(REFUSED, after.get(0).getApprovestatus());
	}

	@Test
	public void refusesApprovingUnsentAndSendingInvalid() {
		StOfOrder o = newOrder("报溢乙");
		// Approving straight after saving fails because the order is still initial, not pending.
		assertEquals("报溢单(" + o.getOfid() + ")非【待审批】状态！", PubBaseServer.row(approve(o, 1L), 0).getEot_message());
		PubBaseServer.command("stStoreOrder", "sendApprove", null, o);
		approve(o, REFUSED);
		// After the refusal the order's usestatus is invalid, so sending it again fails as not
		// temporary.
		Courier again = PubBaseServer.command("stStoreOrder", "sendApprove", null, o);
		assertEquals("成功【0】条，失败【1】条！失败原因：\n非临时状态，不能送审", again.getParamMap().get("message"));
	}
}
