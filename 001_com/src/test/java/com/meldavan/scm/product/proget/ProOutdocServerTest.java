/*
 * Runs the requisition screen's save, query and commands through ScreenRequests. One test walks a
 * document from temporary to confirmed and back. The other sends each command in a state where it
 * must be refused and compares the server's exact message.
 */
package com.meldavan.scm.product.proget;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.product.proget.domain.ProOutdoc;

/**
 * 包装生产 · 领料单（proOutdoc）：保存、查回、确认、反确认（修改次数加一）；重复确认、临时的反确认、临时的记账被拒绝
 */
public class ProOutdocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 ProOutdocTableForm.beforeNew（默认仓库帐套 9966） */
	private static ProOutdoc newDoc() {
		ProOutdoc d = new ProOutdoc();
		d.setUsestatus(0L);
		d.setCredate(new Date());
		d.setInputmanid(1L);
		d.setEntryid(1L);
		d.setModifyflag(0L);
		d.setStsetid(9966L);
		d.setTemp9("pro out test");
		return save("proOutdoc", d);
	}

	@Test
	public void savesQueriesConfirmsAndUnconfirms() {
		ProOutdoc saved = newDoc();
		assertNotNull(saved.getGetid());
		List rows = query("proOutdoc", eq("getid", saved.getGetid()));
		assertEquals(1, rows.size());
		assertEquals("pro out test", ((ProOutdoc) rows.get(0)).getTemp9());

		// The confirmed row returned by the server, not the saved one, is what gets sent to
		// unconfirm.
		ProOutdoc confirmed = (ProOutdoc) commandOk("proOutdoc", "confirm", saved);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		assertEquals(Long.valueOf(1L), confirmed.getConfirmmanid());
		ProOutdoc back = (ProOutdoc) commandOk("proOutdoc", "unconfirm", confirmed);
		assertEquals(Long.valueOf(0L), back.getUsestatus());
		assertNull(back.getConfirmmanid());
		// The single unconfirm raises modifyflag from 0 to 1.
		assertEquals(Long.valueOf(1L), back.getModifyflag());
	}

	@Test
	public void wrongStatesAreRefused() {
		ProOutdoc doc = newDoc();
		// Messages are compared word for word, so any change to the server's text breaks these
		// checks.
		assertEquals("非正式状态不允许回退", commandFails("proOutdoc", "unconfirm", doc));
		assertEquals("ID为" + doc.getGetid() + "的领料单不是确定状态，不能记账！", commandFails("proOutdoc", "recacc", doc));
		// The same saved row is confirmed once here, so that sending it to confirm again meets the
		// refusal.
		commandOk("proOutdoc", "confirm", doc);
		assertEquals("此条数据已经是正式状态", commandFails("proOutdoc", "confirm", doc));
	}
}
