/*
 * Sends the same requests the invReqDoc and invReqDtl screens send, through the ScreenRequests
 * helpers, after a login. newDoc stores a header with one detail in a single save and returns the
 * saved header. The first test reads the detail back, then confirms and unconfirms the header and
 * confirms the detail, checking status, confirmer and modifier fields. The second test checks the
 * refusal messages for unconfirming a draft, confirming twice and saving a change to a confirmed
 * detail. commandOk returns the entity the command sends back; commandFails is compared here with
 * the message text.
 */
package com.meldavan.scm.su.base.invreq;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;

/**
 * 采购 · 开票要求（invReqDoc + 明细 invReqDtl）：总单连明细一次保存、查回明细、总单确认与回退、明细确认；
 * 重复确认、临时的回退、修改已确认的明细都被拒绝
 */
public class InvReqDocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 InvReqDocTableForm.beforeNew，一条明细 */
	private static InvReqDoc newDoc(String memo) {
		InvReqDoc doc = new InvReqDoc();
		doc.setUsestatus(0L);
		doc.setCredate(new Date());
		doc.setInputmanid(1L);
		doc.setEntryid(1L);
		doc.setMemo(memo);
		doc.setDbStatus(EOTConstant.DBSTATUS_NEW);
		InvReqDtl dtl = new InvReqDtl();
		dtl.setUsestatus(0L);
		dtl.setRecinvcompany("invoice to " + memo);
		dtl.setInvtype(1L);
		dtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
		DefaultMutableTreeNode saved = saveWithDetails("invReqDoc", doc, "invReqDtl", "docid", dtl);
		return (InvReqDoc) saved.getUserObject();
	}

	@Test
	public void savesWithDetailsConfirmsAndUnconfirms() {
		InvReqDoc doc = newDoc("req 1");
		assertNotNull(doc.getDocid());
		List dtls = query("invReqDtl", eq("docid", doc.getDocid()));
		assertEquals(1, dtls.size());
		assertEquals("invoice to req 1", ((InvReqDtl) dtls.get(0)).getRecinvcompany());

		// confirm sets usestatus 1 and the confirmer to the logged-in user, id 1 in this test.
		InvReqDoc confirmed = (InvReqDoc) commandOk("invReqDoc", "confirm", doc);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		assertEquals(Long.valueOf(1L), confirmed.getConfirmanid());
		// unconfirm is sent with the confirmed copy. It must reset usestatus to 0 and clear
		// confirmdate.
		InvReqDoc back = (InvReqDoc) commandOk("invReqDoc", "unconfirm", confirmed);
		assertEquals(Long.valueOf(0L), back.getUsestatus());
		assertNull(back.getConfirmdate());

		InvReqDtl dtl = (InvReqDtl) commandOk("invReqDtl", "confirm", (InvReqDtl) dtls.get(0));
		assertEquals(Long.valueOf(1L), dtl.getUsestatus());
		assertEquals(Long.valueOf(1L), dtl.getModmanid());
	}

	@Test
	public void wrongStatesAreRefused() {
		InvReqDoc doc = newDoc("req 2");
		// A fresh header is still usestatus 0, so unconfirming it is refused before any confirm.
		assertEquals("非正式状态不允许回退", commandFails("invReqDoc", "unconfirm", doc));
		commandOk("invReqDoc", "confirm", doc);
		assertEquals("此条数据已经是正式状态", commandFails("invReqDoc", "confirm", doc));

		InvReqDtl dtl = (InvReqDtl) query("invReqDtl", eq("docid", doc.getDocid())).get(0);
		InvReqDtl confirmed = (InvReqDtl) commandOk("invReqDtl", "confirm", dtl);
		assertEquals("此条数据已经是正式状态", commandFails("invReqDtl", "confirm", dtl));
		confirmed.setMemo("changed");
		// DBSTATUS_MODIFIED makes the save an update. saveRequest returns the raw response, whose
		// param map carries result and message rather than the helper failing on error.
		confirmed.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		Map resp = saveRequest("invReqDtl", confirmed).getParamMap();
		assertEquals("failed", resp.get("result"));
		assertTrue(String.valueOf(resp.get("message")), String.valueOf(resp.get("message")).contains("不是临时状态"));
	}
}
