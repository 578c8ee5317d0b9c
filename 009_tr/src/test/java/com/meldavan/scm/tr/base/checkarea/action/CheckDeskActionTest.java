/*
 * Tests the check-area and check-desk screens through PubBaseServer. A helper saves an area with
 * one desk as a parent–child tree, and the tests then read the desk back through two forms and run
 * its stop and start commands. Each test saves its own desk under its own number, so the two tests
 * share no rows.
 */
package com.meldavan.scm.tr.base.checkarea.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.tr.base.checkarea.domain.CheckArea;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;

/**
 * 出库复核：复核区（checkAreaView）带复核台保存，复核台按 checkDesk 表格查回，复核台位（checkPosView）的停用/启用及重复操作
 */
public class CheckDeskActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Saves a fresh area with one desk (usestatus 1) under it in a single tree save. The desk
	 * comes back with a generated deskid and the area's checkareasid filled in, which is what the
	 * queries below filter on.
	 */
	private static CheckDesk saveAreaWithDesk(String no) {
		CheckArea area = PubBaseServer.fresh(new CheckArea());
		area.setCheckareasname("复核区" + no);
		CheckDesk desk = PubBaseServer.fresh(new CheckDesk());
		desk.setDeskno(no);
		desk.setUsestatus(1L);
		// CheckAreaTableForm: child forms checkDesk and checkAreasPickArea, both linked by checkareasid
		DefaultMutableTreeNode back = save("checkArea", root("checkareasid", row(area, child("checkDesk", "checkareasid", row(desk)))));
		// at(back, 0) is the saved area, and the path 0, 0, 0 is the first row of its first child
		// form, the desk.
		CheckDesk saved = at(back, 0, 0, 0);
		assertNotNull(saved.getDeskid());
		assertEquals(((CheckArea) at(back, 0)).getCheckareasid(), saved.getCheckareasid());
		return saved;
	}

	@Test
	public void savesDeskQueriesItAndStopsIt() {
		CheckDesk desk = saveAreaWithDesk("D1");
		List found = PubBaseServer.query("checkDesk", "selectCheckDeskByExample", HighQuery.createHighQuery("checkareasid", desk.getCheckareasid()));
		assertEquals(1, found.size());
		assertEquals("D1", ((CheckDesk) found.get(0)).getDeskno());

		// the check position screen's grid and commands (form id checkPos)
		found = PubBaseServer.query("checkPos", "selectCheckDeskByExample", HighQuery.createHighQuery("deskid", desk.getDeskid()));
		assertEquals(1, found.size());
		Courier resp = PubBaseServer.command("checkPos", "stopcheckdesk", null, (CheckDesk) found.get(0));
		// A successful command leaves eot_result 0 on the returned row, so the message only
		// matters as the failure text.
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(2), ((CheckDesk) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesStoppingTwiceAndStartingAStartedDesk() {
		CheckDesk desk = saveAreaWithDesk("D2");
		// The desk was saved with usestatus 1, so starting it is refused with eot_result -1.
		Courier resp = PubBaseServer.command("checkDesk", "startcheckdesk", null, desk);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals("此条数据已经是启用状态", PubBaseServer.row(resp, 0).getEot_message());
		// The first stop succeeds, so the second one meets a desk that is already stopped.
		PubBaseServer.command("checkDesk", "stopcheckdesk", null, desk);
		resp = PubBaseServer.command("checkDesk", "stopcheckdesk", null, desk);
		assertEquals("此条数据已经是停用状态", PubBaseServer.row(resp, 0).getEot_message());
	}
}
