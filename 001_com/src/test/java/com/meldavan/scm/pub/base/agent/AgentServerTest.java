/*
 * Checks the agent screen end to end against the test server. A header agent and one consignee
 * detail are saved together, and the agent is queried back by its opcode. The picker's
 * new-consignee command then adds a second consignee under the saved agent. The final count of two
 * depends on the first save having stored the detail under the agent's generated id.
 */
package com.meldavan.scm.pub.base.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.agent.domain.AgentToConsignee;

/**
 * 代理人：代理人（agent 界面，子表 agentToConsignee）主从保存、查回，代理人选择框的"新增收货人"命令（newAgentToConsignee）
 */
public class AgentServerTest {

	@BeforeClass
	public static void start() throws Exception {
		// Runs once before the tests in this class, so an exception here fails every test in it.
		PubBaseServer.start();
	}

	@Test
	public void savesAgentWithConsigneeQueriesAndAddsConsignee() {
		Agent agent = PubBaseServer.fresh(new Agent());
		agent.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		agent.setAgentopcode("DL001");
		agent.setAgentname("代理人甲");
		AgentToConsignee c = PubBaseServer.fresh(new AgentToConsignee());
		c.setConsignee("收货人一");
		c.setAddress("一号路");
		// The detail is linked to the header through the agentid column, so the id generated for
		// the agent here is the one the consignee query filters on.
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("agent", agent, "agentToConsignee", "agentid", c);
		Agent savedAgent = (Agent) saved.getUserObject();
		assertNotNull(savedAgent.getAgentid());

		List back = PubBaseServer.query("agent", "selectAgentByExample", HighQuery.createHighQuery("agentopcode", "DL001"));
		// Exactly one match is expected, so the opcode DL001 must not already exist in the test
		// database.
		assertEquals(1, back.size());
		assertEquals("代理人甲", ((Agent) back.get(0)).getAgentname());

		// AgentPicker: the new consignee (marked saved) in entitys, the picked agent under "agent"
		AgentToConsignee more = new AgentToConsignee();
		more.setConsignee("收货人二");
		more.setDbStatus(EOTConstant.DBSTATUS_SAVED);
		Courier resp = PubBaseServer.command("agentToConsignee", "newAgentToConsignee", PubBaseServer.params("agent", savedAgent), more);
		assertEquals("success", resp.getParamMap().get("result"));
		List consignees = PubBaseServer.query("agentToConsignee", HighQuery.createHighQuery("agentid", savedAgent.getAgentid()));
		// Two rows: the consignee saved with the agent, plus the one added by the command.
		assertEquals(2, consignees.size());
	}
}
