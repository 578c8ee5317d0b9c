/*
 * Tests the high-money-diff screen's server actions from start to end against a started
 * PubBaseServer. Each test saves its own record in usestatus 1, then sends confirm and invalid
 * commands through PubBaseServer.command and checks the result on row 0 of each response. The
 * first test rereads the record through the MyBatis example query after every step and counts the
 * linked rows in bms_cert_finfee_tmp. Confirm should give usestatus 2 with one such row, and
 * invalid should give 3 with none. The second test checks the refusal message for each transition
 * that comes out of order.
 */
package com.meldavan.scm.su.base.highmoneydiff.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;

/**
 * 采购高开差额（suHighMoneyDiffView）：保存、按 MyBatis 查询查回、确认（生成财务费用传票临时数据）、作废（删除之）；
 * 重复确认、作废临时记录、重复作废
 */
public class SuHighMoneyDiffActionTest {

	@BeforeClass
	public static void start() throws Exception {
		// Starts the shared server once for the class; saveDiff, find and feeRows all depend on it
		// running.
		PubBaseServer.start();
	}

	/**
	 * Every record starts in usestatus 1, the state that confirm accepts and invalid rejects, with
	 * a diff money of 50.
	 */
	private static SuHighMoneyDiff saveDiff(String memo) {
		SuHighMoneyDiff diff = PubBaseServer.fresh(new SuHighMoneyDiff());
		diff.setDiffmemo(memo);
		diff.setEntryid(1L);
		diff.setSupplyid(1L);
		diff.setDiffmoney(new BigDecimal("50"));
		diff.setUsestatus(1L); // 临时
		diff = PubBaseServer.save("suHighMoneyDiff", diff);
		// Later lookups and the fee-row count key on this generated id, so a save that returned no
		// key stops the test here.
		assertNotNull(diff.getDiffid());
		return diff;
	}

	private static SuHighMoneyDiff find(Long id) {
		// Reads through the named MyBatis statement filtered by diffid, so the usestatus checked
		// after each command is the value stored in the table.
		List found = PubBaseServer.query("suHighMoneyDiff", "selectSuHighMoneyDiffByExample", HighQuery.createHighQuery("diffid", id));
		// Exactly one match is required, so a missing or duplicated row fails inside the helper
		// rather than as a cast or index error in the caller.
		assertEquals(1, found.size());
		return (SuHighMoneyDiff) found.get(0);
	}

	/** 财务费用传票临时数据（bms_cert_finfee_tmp）的条数，如界面的 doQueryOnClient */
	private static int feeRows(Long diffid) {
		Map params = new HashMap();
		params.put("sourceid", diffid);
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		// The query filters on both sourceid and the literal source table name, so fee rows that
		// belong to another source table with the same id are not counted.
		req.addObject("queryString", "select * from bms_cert_finfee_tmp where sourceid = :sourceid and sourcetable = 'BMS_SU_HIGHMONEY_DIFF'");
		req.addMap("params", params);
		req.addObject("domainClass", null);
		// The service puts the result list under "entitys" in the response parameter map; only its
		// size is used.
		return ((List) EOTTestServer.send(req, "suHighMoneyDiff_doQueryOnClient").getParamMap().get("entitys")).size();
	}

	@Test
	public void savesDiffQueriesItConfirmsAndInvalidatesIt() {
		SuHighMoneyDiff diff = find(saveDiff("高开1").getDiffid());
		// No parameters are passed; the action works on the single record given as its row.
		Courier resp = PubBaseServer.command("suHighMoneyDiff", "confirm", null, diff);
		// A result of 0 on row 0 means success; the row's message is used as the assertion text,
		// so a refusal shows its reason.
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(2), find(diff.getDiffid()).getUsestatus());
		assertEquals(1, feeRows(diff.getDiffid()));

		resp = PubBaseServer.command("suHighMoneyDiff", "invalid", null, diff);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		// The invalid step undoes the confirm step: usestatus goes from 2 to 3 and the fee row
		// count drops from 1 back to 0.
		assertEquals(Long.valueOf(3), find(diff.getDiffid()).getUsestatus());
		assertEquals(0, feeRows(diff.getDiffid()));
	}

	@Test
	public void refusesWrongStatusChanges() {
		// The object returned by save is used as it is, without a reread, for every command that
		// follows.
		SuHighMoneyDiff diff = saveDiff("高开2");
		Courier resp = PubBaseServer.command("suHighMoneyDiff", "invalid", null, diff);
		assertEquals("该条记录是临时状态", PubBaseServer.row(resp, 0).getEot_message());
		// This confirm is not asserted; the duplicate-confirm check on the next line relies on it
		// having succeeded.
		PubBaseServer.command("suHighMoneyDiff", "confirm", null, diff);
		resp = PubBaseServer.command("suHighMoneyDiff", "confirm", null, diff);
		assertEquals("此条数据已经是正式状态", PubBaseServer.row(resp, 0).getEot_message());
		PubBaseServer.command("suHighMoneyDiff", "invalid", null, diff);
		resp = PubBaseServer.command("suHighMoneyDiff", "invalid", null, diff);
		assertEquals("该条记录已经作废", PubBaseServer.row(resp, 0).getEot_message());
	}
}
