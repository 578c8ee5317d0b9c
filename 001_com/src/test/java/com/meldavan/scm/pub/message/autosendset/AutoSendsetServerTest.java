/*
 * Exercises the automatic message-sending settings form: save a temporary setting, read it back by
 * seqid, confirm it to usestatus 1 and unconfirm it back to 0. The second test expects three
 * refusals: unconfirm before confirm, a second confirm, and a save of a confirmed setting marked
 * modified. The last is reported as failed with a not-temporary message.
 */
package com.meldavan.scm.pub.message.autosendset;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.message.autosendset.domain.AutoSendset;

/**
 * 消息 · 自动发送设置（autoSendset）：保存、查回、确认与回退；正式状态的不能修改、不能再确认，临时的不能回退
 */
public class AutoSendsetServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 AutoSendsetTableForm.beforeNew */
	private static AutoSendset newSet() {
		// Starts at usestatus 0. The send time and the SQL text are plain strings stored as given,
		// and the test only checks the memo.
		AutoSendset s = new AutoSendset();
		s.setUsestatus(0L);
		s.setCredate(new Date());
		s.setInputmanid(1L);
		s.setEntryid(1L);
		s.setSendtime("08:00");
		s.setSqlcontent("select 1 from dual");
		s.setMemo("message test");
		return save("autoSendset", s);
	}

	@Test
	public void savesQueriesConfirmsAndUnconfirms() {
		AutoSendset saved = newSet();
		assertNotNull(saved.getSeqid());
		List rows = query("autoSendset", eq("seqid", saved.getSeqid()));
		assertEquals(1, rows.size());
		assertEquals("message test", ((AutoSendset) rows.get(0)).getMemo());

		assertEquals(Long.valueOf(1L), ((AutoSendset) commandOk("autoSendset", "confirm", saved)).getUsestatus());
		// The same object that was confirmed is sent to unconfirm. The expected result is status
		// 0, not another refusal.
		assertEquals(Long.valueOf(0L), ((AutoSendset) commandOk("autoSendset", "unconfirm", saved)).getUsestatus());
	}

	@Test
	public void confirmedCannotBeModifiedOrConfirmedAgain() {
		AutoSendset set = newSet();
		// The unconfirm refusal comes first, while the setting is still temporary.
		assertEquals("非正式状态不允许回退", commandFails("autoSendset", "unconfirm", set));
		AutoSendset confirmed = (AutoSendset) commandOk("autoSendset", "confirm", set);
		assertEquals("此条数据已经是正式状态", commandFails("autoSendset", "confirm", set));

		confirmed.setMemo("changed");
		// Marked modified so that the save is taken as a change to the confirmed row rather than a
		// new one.
		confirmed.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		Map resp = saveRequest("autoSendset", confirmed).getParamMap();
		assertEquals("failed", resp.get("result"));
		// Only part of the message is matched, so extra text around the not-temporary reason does
		// not break the test.
		assertTrue(String.valueOf(resp.get("message")), String.valueOf(resp.get("message")).contains("不是临时状态"));
	}
}
