/*
 * Checks the table form's requests against a local HTTP endpoint with canned answers. Before each
 * test the endpoint starts on a free port, the client URL property is pointed at it, and every
 * request name and Courier it receives is recorded. The single test runs the form on the Swing
 * event thread: it queries masters, lets the selection trigger the detail query, adds a detail,
 * saves, and sends a custom command. It inspects the recorded requests after each step. After each
 * test the previous URL property is restored, so other tests keep their server.
 */
package com.meldavan.platform.gui.baseui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTDataStore;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.demo.domain.EOTTest;
import com.meldavan.scm.demo.domain.EOTTestDtl;
import com.meldavan.scm.demo.ui.EOTTestDtlTableForm;
import com.meldavan.scm.demo.ui.EOTTestTableForm;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

/**
 * 表格界面与服务端的往返：查询 "<formId>_findByQueryObject"，主从表的保存树 "<formId>_save"，
 * 自定义命令 "<formId>_<commandId>"。服务端由一个本机 HTTP 端点扮演，记录收到的请求。
 */
public class EOTTableFormTest {

	private HttpServer server;

	/**
	 * The handler thread fills these lists and the Swing thread reads them, hence the synchronized
	 * lists. names and requests grow together, so the same index in both refers to one request.
	 */
	private final List<String> names = Collections.synchronizedList(new ArrayList<String>());

	private final List<Courier> requests = Collections.synchronizedList(new ArrayList<Courier>());

	private String oldUrl;

	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port, which is read back below to build the URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/eotserver", new HttpHandler() {
			public void handle(HttpExchange ex) {
				try {
					// A request body holds a serialized String name followed by the Courier, read
					// in that order. The stored Courier is a deserialized copy, not the client's
					// object.
					ObjectInputStream in = new ObjectInputStream(ex.getRequestBody());
					String name = (String) in.readObject();
					Courier req = (Courier) in.readObject();
					names.add(name);
					requests.add(req);
					Courier resp = answer(name, req);
					// The response is serialized into memory first so that its exact length can be
					// given to sendResponseHeaders.
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					ObjectOutputStream out = new ObjectOutputStream(bytes);
					out.writeObject(resp);
					out.close();
					ex.sendResponseHeaders(200, bytes.size());
					ex.getResponseBody().write(bytes.toByteArray());
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Closing in the finally block ends the exchange whether or not the answer was
					// written.
					ex.close();
				}
			}
		});
		server.start();
		// Remembered so that stopServer can put back the URL that was configured before, or clear
		// the property if there was none.
		oldUrl = System.getProperty(EOTReqHelper.SERVER_URL_PROPERTY);
		System.setProperty(EOTReqHelper.SERVER_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	@After
	public void stopServer() {
		server.stop(0);
		if (oldUrl == null)
			System.clearProperty(EOTReqHelper.SERVER_URL_PROPERTY);
		else
			System.setProperty(EOTReqHelper.SERVER_URL_PROPERTY, oldUrl);
	}

	/** 查询返回两条单据；保存把收到的根原样返回；自定义命令返回记录 */
	private Courier answer(String name, Courier req) {
		Courier resp = new Courier();
		if (name.equals("eOTTest_findByQueryObject")) {
			List list = new ArrayList();
			for (long id = 1; id <= 2; id++) {
				EOTTest t = new EOTTest();
				t.setTestid(Long.valueOf(id));
				t.setTestname("t" + id);
				list.add(t);
			}
			resp.addList("entitys", list, EOTEntity.class);
		} else if (name.equals("eOTTestDtl_findByQueryObject")) {
			resp.addList("entitys", new ArrayList(), EOTEntity.class);
		} else if (name.endsWith("_save")) {
			DefaultMutableTreeNode root = (DefaultMutableTreeNode) req.getParamMap().get("root");
			// Only the root's direct children, the master records, are marked SAVED. Detail nodes
			// deeper in the tree go back with the status they were sent with.
			for (int i = 0; i < root.getChildCount(); i++) {
				EOTEntity e = (EOTEntity) ((DefaultMutableTreeNode) root.getChildAt(i)).getUserObject();
				e.setDbStatus(EOTConstant.DBSTATUS_SAVED.intValue());
			}
			resp.addObject("root", root);
			resp.addObject("result", "success");
		} else {
			resp.addObject("entitys", req.getParamMap().get("entitys"));
			resp.addObject("result", "success");
		}
		return resp;
	}

	/** 命令在 Swing 事件线程执行，测试也在那里执行 */
	@Test
	public void queryAndSaveMasterDetail() throws Throwable {
		// A Throwable caught inside invokeAndWait is stored here and rethrown, so JUnit sees it on
		// the test thread.
		final Throwable[] failure = new Throwable[1];
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					roundTrip();
				} catch (Throwable t) {
					failure[0] = t;
				}
			}
		});
		if (failure[0] != null)
			throw failure[0];
	}

	private void roundTrip() {
		EOTTestTableForm form = new EOTTestTableForm(new EOTDataStore(), "eOTTest");
		// 建控件时登记子表格
		form.getControl();
		EOTTestDtlTableForm dtlForm = (EOTTestDtlTableForm) form.getChildForm("eOTTestDtl");
		assertNotNull(dtlForm);

		List<HighQuery> criteria = new ArrayList<HighQuery>();
		criteria.add(HighQuery.createHighQuery("testname", "t1"));
		form.doQuery(criteria);
		// get(0) holds only if building the control sent no request, so the master query is the
		// first one recorded.
		assertEquals("eOTTest_findByQueryObject", names.get(0));
		List sent = (List) requests.get(0).getParamMap().get("querylist");
		assertEquals("testname", ((HighQuery) sent.get(0)).getProperties());
		// Both canned masters, t1 and t2, come back even though the criteria named t1, because
		// answer ignores the criteria. The first row is then selected.
		assertEquals(2, form.getFinalEventList().size());
		assertEquals(0, form.getSelectedIndex());
		// 选中第一条时子表格按 testid 查询
		assertTrue(names.contains("eOTTestDtl_findByQueryObject"));
		// The detail query's criterion is testid = 1, the id of the master selected at index 0.
		HighQuery byParent = (HighQuery) ((List) requests.get(names.indexOf("eOTTestDtl_findByQueryObject"))
				.getParamMap().get("querylist")).get(0);
		assertEquals("testid", byParent.getProperties());
		assertEquals(Long.valueOf(1), byParent.getValue1());

		// 新的明细挂到选中的单据上，保存时作为单据节点下的子节点发出
		EOTTestDtl dtl = (EOTTestDtl) dtlForm.beforeNew();
		dtlForm.handleNewObject(dtl);
		// After handleNewObject the new detail carries the selected master's testid, 1.
		assertEquals(Long.valueOf(1), dtl.getTestid());
		form.saveSilent();
		// The expected tree is a root relation mapping testid to testid, one node for master 1,
		// under it a relation node for the detail form, and under that the one new detail.
		int idx = names.indexOf("eOTTest_save");
		assertTrue(idx >= 0);
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) requests.get(idx).getParamMap().get("root");
		assertTrue(root.getUserObject() instanceof EOTEntityRelation);
		assertEquals("testid", ((EOTEntityRelation) root.getUserObject()).getRelationMap().get("testid"));
		assertEquals(1, root.getChildCount());
		DefaultMutableTreeNode masterNode = (DefaultMutableTreeNode) root.getChildAt(0);
		assertEquals(Long.valueOf(1), ((EOTTest) masterNode.getUserObject()).getTestid());
		DefaultMutableTreeNode relationNode = (DefaultMutableTreeNode) masterNode.getChildAt(0);
		assertEquals("testid", ((EOTEntityRelation) relationNode.getUserObject()).getRelationMap().get("testid"));
		assertEquals(1, relationNode.getChildCount());
		// Recorded requests are deserialized copies, so the detail is matched by its eot_tmpid
		// rather than by identity.
		assertEquals(dtl.getEot_tmpid(), ((EOTEntity) ((DefaultMutableTreeNode) relationNode.getChildAt(0)).getUserObject()).getEot_tmpid());

		// 自定义命令：选中的记录在 "entitys"，参数也逐个放在顶层
		form.sendToServerSilent("test", form.getSelectDataList(), Collections.singletonMap("testparams1", "111"));
		// The request name is the form id and the command id joined by an underscore. entitys
		// holds the one selected master.
		Courier cmd = requests.get(names.indexOf("eOTTest_test"));
		assertEquals("111", cmd.getParamMap().get("testparams1"));
		assertEquals(1, ((List) cmd.getParamMap().get("entitys")).size());
		assertEquals("111", ((Map) cmd.getParamMap().get("params")).get("testparams1"));
	}
}
