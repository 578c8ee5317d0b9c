/*
 * Exercises the real server end to end over HTTP through EOTReqHelper. The first test saves one
 * new master whose two new detail lines ride in the master's getChilds map under the detail form
 * id. It then queries masters and details by the id the server assigned. The second test checks
 * that an unknown request name answers failed with a message.
 */
package com.meldavan.platform.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.base.communication.EOTReqHelper;
import com.meldavan.platform.gui.baseui.EOTEntityRelation;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.demo.domain.EOTTest;
import com.meldavan.scm.demo.domain.EOTTestDtl;

/**
 * 起一个服务端（随机端口、内存 H2），经 EOTReqHelper 保存一张测试单和两条明细，再用演示界面用的请求名查回来
 */
public class EOTServerTest {

	/**
	 * Starts the shared server once. This also sets the URL property that EOTReqHelper reads.
	 */
	@BeforeClass
	public static void start() throws Exception {
		EOTTestServer.start();
	}

	@Test
	public void savesMasterWithDetailsAndQueriesThem() {
		EOTTest test = new EOTTest();
		test.setTestname("server test");
		test.setDbStatus(EOTConstant.DBSTATUS_NEW);
		List<EOTEntity> dtls = new ArrayList<EOTEntity>();
		for (String memo : new String[] { "line 1", "line 2" }) {
			EOTTestDtl dtl = new EOTTestDtl();
			dtl.setMemo(memo);
			dtl.setDbStatus(EOTConstant.DBSTATUS_NEW);
			dtls.add(dtl);
		}
		// as EOTTestTableForm saves: relation testid -> testid, detail rows in getChilds() under the child form id
		test.getChilds().put("eOTTestDtl", dtls);
		EOTEntityRelation relation = new EOTEntityRelation();
		relation.getRelationMap().put("testid", "testid");
		// The tree has no node below the master, so the details reach the server only through
		// getChilds.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(relation);
		root.add(new DefaultMutableTreeNode(test));
		Courier req = new Courier();
		req.addObject("root", root);
		req.addObject("roleOpParams", new HashMap());
		Courier resp = new EOTReqHelper().sendRequest(req, "eotserver", "eOTTest_save");
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		DefaultMutableTreeNode back = (DefaultMutableTreeNode) resp.getParamMap().get("root");
		EOTTest saved = (EOTTest) ((DefaultMutableTreeNode) back.getChildAt(0)).getUserObject();
		// The id exists only after the save; it is read from the master in the returned tree.
		assertNotNull(saved.getTestid());

		Courier q = new Courier();
		List<HighQuery> querylist = new ArrayList<HighQuery>();
		querylist.add(HighQuery.createHighQuery("testid", saved.getTestid()));
		q.addList("querylist", querylist, HighQuery.class);
		List tests = (List) new EOTReqHelper().sendRequest(q, "eotserver", "eOTTest_findByQueryObject").getParamMap().get("entitys");
		assertEquals(1, tests.size());
		assertEquals("server test", ((EOTTest) tests.get(0)).getTestname());

		// The same querylist, testid equal to the saved id, is sent to the detail query, which
		// must return both lines with their own ids.
		List lines = (List) new EOTReqHelper().sendRequest(q, "eotserver", "eOTTestDtl_findByQueryObject").getParamMap().get("entitys");
		assertEquals(2, lines.size());
		for (Object o : lines) {
			EOTTestDtl line = (EOTTestDtl) o;
			assertNotNull(line.getTestdtlid());
			assertEquals(saved.getTestid(), line.getTestid());
			// The loop does not rely on the order of the lines; each memo is checked only for its
			// prefix.
			assertTrue(line.getMemo().startsWith("line "));
		}
	}

	@Test
	public void unknownActionFails() {
		// An empty Courier is enough, since the request name alone is expected to make the call
		// fail.
		Courier resp = new EOTReqHelper().sendRequest(new Courier(), "eotserver", "noSuchScreen_findAll");
		assertEquals("failed", resp.getParamMap().get("result"));
		assertNotNull(resp.getParamMap().get("message"));
	}
}
