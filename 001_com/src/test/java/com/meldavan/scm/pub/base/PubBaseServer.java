/*
 * Test helper for the base data screens. start() starts the test server and logs in through the
 * client's login dialog. save, saveWithDetails and query send requests shaped like the table
 * forms' and assert a "success" result, with the server's message as failure text. saveRequest and
 * command return the raw reply for error paths. fresh marks an entity new, row reads one result of
 * a command, and params builds a parameter map.
 */
package com.meldavan.scm.pub.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.EOTLoginDialog;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;

/**
 * 基础资料界面的服务端测试共用：起测试服务端、以 admin 登录，并按 EOTTableForm 的请求形状发保存、查询和自定义命令
 */
public class PubBaseServer {

	/** 起服务端并以 admin/admin 登录（与客户端登录对话框同一路径） */
	public static void start() throws Exception {
		EOTTestServer.start();
		// The test expects null from the dialog's login; any other value fails the test and shows
		// that value.
		assertNull(EOTLoginDialog.login("admin", "admin"));
	}

	/** "<formId>_save"：保存树 root(关联) -> 记录节点，返回保存后的记录 */
	public static <T extends EOTEntity> T save(String formId, T entity) {
		Courier resp = saveRequest(formId, entity);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		DefaultMutableTreeNode back = (DefaultMutableTreeNode) resp.getParamMap().get("root");
		// Unlike ScreenRequests.save, this sets no status on the returned row, so it keeps
		// whatever status the server gave it.
		return (T) ((DefaultMutableTreeNode) back.getChildAt(0)).getUserObject();
	}

	/** 保存请求本身（错误路径看 result/message） */
	public static Courier saveRequest(String formId, EOTEntity entity) {
		// A row that is already SAVED is sent as MODIFIED. Rows with any other status are sent
		// unchanged.
		if (entity.getDbStatus() == EOTConstant.DBSTATUS_SAVED.intValue())
			entity.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(new EOTEntityRelation());
		root.add(new DefaultMutableTreeNode(entity));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, formId + "_save");
	}

	/**
	 * 主表带一个子表格的保存（EOTTableForm.doSave 的树）：root(关联 rel->rel) -> 主记录 -> 子表关联节点(rel->rel,
	 * formId) -> 子记录；返回保存后的主记录节点
	 */
	public static DefaultMutableTreeNode saveWithDetails(String formId, EOTEntity master, String childFormId, String rel,
			EOTEntity... details) {
		EOTEntityRelation top = new EOTEntityRelation();
		// Unlike ScreenRequests.saveWithDetails, the root relation here also maps the link
		// property to itself.
		top.getRelationMap().put(rel, rel);
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(top);
		DefaultMutableTreeNode node = new DefaultMutableTreeNode(master);
		root.add(node);
		EOTEntityRelation childRel = new EOTEntityRelation();
		childRel.getRelationMap().put(rel, rel);
		childRel.getParamMap().put("formId", childFormId);
		DefaultMutableTreeNode relNode = new DefaultMutableTreeNode(childRel);
		node.add(relNode);
		for (EOTEntity d : details)
			relNode.add(new DefaultMutableTreeNode(d));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		Courier resp = EOTTestServer.send(req, formId + "_save");
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		// Returns the first child of the returned root, the node of the master that was sent.
		return (DefaultMutableTreeNode) ((DefaultMutableTreeNode) resp.getParamMap().get("root")).getChildAt(0);
	}

	/** 新记录（表格"新增"后的状态） */
	public static <T extends EOTEntity> T fresh(T entity) {
		entity.setEotstatus(EOTConstant.EOTSTATUS_NEW);
		entity.setDbStatus(EOTConstant.DBSTATUS_NEW.intValue());
		return entity;
	}

	/** HQL 查询："<formId>_findByQueryObject" + querylist */
	public static List query(String formId, HighQuery... criteria) {
		// A null queryId makes this a plain query with no namespace.
		return query(formId, null, criteria);
	}

	/** MyBatis 查询（isMybatisQuery 的表格）：再带 namespace、queryId、usePagination */
	public static List query(String formId, String queryId, HighQuery... criteria) {
		Courier req = new Courier();
		req.addList("querylist", new ArrayList<HighQuery>(Arrays.asList(criteria)), HighQuery.class);
		if (queryId != null) {
			// Every MyBatis query here uses the PubMapper namespace, whereas ScreenRequests.query
			// takes the namespace as a parameter.
			req.addObject("namespace", "com.meldavan.scm.mybatis.PubMapper");
			req.addObject("queryId", queryId);
			req.addObject("usePagination", Boolean.FALSE);
		}
		req.addObject("roleOpParams", new HashMap());
		Courier resp = EOTTestServer.send(req, formId + "_findByQueryObject");
		// Requires "success", which is stricter than ScreenRequests.query, where only "failed" is
		// rejected.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		return (List) resp.getParamMap().get("entitys");
	}

	/** 自定义命令（EOTTableForm.sendToServer）："<formId>_<commandId>"，记录在 entitys，参数逐个放入并整体放在 params */
	public static Courier command(String formId, String commandId, Map params, EOTEntity... rows) {
		Courier req = new Courier();
		req.addList("entitys", new ArrayList<EOTEntity>(Arrays.asList(rows)), EOTEntity.class);
		if (params != null) {
			req.getParamMap().putAll(params);
			// Each parameter is sent twice: under its own key at the top level, and inside the
			// whole map under "params".
			req.addMap("params", params);
		}
		req.addObject("roleOpParams", new HashMap());
		return EOTTestServer.send(req, formId + "_" + commandId);
	}

	/** 命令的逐条结果 */
	public static EOTEntity row(Courier resp, int i) {
		// Nothing is checked first: a missing entitys list or an index past its end throws.
		return (EOTEntity) ((List) resp.getParamMap().get("entitys")).get(i);
	}

	public static Map params(Object... kv) {
		Map m = new HashMap();
		// Alternate arguments pair up as key and value. An odd last argument is dropped because
		// the loop needs i + 1 in range, so params("a", 1, "b") gives {a=1}, and a repeated key
		// keeps its last value.
		for (int i = 0; i + 1 < kv.length; i += 2)
			m.put(kv[i], kv[i + 1]);
		return m;
	}
}
