/*
 * Exercises leave requests, whose status runs 1 for registered, 2 once confirmed (approved) and 3
 * once invalidated. The first test saves a request, finds it again filtered by employee, confirms
 * it and checks 2 both on the returned object and on a fresh query. The second expects an approved
 * request to refuse both a second confirm and invalid, and an invalidated one to refuse confirm.
 */
package com.meldavan.scm.pub.oa.leavereq;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;

/**
 * 办公/人事 · 请假登记（oaLeavereq）：保存、按登记人查回、审批；已审批的不能再审批或作废，作废的不能审批
 */
public class OaLeavereqServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 OaLeavereqTableForm.beforeNew：登记状态 1，登录人、主体 1、部门 1 */
	private static OaLeavereq newLeave() {
		OaLeavereq l = new OaLeavereq();
		l.setUsestatus(1L);
		l.setCredate(new Date());
		l.setEmployeeid(1L);
		l.setEntryid(1L);
		l.setDeptid(1L);
		// Leave type 3 and a duration of 4 are fixed sample values. Start and end are both the
		// current time.
		l.setLeavetypeid(3L);
		l.setLeavedate(new Date());
		l.setEnddate(new Date());
		l.setDuration(new BigDecimal("4"));
		l.setLeavereason("test leave");
		return save("oaLeavereq", l);
	}

	@Test
	public void savesQueriesAndConfirms() {
		OaLeavereq saved = newLeave();
		assertNotNull(saved.getLeavereqid());
		// the table form restricts to the user's own requests (employeeid)
		List rows = query("oaLeavereq", eq("leavereqid", saved.getLeavereqid()), eq("employeeid", 1L));
		assertEquals(1, rows.size());
		assertEquals("test leave", ((OaLeavereq) rows.get(0)).getLeavereason());

		OaLeavereq confirmed = (OaLeavereq) commandOk("oaLeavereq", "confirm", saved);
		assertEquals(Long.valueOf(2L), confirmed.getUsestatus());
		// The fresh query shows that status 2 was stored, not only set on the object the command
		// returned.
		assertEquals(Long.valueOf(2L), ((OaLeavereq) query("oaLeavereq", eq("leavereqid", saved.getLeavereqid())).get(0)).getUsestatus());
	}

	@Test
	public void confirmedOrInvalidedCannotChangeAgain() {
		OaLeavereq confirmed = (OaLeavereq) commandOk("oaLeavereq", "confirm", newLeave());
		assertEquals("此条数据已经是正式状态", commandFails("oaLeavereq", "confirm", confirmed));
		// Once a request is at status 2, invalid is refused with the approval-complete message.
		assertEquals("该条记录已经审批完成", commandFails("oaLeavereq", "invalid", confirmed));

		// A fresh request at status 1 can be invalidated without being approved first.
		OaLeavereq invalided = (OaLeavereq) commandOk("oaLeavereq", "invalid", newLeave());
		assertEquals(Long.valueOf(3L), invalided.getUsestatus());
		assertEquals("此条数据已经作废", commandFails("oaLeavereq", "confirm", invalided));
	}
}
