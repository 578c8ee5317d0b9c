/*
 * Exercises the payment-back document form: save a temporary document, read it back by docid,
 * confirm it and unconfirm it. Confirm is expected to set usestatus 1, the confirming user 1 and a
 * confirm date. Unconfirm sets usestatus back to 0 and clears the confirming user. The second test
 * checks three refusals: unconfirm before confirm, a second confirm, and a changed save of a
 * confirmed document.
 */
package com.meldavan.scm.pub.lp.lpmoney;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.lp.lpmoney.domain.LpMoneydoc;

/**
 * 子账 · 回款单（lpMoneydoc）：保存、查回、确认（记确认人/日期）与回退；重复确认、未确认就回退、修改已确认的都被拒绝
 */
public class LpMoneydocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 LpMoneydocTableForm.beforeNew */
	private static LpMoneydoc newDoc() {
		// New documents start at usestatus 0 (temporary). Confirm and unconfirm move them between
		// 0 and 1.
		LpMoneydoc d = new LpMoneydoc();
		d.setUsestatus(0L);
		d.setInputmanid(1L);
		d.setCredate(new Date());
		d.setEntryid(1L);
		d.setBacktype(1L);
		d.setMemo("lp money test");
		return save("lpMoneydoc", d);
	}

	@Test
	public void savesQueriesConfirmsAndUnconfirms() {
		LpMoneydoc saved = newDoc();
		assertNotNull(saved.getDocid());
		List rows = query("lpMoneydoc", eq("docid", saved.getDocid()));
		assertEquals(1, rows.size());
		assertEquals("lp money test", ((LpMoneydoc) rows.get(0)).getMemo());

		LpMoneydoc confirmed = (LpMoneydoc) commandOk("lpMoneydoc", "confirm", saved);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		assertEquals(Long.valueOf(1L), confirmed.getConfirmmanid());
		assertNotNull(confirmed.getConfirmdate());

		LpMoneydoc back = (LpMoneydoc) commandOk("lpMoneydoc", "unconfirm", confirmed);
		assertEquals(Long.valueOf(0L), back.getUsestatus());
		// Unconfirm is expected to clear the confirmer id rather than leave the old one in place.
		assertNull(back.getConfirmmanid());
	}

	@Test
	public void wrongStatesAreRefused() {
		LpMoneydoc doc = newDoc();
		assertEquals("非正式状态不允许回退", commandFails("lpMoneydoc", "unconfirm", doc));
		LpMoneydoc confirmed = (LpMoneydoc) commandOk("lpMoneydoc", "confirm", doc);
		assertEquals("此条数据已经是正式状态", commandFails("lpMoneydoc", "confirm", doc));

		confirmed.setMemo("changed");
		// Marked modified so that the save request goes through as a change to the already
		// confirmed row.
		confirmed.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		// saveRequest returns the raw response, whose result and message fields carry the refusal
		// instead of a saved entity.
		Map resp = saveRequest("lpMoneydoc", confirmed).getParamMap();
		assertEquals("failed", resp.get("result"));
		// The message doubles as the assertion text, so a different refusal shows up in the
		// failure report.
		assertTrue(String.valueOf(resp.get("message")), String.valueOf(resp.get("message")).contains("不是临时状态"));
	}
}
