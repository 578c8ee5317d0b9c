/*
 * Tests the saArea screen service after ScreenRequests starts and logs in. An area saved under an
 * opcode can be found by that opcode. Confirm sets status 1 and invalid sets -1. The other test
 * checks the refusals for voiding a temporary area, confirming twice and saving an edit to a
 * confirmed one.
 */
package com.meldavan.scm.sa.base.saarea;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.sa.base.saarea.domain.SaArea;

/**
 * 销售 · 销售片区（saArea）：保存、按操作码查回、确认、作废；重复确认、临时的作废、修改正式的都被拒绝
 */
public class SaAreaServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 SaAreaTableForm.beforeNew */
	private static SaArea newArea(String opcode) {
		SaArea a = new SaArea();
		// Status 0 is temporary: invalid refuses it, and confirm moves it to 1.
		a.setUsestatus(0L);
		a.setModdate(new Date());
		a.setModmanid(1L);
		a.setEntryid(1L);
		a.setSaareaopcode(opcode);
		a.setSaareaname("area " + opcode);
		return save("saArea", a);
	}

	@Test
	public void savesQueriesConfirmsAndInvalids() {
		SaArea saved = newArea("SA1");
		assertNotNull(saved.getSaareaid());
		List rows = query("saArea", eq("saareaopcode", "SA1"));
		assertEquals(1, rows.size());
		assertEquals("area SA1", ((SaArea) rows.get(0)).getSaareaname());

		SaArea confirmed = (SaArea) commandOk("saArea", "confirm", saved);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		assertEquals(Long.valueOf(-1L), ((SaArea) commandOk("saArea", "invalid", confirmed)).getUsestatus());
	}

	@Test
	public void wrongStatesAreRefused() {
		SaArea area = newArea("SA2");
		assertEquals("非正式状态不允许作废", commandFails("saArea", "invalid", area));
		SaArea confirmed = (SaArea) commandOk("saArea", "confirm", area);
		assertEquals("此条数据已经是正式状态", commandFails("saArea", "confirm", area));

		confirmed.setSaareaname("renamed");
		confirmed.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		// The raw response map is read here because a refused save is expected; its result entry
		// is "failed".
		Map resp = saveRequest("saArea", confirmed).getParamMap();
		assertEquals("failed", resp.get("result"));
		// Only the old name still matching exactly one row shows that the refused rename left the
		// stored area unchanged.
		assertEquals(1, query("saArea", eq("saareaname", "area SA2")).size());
	}
}
