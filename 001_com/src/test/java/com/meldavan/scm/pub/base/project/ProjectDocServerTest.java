/*
 * Drives the project-archive screen's master–detail saves. Each helper call saves one project
 * document with one detail line linked by projectid. The tests then query both back and run
 * confirm and unconfirm on the detail. The outcome is read from eot_result and eot_message on the
 * first returned row, where 0 means the command went through. The refusal test depends on its step
 * order: confirm, confirm again, edit, unconfirm, unconfirm again.
 */
package com.meldavan.scm.pub.base.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDoc;
import com.meldavan.scm.pub.base.project.projectdoc.domain.ProjectDtl;

/**
 * 项目：项目档案（projectDoc 界面，子表 projectDtl）主从保存、按项目查回明细、明细确定；确定两次、确定后修改、回退两次的出错
 */
public class ProjectDocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** 一张项目档案带一条明细，返回保存后的明细 */
	private static ProjectDtl newProject(String no) {
		ProjectDoc doc = PubBaseServer.fresh(new ProjectDoc());
		doc.setProjectno(no);
		doc.setInputmanid(1L);
		doc.setEntryid(1L);
		// as ProjectDtlTableForm.beforeNew (the project id comes from the saved document through the relation)
		ProjectDtl dtl = PubBaseServer.fresh(new ProjectDtl());
		dtl.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		dtl.setProjectno(no);
		dtl.setInputmanid(1L);
		dtl.setEntryid(1L);
		// The detail is saved under the "projectDtl" relation keyed by "projectid", so the
		// detail's project id is taken from the newly saved document.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("projectDoc", doc, "projectDtl", "projectid", dtl);
		ProjectDoc savedDoc = (ProjectDoc) saved.getUserObject();
		assertNotNull(savedDoc.getProjectid());
		// The returned tree holds the document at the root, the detail table as its first child,
		// and the saved detail line under that, hence the two getChildAt(0) steps.
		ProjectDtl savedDtl = (ProjectDtl) ((DefaultMutableTreeNode) saved.getChildAt(0).getChildAt(0)).getUserObject();
		assertEquals(savedDoc.getProjectid(), savedDtl.getProjectid());
		return savedDtl;
	}

	@Test
	public void savesDocWithDetailQueriesAndConfirms() {
		ProjectDtl dtl = newProject("XM-001");
		// The document is found by its number alone, the detail by the id carried over from the
		// document.
		List docs = PubBaseServer.query("projectDoc", HighQuery.createHighQuery("projectno", "XM-001"));
		assertEquals(1, docs.size());
		List dtls = PubBaseServer.query("projectDtl", "selectProjectDtlByExample", HighQuery.createHighQuery("projectid", dtl.getProjectid()));
		assertEquals(1, dtls.size());

		Courier resp = PubBaseServer.command("projectDtl", "confirm", null, dtl);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), ((ProjectDtl) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesConfirmTwiceEditAfterConfirmAndUnconfirmTwice() {
		ProjectDtl dtl = newProject("XM-002");
		// Its result is not checked here; the next call only needs the stored line to be
		// confirmed.
		PubBaseServer.command("projectDtl", "confirm", null, dtl);
		assertEquals("此条数据已经是正式状态", PubBaseServer.row(PubBaseServer.command("projectDtl", "confirm", null, dtl), 0).getEot_message());

		dtl.setMemo("改");
		// dtl is still the copy from before the confirm, and the server refuses edits once the
		// stored line is no longer temporary.
		Courier edit = PubBaseServer.saveRequest("projectDtl", dtl);
		assertEquals("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面", edit.getParamMap().get("message"));

		assertEquals(0, PubBaseServer.row(PubBaseServer.command("projectDtl", "unconfirm", null, dtl), 0).getEot_result());
		assertEquals("非正式状态不允许回退", PubBaseServer.row(PubBaseServer.command("projectDtl", "unconfirm", null, dtl), 0).getEot_message());
	}
}
