/*
 * Tests the storage sections of a storer. A helper saves a storer with one section in a
 * parent–child tree save, and the tests then read the section back and run its start, stop and
 * invalid commands. They check the status each change leaves and the refusals for repeated or
 * barred changes. Each test uses its own storer number.
 */
package com.meldavan.scm.tr.base.storer.stsection.action;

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
import com.meldavan.scm.tr.base.storer.domain.StSection;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.pub.constant.StPosUsestatus;

/**
 * 仓储：保管帐（storerView）带储区保存，储区按 stSection 表格查回，启用/停用/作废命令及其状态检查
 */
public class StSectionActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * The storer is saved active and the section with StPosUsestatus.Normal, so a start command on
	 * it is a repeat. The section comes back linked to the new storerid.
	 */
	private static StSection saveStorerWithSection(String no) {
		Storer storer = PubBaseServer.fresh(new Storer());
		storer.setStoreropcode(no);
		storer.setStorerno(no);
		storer.setDeptid(1L);
		storer.setUsestatus(1L);
		StSection section = PubBaseServer.fresh(new StSection());
		section.setSthouseno(no + "-A");
		section.setSthousename("A区");
		section.setUsestatus(StPosUsestatus.Normal);
		// as StorerTableForm saves: storer row, its stSection child form rows linked by storerid
		DefaultMutableTreeNode back = save("storer", root("storerid", row(storer, child("stSection", "storerid", row(section)))));
		// at(back, 0) is the saved storer, and the path 0, 0, 0 is the first row of its stSection
		// child form.
		Storer saved = at(back, 0);
		StSection savedSection = at(back, 0, 0, 0);
		assertNotNull(saved.getStorerid());
		assertEquals(saved.getStorerid(), savedSection.getStorerid());
		return savedSection;
	}

	@Test
	public void savesSectionQueriesItAndStopsIt() {
		StSection section = saveStorerWithSection("TRS1");
		// StSectionTableForm is a MyBatis query form
		List found = PubBaseServer.query("stSection", "selectStSectionByExample", HighQuery.createHighQuery("storerid", section.getStorerid()));
		assertEquals(1, found.size());
		assertEquals("TRS1-A", ((StSection) found.get(0)).getSthouseno());

		// Stop must succeed with eot_result 0. A fresh query by sthouseid then shows usestatus 2,
		// not just the row the command returned.
		Courier resp = PubBaseServer.command("stSection", "stop", null, (StSection) found.get(0));
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		StSection stopped = (StSection) PubBaseServer.query("stSection", "selectStSectionByExample", HighQuery.createHighQuery("sthouseid", section.getSthouseid())).get(0);
		assertEquals(Long.valueOf(2), stopped.getUsestatus());
	}

	@Test
	public void refusesRepeatedOrInvalidStatusChanges() {
		StSection section = saveStorerWithSection("TRS2");
		// Start on a section saved in the normal state is refused with eot_result -1.
		Courier resp = PubBaseServer.command("stSection", "start", null, section);
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("已经是启用状态了"));
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());

		// The section is voided first, and this result is not checked. Afterwards stop is refused
		// because the section is void, and a second void is refused as a repeat.
		PubBaseServer.command("stSection", "invalid", null, section);
		resp = PubBaseServer.command("stSection", "stop", null, section);
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("作废状态的单据不能执行停用操作"));
		resp = PubBaseServer.command("stSection", "invalid", null, section);
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("已经是作废状态了"));
	}
}
