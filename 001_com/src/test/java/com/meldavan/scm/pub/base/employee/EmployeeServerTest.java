/*
 * Covers employee and operation-grant handling on the test server. One test saves an employee in
 * department 1, queries it back, resets its password and logs in with the new password. Another
 * executes a grant request for role 99 and operation 1000, checks eot_role_op by raw SQL, and then
 * expects a second execution to be refused. A third creates an RF operator for an employee and
 * expects the second attempt to fail.
 */
package com.meldavan.scm.pub.base.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.EOTLoginDialog;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.eotopgrant.domain.EOTOpGrant;

/**
 * 组织与系统：人员（employee 界面）保存、按部门查回、重置密码后用新密码登录；功能授权申请的执行；重复生成 RF 操作员、重复授权的出错
 */
public class EmployeeServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Saves and returns the employee. The opcode differs per test because the query below expects
	 * a single row for emp01.
	 */
	private static Employee newEmployee(String opcode) {
		// as EmployeeTableForm.beforeNew with department 1 selected in the tree
		Employee e = PubBaseServer.fresh(new Employee());
		e.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		e.setIskq(1L);
		e.setYinyang(1L);
		e.setDeptid(1L);
		e.setSelfflag(1L);
		e.setOpcode(opcode);
		e.setEmployeeName("员工" + opcode);
		return PubBaseServer.save("employee", e);
	}

	@Test
	public void savesQueriesAndResetsPassword() {
		Employee saved = newEmployee("emp01");
		assertNotNull(saved.getEmployeeId());
		List back = PubBaseServer.query("employee", "selectEmployeeByExample", HighQuery.createHighQuery("opcode", "emp01"),
				HighQuery.createHighQuery("selfflag", 1), HighQuery.createHighQuery("deptid", 1L));
		assertEquals(1, back.size());
		assertEquals(saved.getEmployeeId(), ((Employee) back.get(0)).getEmployeeId());

		// The new password is sent already MD5-hashed, while the login below takes the plain text.
		Courier resp = PubBaseServer.command("employee", "resetpasswd", PubBaseServer.params("password", MD5Util.MD5("new-pass")), saved);
		assertEquals(0, PubBaseServer.row(resp, 0).getEot_result());
		try {
			// A null result from login is taken as success.
			assertNull(EOTLoginDialog.login("emp01", "new-pass"));
		} finally {
			// Placed in finally so the admin login runs even when the new-password login assertion
			// fails.
			assertNull(EOTLoginDialog.login("admin", "admin"));
		}
	}

	/** 功能授权申请（eOTOpGrant 界面）：执行授权给角色加上功能；再次执行的出错 */
	@Test
	public void grantsOperationToRoleOnce() {
		EOTOpGrant g = PubBaseServer.fresh(new EOTOpGrant());
		g.setRoleid(99L);
		g.setOpid(1000L);
		g.setInputmanid(1L);
		g.setUsestatus(0L);
		// Reassigned to the saved copy so that seqid is set for the message check at the end.
		g = PubBaseServer.save("eOTOpGrant", g);
		assertEquals(1, PubBaseServer.query("eOTOpGrant", HighQuery.createHighQuery("roleid", 99L)).size());

		Courier resp = PubBaseServer.command("eOTOpGrant", "doGrant", null, g);
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), 0, PubBaseServer.row(resp, 0).getEot_result());
		// A raw SQL query goes through the grant screen's doQueryOnClient handler, with an empty
		// parameter map because the ids are written inline.
		Courier q = new Courier();
		q.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		q.addObject("queryString", "select roleopid from eot_role_op where roleid = 99 and opid = 1000");
		q.addObject("params", new HashMap());
		// One row means the grant linked operation 1000 to role 99 exactly once.
		assertEquals(1, ((List) EOTTestServer.send(q, "eOTOpGrant_doQueryOnClient").getParamMap().get("entitys")).size());

		Courier again = PubBaseServer.command("eOTOpGrant", "doGrant", null, g);
		assertEquals("执行授权失败，原因：ID为：" + g.getSeqid() + "的功能授权申请单已经通过授权", PubBaseServer.row(again, 0).getEot_message());
	}

	@Test
	public void refusesSecondRfOperator() {
		Employee saved = newEmployee("emp02");
		Courier req = new Courier();
		// The createRfMan handler receives only the employee id, and the same request object is
		// sent twice.
		req.addObject("employeeid", saved.getEmployeeId());
		// Here the result is a Boolean, not the string "success" that the other commands return.
		assertEquals(Boolean.TRUE, EOTTestServer.send(req, "employee_createRfMan").getParamMap().get("result"));
		Courier again = EOTTestServer.send(req, "employee_createRfMan");
		assertEquals(Boolean.FALSE, again.getParamMap().get("result"));
		assertEquals("选中人已经是rf操作员", again.getParamMap().get("message"));
	}
}
