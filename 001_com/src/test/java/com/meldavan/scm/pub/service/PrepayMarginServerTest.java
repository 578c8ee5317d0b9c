/*
 * Checks that confirming a prepayment, with margin control switched on for the user's subsystem,
 * writes one margin record for the agent and lowers the agent's system margin. The test saves an
 * agent, a high-price setting with a margin ratio and a conMargin = 1 subsystem parameter. It then
 * points the logged-in user's subsystemid at that parameter and confirms the payment through a
 * PubBaseServer command. The user change and the parameter row are undone in finally, so later
 * tests run as before.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.bzj.margin.domain.BzjMargin;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.sysinit.ERPLoginInitOnServer;

/**
 * 保证金（PubService 的 genMarginrecord）：保证金控制打开（子系统参数 conMargin = 1）时，采购付款界面"确定"预付款单，按代理商的
 * 高开价保证金比例记一条保证金记录并计入代理商系统保证金
 */
public class PrepayMarginServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// Taken from the bzjMargin DAO bean but used for agents, settings and subsystem rows as
		// well.
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("bzjMarginDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	private static Object inTx(TransactionCallback cb) {
		return tx.execute(cb);
	}

	private static void save(final Object... entities) {
		inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				for (Object e : entities)
					dao.save(e);
				return null;
			}
		});
	}

	private static List find(final Class cls, final String property, final Object value) {
		return (List) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	/** the user's subsystem as the login works it out (entry of the user's department; the client's ErpSysInit sets it) */
	private static Long subsystemid() {
		// Works out the subsystem id as the login does, from the entry of the current user's
		// department, so the parameter row is saved under that subsystem.
		return (Long) inTx(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return new ERPLoginInitOnServer().getEntryByCompanyID(dao, ClientUserinfo.getInstance().getUser().getDeptid())
						.getEntryid();
			}
		});
	}

	@Test
	public void confirmedPrepaymentRecordsTheAgentsMargin() throws Exception {
		Agent agent = new Agent();
		agent.setAgentname("保证金代理商");
		agent.setConmargin(1L);
		agent.setSysmarginmoney(new BigDecimal(100));
		save(agent);
		SuHighSet high = new SuHighSet();
		// Supplier 9303 and goods 9303 match those on the payment below, which ties the confirm to
		// this setting and its 0.05 ratio.
		high.setSupplyid(9303L);
		high.setGoodsid(9303L);
		high.setAgentid(agent.getAgentid());
		high.setMarginscale(new BigDecimal("0.05"));
		high.setUsestatus(1L);
		save(high);
		final EotSubsystem on = new EotSubsystem();
		on.setSubsystemid(subsystemid());
		on.setKey("conMargin");
		on.setValue("1");
		on.setUsestatus(0L);
		save(on);
		// The previous value is kept so finally can put it back even if an assertion fails.
		final Long before = ClientUserinfo.getInstance().getUser().getSubsystemid();
		ClientUserinfo.getInstance().getUser().setSubsystemid(on.getSubsystemid());
		try {
			SuProPay pay = PubBaseServer.fresh(new SuProPay());
			pay.setPaytype(3L);
			pay.setEntryid(1L);
			pay.setSupplyid(9303L);
			pay.setGoodsid(9303L);
			pay.setAgentid(agent.getAgentid());
			pay.setTotal_out(new BigDecimal(1000));
			// Saved as temporary so the confirm command has a state to move from.
			pay.setUsestatus(SuProPayUsestatus.TEMPORARY);
			pay = PubBaseServer.save("suProPay", pay);
			EOTEntity row = PubBaseServer.row(PubBaseServer.command("suProPay", "confirm", null, pay), 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());

			// 1000 x -0.05, in force at once (prepayment margin type 2 from the payment)
			List margins = find(BzjMargin.class, "sourceid", pay.getPayid());
			assertEquals(1, margins.size());
			BzjMargin m = (BzjMargin) margins.get(0);
			assertEquals(agent.getAgentid(), m.getAgentid());
			assertEquals(Long.valueOf(2L), m.getMargintype());
			assertEquals(0, new BigDecimal(-50).compareTo(m.getMarginmoney()));
			// The record is in force (usestatus 1) and kept under entry 1, like the payment.
			assertEquals(Long.valueOf(1L), m.getUsestatus());
			assertEquals(Long.valueOf(1L), m.getEntryid());
			Agent back = (Agent) find(Agent.class, "agentid", agent.getAgentid()).get(0);
			// The agent's system margin started at 100 and the -50 record is added to it: 100 +
			// (-50) = 50.
			assertEquals(0, new BigDecimal(50).compareTo(back.getSysmarginmoney()));
		} finally {
			ClientUserinfo.getInstance().getUser().setSubsystemid(before);
			inTx(new TransactionCallback() {
				public Object doInTransaction(TransactionStatus s) {
					// The parameter row is reloaded by its seqid and deleted, so conMargin = 1
					// does not stay on for other tests.
					dao.delete(dao.findByPK(EotSubsystem.class, "seqid", on.getSeqid()));
					return null;
				}
			});
		}
	}
}
