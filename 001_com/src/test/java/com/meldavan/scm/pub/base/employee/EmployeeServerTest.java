package com.meldavan.scm.pub.base.employee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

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

/**
 * 组织与系统：人员（employee 界面）保存、按部门查回、重置密码后用新密码登录；重复生成 RF 操作员的出错
 */
public class EmployeeServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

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

		Courier resp = PubBaseServer.command("employee", "resetpasswd", PubBaseServer.params("password", MD5Util.MD5("new-pass")), saved);
		assertEquals(0, PubBaseServer.row(resp, 0).getEot_result());
		try {
			assertNull(EOTLoginDialog.login("emp01", "new-pass"));
		} finally {
			assertNull(EOTLoginDialog.login("admin", "admin"));
		}
	}

	@Test
	public void refusesSecondRfOperator() {
		Employee saved = newEmployee("emp02");
		Courier req = new Courier();
		req.addObject("employeeid", saved.getEmployeeId());
		assertEquals(Boolean.TRUE, EOTTestServer.send(req, "employee_createRfMan").getParamMap().get("result"));
		Courier again = EOTTestServer.send(req, "employee_createRfMan");
		assertEquals(Boolean.FALSE, again.getParamMap().get("result"));
		assertEquals("选中人已经是rf操作员", again.getParamMap().get("message"));
	}
}
