/*
 * Exercises the per-entry customer screen. A helper saves a customer and then its entry-1 row. One
 * test queries the row back, stops its sales and runs a query on the alter-record screen. The
 * other checks that a second sales stop is refused, and that a quality stop on a row still
 * awaiting first approval is refused, each with its message.
 */
package com.meldavan.scm.pub.base.entrycustomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;

/**
 * GSP 主档管控：独立单元客户（entryCustomer 界面）定制保存、查回、禁止销售（saStop）；重复禁止销售、待首营客户做质量停用的出错，
 * 以及质量状态变更记录界面（entryCustomerAlterRecord）的查询
 */
public class EntryCustomerServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** a customer, then its row for entry 1 as EntryCustomerTableForm's customer picker makes it (waiting for first approval) */
	private static EntryCustomer newEntryCustomer(String name) {
		Customer c = PubBaseServer.fresh(new Customer());
		c.setUsestatus(0L);
		c.setInitflag(0L);
		c.setGspflag(0L);
		c.setCustomname(name);
		c = PubBaseServer.save("customer", c);
		EntryCustomer ec = PubBaseServer.fresh(new EntryCustomer());
		ec.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		ec.setEntryid(1L);
		ec.setCustomid(c.getCustomid());
		// A gspusestatus of 0 is the waiting state the quality-stop refusal depends on.
		ec.setGspusestatus(0L);
		ec.setInitflag(0L);
		// Returns the saved row so that entrycustomerid and customid are set.
		return PubBaseServer.save("entryCustomer", ec);
	}

	@Test
	public void savesQueriesAndStopsSales() {
		EntryCustomer saved = newEntryCustomer("独立单元客户甲");
		assertNotNull(saved.getEntrycustomerid());
		List back = PubBaseServer.query("entryCustomer", "selectEntryCustomerByExample", HighQuery.createHighQuery("customid", saved.getCustomid()),
				HighQuery.createHighQuery("entryid", 1L));
		assertEquals(1, back.size());

		// toUsestatus 2 is the target sales state, and the returned row's sausestatus must then be
		// 2.
		Courier resp = PubBaseServer.command("entryCustomer", "saStop", PubBaseServer.params("toUsestatus", 2L), saved);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		assertEquals(Long.valueOf(2), ((EntryCustomer) PubBaseServer.row(resp, 0)).getSausestatus());

		// No rows are asserted; the call only has to return.
		PubBaseServer.query("entryCustomerAlterRecord", HighQuery.createHighQuery("customid", saved.getCustomid()));
	}

	@Test
	public void refusesRepeatedStopAndQualityChangeBeforeFirstApproval() {
		EntryCustomer saved = newEntryCustomer("独立单元客户乙");
		PubBaseServer.command("entryCustomer", "saStop", PubBaseServer.params("toUsestatus", 2L), saved);
		// The same object is sent again unchanged, and the refusal asks the user to refresh.
		Courier again = PubBaseServer.command("entryCustomer", "saStop", PubBaseServer.params("toUsestatus", 2L), saved);
		assertEquals("failed", again.getParamMap().get("result"));
		assertTrue(String.valueOf(again.getParamMap().get("message")).contains("该操作已被他人执行,请刷新界面!"));

		// Quality stop takes a target status of 3 and a change memo. It is refused because the row
		// is still waiting for first approval.
		Courier quality = PubBaseServer.command("entryCustomer", "qualityStop", PubBaseServer.params("toUsestatus", 3L, "changeMemo", "质量问题"), saved);
		assertEquals("failed", quality.getParamMap().get("result"));
		assertTrue(String.valueOf(quality.getParamMap().get("message")).contains("待首营状态的数据不能质量状态变更!"));
	}
}
