/*
 * Tests combination-gift policies saved together with one detail line as a tree through
 * EOTSaveTree. savePolicy builds a saComsPres root holding one policy row, with a saComsPresDtl
 * child linked by the saComsPres relation. After the save it checks that the detail received the
 * header's policyid. The first test queries the header and its detail back, confirms the policy,
 * and checks that usestatus becomes 1 and a confirm date is set. The second test checks that a
 * repeated confirm and a repeated invalid each return result -1 with a message.
 */
package com.meldavan.scm.sa.base.sacomspres.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPres;
import com.meldavan.scm.sa.base.sacomspres.domain.SaComsPresDtl;

/**
 * 销售赠品：组合赠策略（saComsPresView）带明细保存、查回、确定与作废，以及重复确定/作废
 */
public class SaComsPresActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static SaComsPres savePolicy(String memo) {
		SaComsPres policy = PubBaseServer.fresh(new SaComsPres());
		policy.setMemo(memo);
		// Here the temporary status value is 2, not the 0 used in the sales policy test.
		policy.setUsestatus(2L); // 临时
		policy.setEntryid(1L);
		SaComsPresDtl dtl = PubBaseServer.fresh(new SaComsPresDtl());
		dtl.setSaComsPres(policy); // as SaComsPresDtlTableForm.beforeNew
		dtl.setGoodsid(1L);
		DefaultMutableTreeNode back = save("saComsPres", root("saComsPres", row(policy, child("saComsPresDtl", "saComsPres", row(dtl)))));
		// at walks the returned tree by child indexes: 0 is the saved header, and 0, 0, 0 reaches
		// its first detail row.
		SaComsPres saved = at(back, 0);
		assertNotNull(saved.getPolicyid());
		assertEquals(saved.getPolicyid(), ((SaComsPresDtl) at(back, 0, 0, 0)).getPolicyid());
		return saved;
	}

	@Test
	public void savesPolicyQueriesItAndConfirmsIt() {
		SaComsPres policy = savePolicy("组合赠1");
		List found = PubBaseServer.query("saComsPres", HighQuery.createHighQuery("policyid", policy.getPolicyid()));
		assertEquals(1, found.size());
		assertEquals("组合赠1", ((SaComsPres) found.get(0)).getMemo());
		// The detail lines are queried the way the detail grid does it, by the parent relation
		// name and the header id; see byParent.
		assertEquals(1, PubBaseServer.query("saComsPresDtl", byParent("saComsPres", policy.getPolicyid())).size());

		Courier resp = PubBaseServer.command("saComsPres", "confirm", null, (SaComsPres) found.get(0));
		// The response's message parameter becomes the assertion text, so a failed confirm shows
		// the server's reason.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		SaComsPres confirmed = (SaComsPres) PubBaseServer.query("saComsPres", HighQuery.createHighQuery("policyid", policy.getPolicyid())).get(0);
		assertEquals(Long.valueOf(1), confirmed.getUsestatus());
		assertNotNull(confirmed.getComfrimdate());
	}

	@Test
	public void refusesConfirmingOrInvalidatingTwice() {
		SaComsPres policy = savePolicy("组合赠2");
		PubBaseServer.command("saComsPres", "confirm", null, policy);
		Courier resp = PubBaseServer.command("saComsPres", "confirm", null, policy);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		// String.valueOf turns a missing message into the text null, so contains fails the
		// assertion instead of throwing.
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("已经是正常状态"));

		// The rejected second confirm leaves the policy formal, so the first invalid succeeds with
		// 0 and only the repeat is refused.
		resp = PubBaseServer.command("saComsPres", "invalid", null, policy);
		assertEquals(0, PubBaseServer.row(resp, 0).getEot_result());
		resp = PubBaseServer.command("saComsPres", "invalid", null, policy);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("已经是作废状态"));
	}

	/** the detail grid's query (EOTTableForm.doQueryByParentFromDB): parent relate name = the parent's id */
	private static HighQuery byParent(String rel, Long id) {
		HighQuery q = HighQuery.createHighQuery(rel, id);
		q.setClassType(Long.class);
		return q;
	}
}
