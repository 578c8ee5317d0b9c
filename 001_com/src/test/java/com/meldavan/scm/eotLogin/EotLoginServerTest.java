/*
 * Tests the login handler with raw requests and no shared helpers. A wrong password must come back
 * as "failed". A correct admin login must give a non-empty menu and a login log row for the same
 * employee.
 */
package com.meldavan.scm.eotLogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.eotLogin.domain.EotLogin;

/**
 * 登录：错误密码被拒；管理员登录后菜单有行，登录日志界面的查询查得到这次登录
 */
public class EotLoginServerTest {

	@BeforeClass
	public static void start() throws Exception {
		// Only the server is started, because logging in is what these tests exercise.
		EOTTestServer.start();
	}

	private static Courier login(String account, String password) {
		Courier req = new Courier();
		req.addObject("account", account);
		req.addObject("password", password);
		// This is the same request the helpers use: account and password under their own keys,
		// sent to eotPlatformLogin_login.
		return EOTTestServer.send(req, "eotPlatformLogin_login");
	}

	@Test
	public void wrongPasswordIsRefused() {
		Courier resp = login("admin", "wrong");
		assertEquals("failed", resp.getParamMap().get("result"));
	}

	@Test
	public void loginShowsMenuAndIsLogged() {
		Courier resp = login("admin", "admin");
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		EmployeeOfPlat user = (EmployeeOfPlat) resp.getParamMap().get("user");
		// The logged-in user becomes the client's current user before the menu and log requests go
		// out.
		ClientUserinfo.getInstance().setUser(user);

		List ops = (List) EOTTestServer.send(new Courier(), "eotPlatformLogin_getMenu").getParamMap().get("ops");
		assertFalse(ops.isEmpty());

		Courier q = new Courier();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		querylist.add(HighQuery.createHighQuery("account", "admin"));
		q.addList("querylist", querylist, HighQuery.class);
		// The log query filters on account admin only, and leaves out the roleOpParams map that
		// the helpers add.
		List logins = (List) EOTTestServer.send(q, "eotLogin_findByQueryObject").getParamMap().get("entitys");
		assertFalse(logins.isEmpty());
		assertTrue(logins.get(0) instanceof EotLogin);
		// The first log row must belong to the employee who just logged in.
		assertEquals(user.getEmployeeId(), ((EotLogin) logins.get(0)).getEmployeeid());
	}
}
