/*
 * Exercises the invoice-clerk screen's server side through PubBaseServer. A helper saves a fresh
 * record in the initial status, and the tests then query it back, confirm it, and check three
 * refusals: confirming twice, editing a confirmed record, and unconfirming twice. The server is
 * started once for the class. The second test relies on the order confirm, confirm, edit,
 * unconfirm, unconfirm to reach each refused state.
 */
package com.meldavan.scm.pub.base.invnoemp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;

/**
 * 发票号：开票员（invnoEmp 界面）保存、按账套和名称查回、审核，审核两次、审核后修改、反审两次的出错
 */
public class InvnoEmpServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Returns the row as the server saved it, so later commands carry its generated id. Each call
	 * with a new name adds another row.
	 */
	private static InvnoEmp newInvnoEmp(String name) {
		// as InvnoEmpTableForm.beforeNew
		InvnoEmp e = PubBaseServer.fresh(new InvnoEmp());
		e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		e.setModmanid(1L);
		e.setEntryid(1L);
		e.setInvnoempopcode(name);
		e.setInvnoempname(name);
		return PubBaseServer.save("invnoEmp", e);
	}

	@Test
	public void savesQueriesAndConfirms() {
		InvnoEmp saved = newInvnoEmp("开票员甲");
		assertNotNull(saved.getInvnoempid());
		// The name plus entry 1 must match exactly the row just saved, so that name must not
		// already exist under entry 1.
		List back = PubBaseServer.query("invnoEmp", "selectInvnoEmpByExample", HighQuery.createHighQuery("invnoempname", "开票员甲"),
				HighQuery.createHighQuery("entryid", 1L));
		assertEquals(1, back.size());
		assertEquals(saved.getInvnoempid(), ((InvnoEmp) back.get(0)).getInvnoempid());

		Courier resp = PubBaseServer.command("invnoEmp", "confirm", null, saved);
		// The server's message is the assertion text, so a failed confirm shows its reason.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		assertEquals(Long.valueOf(1), ((InvnoEmp) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesConfirmTwiceEditAfterConfirmAndUnconfirmTwice() {
		InvnoEmp saved = newInvnoEmp("开票员乙");
		assertEquals("success", PubBaseServer.command("invnoEmp", "confirm", null, saved).getParamMap().get("result"));
		// Reuses the same local object. The stored row is already confirmed, so the server
		// refuses, and the reason comes on the returned row rather than in the message.
		Courier again = PubBaseServer.command("invnoEmp", "confirm", null, saved);
		assertEquals("failed", again.getParamMap().get("result"));
		assertEquals("此条数据已经是正式状态", PubBaseServer.row(again, 0).getEot_message());

		saved.setMemo("改");
		Courier edit = PubBaseServer.saveRequest("invnoEmp", saved);
		assertEquals("failed", edit.getParamMap().get("result"));
		assertEquals("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面", edit.getParamMap().get("message"));

		// Unconfirm succeeds once from the confirmed state. The second call finds the row no
		// longer confirmed.
		assertEquals("success", PubBaseServer.command("invnoEmp", "unconfirm", null, saved).getParamMap().get("result"));
		Courier twice = PubBaseServer.command("invnoEmp", "unconfirm", null, saved);
		assertEquals("非正式状态不允许回退", PubBaseServer.row(twice, 0).getEot_message());
	}
}
