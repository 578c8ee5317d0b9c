/*
 * Exercises the sales policy commands through PubBaseServer, whose start must run once before any
 * test, as the BeforeClass hook does. savePolicy stores a temporary policy, and find reads it back
 * by infoid through a named MyBatis query. The first test checks that usestatus moves from 0 to 1
 * after confirm and to -1 after invalid. The second test checks three refusals: invalidating a
 * temporary policy, confirming twice, and saving edits to a confirmed one.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;

/**
 * 销售政策（sapolicyView）：保存、按 MyBatis 查询查回、确定、作废；确定后不能再修改、重复确定、临时的不能作废
 */
public class SapolicyActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static Sapolicy savePolicy(String memo) {
		Sapolicy p = PubBaseServer.fresh(new Sapolicy());
		p.setMemo(memo);
		p.setGoodsid(1L);
		p.setUsestatus(0L); // 临时
		p = PubBaseServer.save("sapolicy", p);
		assertNotNull(p.getInfoid());
		return p;
	}

	private static Sapolicy find(Long id) {
		// Exactly one row must match, so a lookup returning zero or several rows fails here rather
		// than later.
		List found = PubBaseServer.query("sapolicy", "selectSapolicyByExample", HighQuery.createHighQuery("infoid", id));
		assertEquals(1, found.size());
		return (Sapolicy) found.get(0);
	}

	@Test
	public void savesPolicyQueriesItConfirmsAndInvalidatesIt() {
		Sapolicy p = find(savePolicy("政策1").getInfoid());
		assertEquals("政策1", p.getMemo());
		Courier resp = PubBaseServer.command("sapolicy", "confirm", null, p);
		// The row's message is the assertion text, so a failed confirm shows the server's reason;
		// result 0 is the success case.
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), find(p.getInfoid()).getUsestatus());
		resp = PubBaseServer.command("sapolicy", "invalid", null, p);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(-1), find(p.getInfoid()).getUsestatus());
	}

	@Test
	public void refusesEditingAConfirmedPolicyConfirmingTwiceAndInvalidatingATemporaryOne() {
		Sapolicy p = savePolicy("政策2");
		// Invalid is sent while the policy is still temporary, so its refusal is checked before
		// confirm changes the state.
		Courier resp = PubBaseServer.command("sapolicy", "invalid", null, p);
		assertEquals("非正式状态不允许作废", PubBaseServer.row(resp, 0).getEot_message());
		PubBaseServer.command("sapolicy", "confirm", null, p);
		resp = PubBaseServer.command("sapolicy", "confirm", null, p);
		assertEquals("此条数据已经是正式状态", PubBaseServer.row(resp, 0).getEot_message());

		Sapolicy confirmed = find(p.getInfoid());
		confirmed.setMemo("改");
		// saveRequest hands back the response instead of asserting success, so the refusal can be
		// read from the param map.
		resp = PubBaseServer.saveRequest("sapolicy", confirmed);
		assertEquals("failed", resp.getParamMap().get("result"));
		assertEquals("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面", resp.getParamMap().get("message"));
	}
}
