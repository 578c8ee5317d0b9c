/*
 * Saves agents under contract margin control, each with 1000 paid in and a chosen system margin
 * left, and commits each one in its own transaction. It then runs the margin SQL through the
 * suConDoc client query command and checks the paid and used amounts. Each call to agent inserts a
 * new agent, so the two checks in the test read separate rows.
 */
package com.meldavan.scm.su.order.sucondoc;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.agent.domain.Agent;

/**
 * 采购合同细单保存前的代理保证金控制（SuConDtlForm，consoleMargin = 1）：代理商的保证金与已使用保证金
 * （get_usemarginmoney：交入的保证金 marginmoney 减去余下的系统保证金 sysmarginmoney）；已使用超过保证金时不许保存。
 */
public class SuConMarginServerTest {

	/**
	 * Only agents with conmargin 1 match, and a null marginmoney reads as 0. agentid is a named
	 * parameter filled from the params map.
	 */
	private static final String SQL = "select nvl(t.marginmoney,0) marginmoney,get_usemarginmoney(t.agentid)usemarginmoney from bms_agent_def t where  nvl(t.conmargin,0)=1 and t.agentid=:agentid";

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("bzjMarginDao");
		// Kept so that agent can commit each new agent before margin queries it through a separate
		// server call.
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	private static Agent agent(String sysmarginmoney) {
		final Agent a = new Agent();
		a.setAgentname("合同保证金代理商");
		// Without 1 here, the query's filter would drop the row and margin would throw on get(0).
		a.setConmargin(1L);
		a.setMarginmoney(new BigDecimal("1000"));
		a.setSysmarginmoney(new BigDecimal(sysmarginmoney));
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(a);
				return null;
			}
		});
		return a;
	}

	private static EOTMap margin(Agent a) throws Exception {
		EOTMap params = new EOTMap();
		// The id exists only after agent has saved the row.
		params.put("agentid", a.getAgentid());
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", SQL);
		req.addObject("params", params);
		Courier resp = EOTTestServer.send(req, "suConDoc_doQueryOnClient");
		return (EOTMap) ((List) resp.getParamMap().get("entitys")).get(0);
	}

	@Test
	public void usedMarginIsWhatPrepaymentsDrewFromTheDeposit() throws Exception {
		// 1000 paid in, 300 left: 700 in use, within the margin
		EOTMap row = margin(agent("300"));
		assertEquals(0, new BigDecimal("700").compareTo(row.getBigDecimal("usemarginmoney")));
		assertEquals(0, new BigDecimal("1000").compareTo(row.getBigDecimal("marginmoney")));
		// drawn past the deposit (-200 left): 1200 in use exceeds the margin, the form refuses the line
		row = margin(agent("-200"));
		// A result of 1 means strictly greater: 1000 - (-200) = 1200 against 1000. Equal amounts
		// would give 0.
		assertEquals(1, row.getBigDecimal("usemarginmoney").compareTo(row.getBigDecimal("marginmoney")));
	}
}
