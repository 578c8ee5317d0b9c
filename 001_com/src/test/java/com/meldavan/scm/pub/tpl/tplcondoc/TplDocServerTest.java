/*
 * Tests the tplDoc screen service through ScreenRequests after one start-and-login. A contract
 * saved with a contract number can be found again by that number. Confirm sets its status to 1 and
 * records confirmer 1, and unconfirm returns the status to 0 with no confirm date. The other test
 * checks the refusal messages for unconfirming a temporary contract and for confirming one twice.
 */
package com.meldavan.scm.pub.tpl.tplcondoc;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;

/**
 * 第三方物流合同（tplDoc）：保存、按合同号查回、确认（记确认人）与回退；重复确认、临时的回退被拒绝
 */
public class TplDocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 TplDocTableForm.beforeNew */
	private static TplDoc newDoc(String conno) {
		TplDoc d = new TplDoc();
		// Status 0 is the temporary state: confirm moves it to 1, and unconfirm refuses it.
		d.setUsestatus(0L);
		d.setCredate(new Date());
		d.setInputmanid(1L);
		d.setConno(conno);
		d.setCompanyname("tpl company");
		return save("tplDoc", d);
	}

	@Test
	public void savesQueriesConfirmsAndUnconfirms() {
		TplDoc saved = newDoc("TPL-1");
		assertNotNull(saved.getConid());
		List rows = query("tplDoc", eq("conno", "TPL-1"));
		assertEquals(1, rows.size());
		assertEquals(saved.getConid(), ((TplDoc) rows.get(0)).getConid());

		TplDoc confirmed = (TplDoc) commandOk("tplDoc", "confirm", saved);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		assertEquals(Long.valueOf(1L), confirmed.getConfirmmanid());
		TplDoc back = (TplDoc) commandOk("tplDoc", "unconfirm", confirmed);
		assertEquals(Long.valueOf(0L), back.getUsestatus());
		assertNull(back.getConfirmdate());
	}

	@Test
	public void confirmTwiceOrUnconfirmATemporaryFails() {
		TplDoc doc = newDoc("TPL-2");
		// Unconfirm is tried while the contract is still temporary, so this refusal is checked
		// before any confirm.
		assertEquals("非正式状态不允许回退", commandFails("tplDoc", "unconfirm", doc));
		commandOk("tplDoc", "confirm", doc);
		assertEquals("此条数据已经是正式状态", commandFails("tplDoc", "confirm", doc));
	}
}
