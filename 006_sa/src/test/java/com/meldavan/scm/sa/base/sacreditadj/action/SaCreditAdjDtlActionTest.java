/*
 * Tests credit-limit adjustment lines. saveAdjustment saves a header with one temporary line as a
 * tree and returns the saved line after checking that it got a creditdtlid and the header's
 * creditdocid. find reads that single line back by creditdocid through a named MyBatis query. The
 * first test confirms the line and then backs the confirmation, checking that usestatus goes from
 * TMPED to FORMAL and back to TMPED. The second test checks that backing a temporary line and
 * confirming a line twice are both refused. Status is re-read through find after each command
 * rather than taken from the object sent.
 */
package com.meldavan.scm.sa.base.sacreditadj.action;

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
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;

/**
 * 信誉额度调整（saCreditAdjView）：调整单带细单保存、细单按 MyBatis 查询查回、细单确定与回退确定；
 * 重复确定、回退临时细单
 */
public class SaCreditAdjDtlActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static SaCreditAdjDtl saveAdjustment(String memo) {
		SaCreditAdj doc = PubBaseServer.fresh(new SaCreditAdj());
		doc.setDocmemo(memo);
		doc.setEntryid(1L);
		SaCreditAdjDtl dtl = PubBaseServer.fresh(new SaCreditAdjDtl());
		dtl.setCustomid(1L);
		dtl.setAdjustitem(1L);
		dtl.setDtlmemo(memo);
		dtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
		// Both the root and the child use creditdocid as the relation name; that is also the key
		// find filters lines by.
		DefaultMutableTreeNode back = save("saCreditAdj", root("creditdocid", row(doc, child("saCreditAdjDtl", "creditdocid", row(dtl)))));
		SaCreditAdjDtl saved = at(back, 0, 0, 0);
		assertNotNull(saved.getCreditdtlid());
		assertEquals(((SaCreditAdj) at(back, 0)).getCreditdocid(), saved.getCreditdocid());
		return saved;
	}

	/**
	 * Lookup is by header id, which works only because each header here has exactly one line; a
	 * second line would fail the size check.
	 */
	private static SaCreditAdjDtl find(Long creditdocid) {
		List found = PubBaseServer.query("saCreditAdjDtl", "selectSaCreditAdjDtlByExample", HighQuery.createHighQuery("creditdocid", creditdocid));
		assertEquals(1, found.size());
		return (SaCreditAdjDtl) found.get(0);
	}

	@Test
	public void savesAdjustmentQueriesItConfirmsAndBacksIt() {
		SaCreditAdjDtl dtl = saveAdjustment("调额1");
		assertEquals(1, PubBaseServer.query("saCreditAdj", "selectSaCreditAdjByExample", HighQuery.createHighQuery("creditdocid", dtl.getCreditdocid())).size());
		// The commands below are sent with the line as queried, not the object the save returned.
		dtl = find(dtl.getCreditdocid());
		Courier resp = PubBaseServer.command("saCreditAdjDtl", "confirm", null, dtl);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.FORMAL, find(dtl.getCreditdocid()).getUsestatus());
		resp = PubBaseServer.command("saCreditAdjDtl", "backConfirm", null, dtl);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.TMPED, find(dtl.getCreditdocid()).getUsestatus());
	}

	@Test
	public void refusesConfirmingTwiceAndBackingATemporaryLine() {
		SaCreditAdjDtl dtl = saveAdjustment("调额2");
		// backConfirm is tried while the line is still TMPED, so its refusal is checked before any
		// confirm.
		Courier resp = PubBaseServer.command("saCreditAdjDtl", "backConfirm", null, dtl);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		// The actual message is the assertion text, so a mismatch shows what the server replied.
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("不是正式状态，不能执行回退确定操作"));
		// The first confirm's result is not checked; only the repeat must be refused, since the
		// line is no longer temporary.
		PubBaseServer.command("saCreditAdjDtl", "confirm", null, dtl);
		resp = PubBaseServer.command("saCreditAdjDtl", "confirm", null, dtl);
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("不是临时状态，不能执行确定操作"));
	}
}
