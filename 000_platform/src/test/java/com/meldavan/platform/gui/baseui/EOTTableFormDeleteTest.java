/*
 * Runs against the shared in-process test server. On the Swing event thread it builds a
 * master-detail form, saves one master with two detail lines, and queries that master back. It
 * then deletes the master, with the confirmation dialog answered automatically, and saves again.
 * Finally it asks the server directly whether the master or any of its lines is left. A Throwable
 * thrown on the event thread is carried out in an array and rethrown on the test thread, so JUnit
 * reports it.
 */
package com.meldavan.platform.gui.baseui;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.demo.domain.EOTTest;
import com.meldavan.scm.demo.ui.EOTTestDtlTableForm;
import com.meldavan.scm.demo.ui.EOTTestTableForm;

/**
 * 测试单界面删除已保存的单据并保存：它的两条明细也在服务端删掉（不留孤儿明细）
 */
public class EOTTableFormDeleteTest {

	@BeforeClass
	public static void start() throws Exception {
		EOTTestServer.start();
	}

	@Test
	public void deletingMasterDeletesItsLines() throws Throwable {
		// This is set again here because EOTTestServer.start only sets the URL when it first
		// creates the server, and another test class in the same JVM may have pointed the property
		// elsewhere since then.
		System.setProperty(EOTReqHelper.SERVER_URL_PROPERTY, "http://localhost:" + EOTTestServer.start().getPort() + "/");
		// nanoTime makes the name unique, so the query by name finds only this run's master in the
		// shared database.
		final String name = "del-" + System.nanoTime();
		final Long[] testid = new Long[1];
		final Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					testid[0] = createSaveDelete(name);
				} catch (Throwable t) {
					failure[0] = t;
				}
			}
		});
		if (failure[0] != null)
			throw failure[0];
		assertEquals(0, find("eOTTest", "testid", testid[0]).size());
		assertEquals(0, find("eOTTestDtl", "testid", testid[0]).size());
	}

	private Long createSaveDelete(String name) {
		EOTTestTableForm form = new EOTTestTableForm(new EOTDataStore(), "eOTTest");
		form.getControl();
		EOTTestDtlTableForm lines = (EOTTestDtlTableForm) form.getChildForm("eOTTestDtl");
		EOTTest test = (EOTTest) form.beforeNew();
		test.setTestname(name);
		form.handleNewObject(test);
		lines.handleNewObject(lines.beforeNew());
		lines.handleNewObject(lines.beforeNew());
		form.saveSilent();

		List<HighQuery> criteria = new ArrayList<HighQuery>();
		criteria.add(HighQuery.createHighQuery("testname", name));
		form.doQuery(criteria);
		Long testid = ((EOTTest) form.getSelectData()).getTestid();
		// This is the precondition: both lines reached the server under this testid before
		// anything is deleted.
		assertEquals(2, find("eOTTestDtl", "testid", testid).size());

		// 删除确认框回答"是"
		Timer yes = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for (Window w : Window.getWindows()) {
					if (!w.isShowing() || !(w instanceof JDialog))
						continue;
					for (Component c : ((JDialog) w).getContentPane().getComponents())
						if (c instanceof JOptionPane)
							((JOptionPane) c).setValue(Integer.valueOf(JOptionPane.YES_OPTION));
				}
			}
		});
		// The timer starts before deleteSelectedItems because that call shows a modal confirmation
		// dialog and blocks until it is answered. The modal dialog's own event loop still fires
		// this Swing timer, which sets YES on every showing JOptionPane every 100 ms. The finally
		// block stops the timer even if the delete throws.
		yes.start();
		try {
			form.deleteSelectedItems();
		} finally {
			yes.stop();
		}
		form.saveSilent();
		return testid;
	}

	/**
	 * Queries the server by one property, compared as a Long, and returns the entitys list. When
	 * the response has no list it returns an empty one, so callers can always call size().
	 */
	private static List find(String formId, String property, Object value) {
		Courier q = new Courier();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		HighQuery hq = HighQuery.createHighQuery(property, value);
		hq.setClassType(Long.class);
		querylist.add(hq);
		q.addList("querylist", querylist, HighQuery.class);
		List rows = (List) EOTTestServer.send(q, formId + "_findByQueryObject").getParamMap().get("entitys");
		return rows == null ? new ArrayList() : rows;
	}
}
