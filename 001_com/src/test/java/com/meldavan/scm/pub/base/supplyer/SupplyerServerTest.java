/*
 * Tests the supplier screen's server side. A helper saves a supplier with GSP control off. The
 * tests query it back, confirm it, reject a save from a copy taken before the confirm, and push a
 * master-data change through supplyerDataModify. The change test builds its request as the screen
 * would: it copies the saved supplier into a SupplyerModify and clones it. It then edits the clone
 * and attaches the columns and object that differ. Finally it queries the supplier again to see
 * the new name.
 */
package com.meldavan.scm.pub.base.supplyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.util.GspModifyUtil;

/**
 * 供应商：供应商（supplyer 界面）保存、查回、确认；确认后拿旧状态的记录再保存的出错
 */
public class SupplyerServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** as SupplyerTableForm.beforeNew (GSP control off), with the fields the user fills */
	private static Supplyer newSupplyer(String name) {
		Supplyer s = PubBaseServer.fresh(new Supplyer());
		s.setUsestatus(0L);
		s.setInitflag(0L);
		s.setGspflag(0L);
		s.setSupplyopcode(name);
		s.setSupplyname(name);
		// Returns the saved row so its supplyid can drive the queries and commands.
		return PubBaseServer.save("supplyer", s);
	}

	@Test
	public void savesQueriesAndConfirms() {
		String name = "供应商甲" + System.nanoTime() % 100000; // other tests use the same name
		Supplyer saved = newSupplyer(name);
		assertNotNull(saved.getSupplyid());
		// Exactly one match is expected because the name carries the time-based suffix.
		List back = PubBaseServer.query("supplyer", "selectSupplyerByExample", HighQuery.createHighQuery("supplyname", name),
				HighQuery.createHighQuery("model.entryid", 1L)); // the screen adds the entry (appendExtraWheres)
		assertEquals(1, back.size());

		Courier resp = PubBaseServer.command("supplyer", "confirm", null, saved);
		// On failure, the assertion shows the row's eot_message.
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), "success", resp.getParamMap().get("result"));
		assertEquals(Long.valueOf(1), ((Supplyer) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesSavingAStaleCopyAfterConfirm() {
		Supplyer saved = newSupplyer("供应商乙");
		// The confirmed row in the response is discarded, so saved keeps the status it had when it
		// was created.
		assertEquals("success", PubBaseServer.command("supplyer", "confirm", null, saved).getParamMap().get("result"));
		saved.setSupplymemo("旧的副本");
		// Saving that older copy is refused because its status no longer matches the stored row.
		Courier resp = PubBaseServer.saveRequest("supplyer", saved);
		assertEquals("failed", resp.getParamMap().get("result"));
		assertEquals("总单状态和数据库不匹配，请刷新后再操作！", resp.getParamMap().get("message"));
	}

	/** GSP 主档变更：供应商界面的 supplyerDataModify，自动审批通过后改写供应商 */
	@Test
	public void modifiesSupplyerThroughApproval() throws Exception {
		Supplyer saved = newSupplyer("供应商丙");
		// as SupplyerTableForm's supplyerDataModify command
		SupplyerModify old = (SupplyerModify) GspModifyUtil.copyEntity(GspModifyUtil.SUPPLYER_TYPE, saved);
		old.reSetSupplyerInfos();
		// Edits go to a deep copy, so old keeps the values from before the change for the
		// comparison below.
		SupplyerModify changed = (SupplyerModify) old.deepClone();
		changed.setSupplyname("供应商丙（更名）");
		// Both the changed-column list and the change object come from comparing old with changed,
		// so they only reflect the new name.
		changed.setModifycolumns(GspModifyUtil.compareTwoEntityRetModifyColumn(GspModifyUtil.SUPPLYER_TYPE, old, changed));
		changed.setModifyobj(GspModifyUtil.compareTwoEntityRetModifyObject(GspModifyUtil.SUPPLYER_TYPE, old, changed));
		// The change travels as the "newSupplyerModify" parameter together with the original saved
		// row. Success is reported as "supplyerDataModifySuccess" rather than "success".
		Courier resp = PubBaseServer.command("supplyer", "supplyerDataModify", PubBaseServer.params("newSupplyerModify", changed), saved);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "supplyerDataModifySuccess", resp.getParamMap().get("result"));
		// Read back from the server to check that the stored supplier now has the new name.
		Supplyer after = (Supplyer) PubBaseServer.query("supplyer", HighQuery.createHighQuery("supplyid", saved.getSupplyid())).get(0);
		assertEquals("供应商丙（更名）", after.getSupplyname());
	}
}
