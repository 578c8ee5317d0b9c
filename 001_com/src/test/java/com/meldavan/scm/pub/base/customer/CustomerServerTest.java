/*
 * Exercises the customer screen on the test server. A saved customer is found again by name within
 * entry 1 and then confirmed. A GSP-controlled customer saved without a license control class is
 * rejected with a message about that field.
 */
package com.meldavan.scm.pub.base.customer;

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

/**
 * 客户：客户（customer 界面）保存（同时建往来单位）、按 selectCustomerByExample 查回、确认；GSP 管控客户缺证照管控分类的出错
 */
public class CustomerServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** as CustomerTableForm.beforeNew, with the fields the user fills */
	private static Customer newCustomer(String name, long gspflag) {
		// Returns an unsaved customer. A gspflag of 0 saves normally, while 1 makes the save
		// require the license control class, which is left unset here.
		Customer c = PubBaseServer.fresh(new Customer());
		c.setUsestatus(0L);
		c.setInputmanid(1L);
		c.setInitflag(0L);
		c.setGspflag(gspflag);
		c.setFmid(0L);
		c.setWzcbflag(0L);
		c.setCustomopcode(name);
		c.setCustomname(name);
		return c;
	}

	@Test
	public void savesQueriesAndConfirms() {
		// The modulo keeps the suffix between 0 and 99999, so a name might read 客户甲4217.
		String name = "客户甲" + System.nanoTime() % 100000; // other tests use the same name
		Customer saved = PubBaseServer.save("customer", newCustomer(name, 0));
		assertNotNull(saved.getCustomid());
		List back = PubBaseServer.query("customer", "selectCustomerByExample", HighQuery.createHighQuery("customname", name),
				HighQuery.createHighQuery("model.entryid", 1L)); // the screen adds the entry (appendExtraWheres)
		assertEquals(1, back.size());
		assertEquals(saved.getCustomid(), ((Customer) back.get(0)).getCustomid());

		// Confirm takes no parameters; the saved entity is sent as the only row.
		Courier resp = PubBaseServer.command("customer", "confirm", null, saved);
		// The returned row's message is the assertion text, so a failed confirm shows why.
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), "success", resp.getParamMap().get("result"));
		assertEquals(Long.valueOf(1), ((Customer) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesGspCustomerWithoutLicenseClass() {
		// saveRequest returns the raw response instead of a saved entity, which lets the test read
		// the result and message of a failed save.
		Courier resp = PubBaseServer.saveRequest("customer", newCustomer("客户乙", 1));
		assertEquals("failed", resp.getParamMap().get("result"));
		assertTrue(String.valueOf(resp.getParamMap().get("message")).contains("“证照管控分类”不能为空"));
	}
}
