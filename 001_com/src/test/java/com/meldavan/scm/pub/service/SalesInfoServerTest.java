/*
 * Calls two server services by name with key/value parameters: the department's lent-money total
 * and an agent's recent sales. The first test checks the total before and after saving four
 * borrowings in different states; the second checks an agent with no sales.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.oa.borrow.domain.OaBorrow;

/**
 * 部门已借出周转资金（PubService.setdqcaptital，周转资金界面 oaCaptital_getdqcaptital）和代理商最近销售信息
 * （getLastAgentSaInfo，CustomerHelper 的 salesShipping_getLastAgentSaInfo）
 */
public class SalesInfoServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Copies the key/value pairs into the request's parameter map and returns the answer's
	 * parameter map.
	 */
	private static Map send(String name, Object... kv) {
		Courier req = new Courier();
		req.getParamMap().putAll(PubBaseServer.params(kv));
		return EOTTestServer.send(req, name).getParamMap();
	}

	private static void borrow(Long usestatus, String amount, String repaid) {
		OaBorrow b = PubBaseServer.fresh(new OaBorrow());
		b.setDeptid(1L);
		b.setEntryid(1L);
		b.setInputmanid(1L);
		b.setBorrowtype(1L);
		b.setUsestatus(usestatus);
		b.setAmount(new BigDecimal(amount));
		// A null repaid leaves the repayment unset.
		b.setRepayamount(repaid == null ? null : new BigDecimal(repaid));
		PubBaseServer.save("oaBorrow", b);
	}

	@Test
	public void lentMoneyOfTheDepartment() {
		Map resp = send("oaCaptital_getdqcaptital", "deptid", 1L);
		assertEquals("success", resp.get("result"));
		assertEquals(0, BigDecimal.ZERO.compareTo((BigDecimal) resp.get("sumborrowamount")));
		// two borrowings in force (one partly repaid), one still temporary, one repaid in full (status 3)
		borrow(2L, "1000", "200");
		borrow(2L, "300", null);
		borrow(1L, "500", null);
		borrow(3L, "400", "400");
		resp = send("oaCaptital_getdqcaptital", "deptid", 1L);
		// Only status 2 counts, net of repayment: (1000 - 200) + 300 = 1100; the status 1 and
		// status 3 borrowings add nothing.
		assertEquals(0, new BigDecimal("1100").compareTo((BigDecimal) resp.get("sumborrowamount")));
	}

	@Test
	public void agentWithoutSalesHasNoRecentInfo() {
		Map resp = send("salesShipping_getLastAgentSaInfo", "agentid", 990201L);
		assertEquals(Boolean.TRUE, resp.get("result"));
		assertTrue(((List) resp.get("resultList")).isEmpty());
	}
}
