/*
 * Saves a pick group through the jhGroup form, finds it by name and confirms it with confirmmanid
 * 1. It then reads the group back to check the confirm's outcome.
 */
package com.meldavan.scm.tr.base.jhgroup.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

/**
 * 配送：拣货组（jhGroupView）保存、按 jhGroup 表格查回、发货确认（confirmmanid 为当前操作员）
 */
public class JhGroupActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void savesGroupQueriesItAndConfirmsIt() {
		JhGroup group = PubBaseServer.fresh(new JhGroup());
		group.setGroupname("JH-1");
		group.setEntryid(1L);
		// iouflag starts at 0, so the later assertion of 1 shows that the confirm set it.
		group.setIouflag(0L);
		group = PubBaseServer.save("jhGroup", group);
		assertNotNull(group.getJhgroupid());

		List found = PubBaseServer.query("jhGroup", "selectJhGroupByExample", HighQuery.createHighQuery("groupname", "JH-1"));
		assertEquals(1, found.size());
		// confirmmanid goes in as a command parameter, and the reread row must carry it along with
		// iouflag 1 and a confirm date.
		Courier resp = PubBaseServer.command("jhGroup", "confirm", PubBaseServer.params("confirmmanid", 1L), (JhGroup) found.get(0));
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());

		JhGroup confirmed = (JhGroup) PubBaseServer.query("jhGroup", "selectJhGroupByExample", HighQuery.createHighQuery("jhgroupid", group.getJhgroupid())).get(0);
		assertEquals(Long.valueOf(1), confirmed.getIouflag());
		assertEquals(Long.valueOf(1), confirmed.getConfirmmanid());
		assertNotNull(confirmed.getConfirmdate());
	}
}
