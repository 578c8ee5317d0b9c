/*
 * Builds requests in the same shape as the client table forms and sends them to the in-process
 * test server. startAndLogin must run first, since it starts the server and puts the admin user
 * and role into ClientUserinfo. save, saveWithDetails, query and command then wrap rows in a tree
 * or list and name the handler as formId plus a suffix. They turn a failed result into an
 * assertion error carrying the server's message.
 */
package com.meldavan.scm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.EOTTestServer;

/**
 * 服务端测试共用：起测试服务端并以 admin 登录（同客户端登录），再按界面表格的方式发请求：
 * 保存（"<formId>_save"，root 树）、查询（"<formId>_findByQueryObject"）、命令（"<formId>_<commandId>"）
 */
public class ScreenRequests {

	/** 起服务端，登录 admin/admin，登录人与角色写入 ClientUserinfo */
	public static void startAndLogin() throws Exception {
		EOTTestServer.start();
		// A user already in ClientUserinfo means an earlier test class has logged in, so the login
		// request is skipped.
		if (ClientUserinfo.getInstance().getUser() != null)
			return;
		Courier req = new Courier();
		req.addObject("account", "admin");
		req.addObject("password", "admin");
		Map resp = EOTTestServer.send(req, "eotPlatformLogin_login").getParamMap();
		// The server's message is the assertion text, so a refused login shows why it was refused.
		assertEquals(String.valueOf(resp.get("message")), "success", resp.get("result"));
		ClientUserinfo.getInstance().setUser((EmployeeOfPlat) resp.get("user"));
		ClientUserinfo.getInstance().setRole((Role) resp.get("role"));
	}

	/** 同 EOTTableForm 保存：根节点为表格的关系，下挂改过的记录 */
	public static Courier saveRequest(String formId, EOTEntity... rows) {
		// The root carries an empty relation, and each row becomes a direct child of it; save
		// reads its answer back from that position.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new EOTEntityRelation());
		for (EOTEntity row : rows)
			root.add(new DefaultMutableTreeNode(row));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, formId + "_save");
	}

	/** 保存一条新记录，返回服务端保存后的记录（失败时断言出错并给出服务端消息） */
	public static <T extends EOTEntity> T save(String formId, T row) {
		// Any status other than MODIFIED becomes NEW, so a fresh row is sent for insert while a
		// row marked modified keeps that status.
		if (row.getDbStatus() != EOTConstant.DBSTATUS_MODIFIED.intValue())
			row.setDbStatus(EOTConstant.DBSTATUS_NEW);
		Map resp = saveRequest(formId, row).getParamMap();
		assertEquals(String.valueOf(resp.get("message")), "success", resp.get("result"));
		DefaultMutableTreeNode back = (DefaultMutableTreeNode) resp.get("root");
		// The saved row is the first child of the returned root, matching the single row sent.
		T saved = (T) ((DefaultMutableTreeNode) back.getChildAt(0)).getUserObject();
		saved.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		return saved;
	}

	/**
	 * 同 EOTTableForm 保存主从：主记录节点下每个子表格一个关联节点（relationMap {关联属性: 关联属性}，
	 * paramMap formId），其下是子记录节点；返回服务端保存后的主记录节点
	 */
	public static DefaultMutableTreeNode saveWithDetails(String formId, EOTEntity master, String childFormId,
			String relateName, EOTEntity... details) {
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(master);
		EOTEntityRelation relation = new EOTEntityRelation();
		// The relation maps the link property to itself, for example "getid" to "getid", so master
		// and details share the same property name.
		relation.getRelationMap().put(relateName, relateName);
		relation.getParamMap().put("formId", childFormId);
		DefaultMutableTreeNode relationNode = new DefaultMutableTreeNode(relation);
		for (EOTEntity d : details)
			relationNode.add(new DefaultMutableTreeNode(d));
		node.add(relationNode);
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new EOTEntityRelation());
		root.add(node);
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		Map resp = EOTTestServer.send(req, formId + "_save").getParamMap();
		assertEquals(String.valueOf(resp.get("message")), "success", resp.get("result"));
		// Returns the first child of the returned root, the master node that was sent.
		return (DefaultMutableTreeNode) ((DefaultMutableTreeNode) resp.get("root")).getChildAt(0);
	}

	/** 同查询界面：条件 + 表格的附加条件，"<formId>_findByQueryObject" */
	public static List query(String formId, HighQuery... criteria) {
		return query(formId, null, null, criteria);
	}

	/** MyBatis 查询的表格（namespace + queryId） */
	public static List query(String formId, String namespace, String queryId, HighQuery... criteria) {
		Courier req = new Courier();
		// No criteria sends an empty querylist.
		req.addList("querylist", new ArrayList<HighQuery>(Arrays.asList(criteria)), HighQuery.class);
		// Only a MyBatis query sets namespace and queryId and turns pagination off. With a null
		// queryId, a namespace that was passed is ignored.
		if (queryId != null) {
			req.addObject("namespace", namespace);
			req.addObject("queryId", queryId);
			req.addObject("usePagination", Boolean.FALSE);
		}
		req.addObject("roleOpParams", new HashMap());
		Map resp = EOTTestServer.send(req, formId + "_findByQueryObject").getParamMap();
		// Any result other than "failed" passes, a missing one included, so this check is looser
		// than the one in PubBaseServer.query.
		assertTrue(String.valueOf(resp.get("message")), !"failed".equals(resp.get("result")));
		return (List) resp.get("entitys");
	}

	/** 同 EOTTableForm.sendRequest：选中的记录在 "entitys"，参数逐个放入并整体放在 "params" */
	public static Courier command(String formId, String commandId, Map params, EOTEntity... rows) {
		Courier req = new Courier();
		req.addList("entitys", new ArrayList<EOTEntity>(Arrays.asList(rows)), EOTEntity.class);
		if (params != null) {
			// Parameters go in twice: each key at the top level of the request, and the whole map
			// under "params". Null params adds neither.
			req.getParamMap().putAll(params);
			req.addMap("params", params);
		}
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, formId + "_" + commandId);
	}

	/** 命令返回的第一条记录（每条记录带 eot_result/eot_message） */
	public static EOTEntity firstRow(Courier resp) {
		List rows = (List) resp.getParamMap().get("entitys");
		// An empty or missing list fails here and shows the whole reply map, instead of an index
		// error later.
		assertTrue("no rows in reply: " + resp.getParamMap(), rows != null && !rows.isEmpty());
		return (EOTEntity) rows.get(0);
	}

	/** 命令对这条记录成功 */
	public static EOTEntity commandOk(String formId, String commandId, EOTEntity row) {
		EOTEntity back = firstRow(command(formId, commandId, null, row));
		// An eot_result of 0 is success for that row, and the row's eot_message becomes the
		// failure text.
		assertEquals(back.getEot_message(), 0, back.getEot_result());
		return back;
	}

	/** 命令对这条记录失败，返回消息 */
	public static String commandFails(String formId, String commandId, EOTEntity row) {
		EOTEntity back = firstRow(command(formId, commandId, null, row));
		// A row result of -1 is the refusal. Its message is returned so that tests can compare the
		// exact text.
		assertEquals(-1, back.getEot_result());
		return back.getEot_message();
	}

	public static HighQuery eq(String property, Object value) {
		// Builds one query condition on the property with the given value, for use with query.
		return HighQuery.createHighQuery(property, value);
	}
}
