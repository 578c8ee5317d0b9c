/*
 * Saves a purchase policy row and a link from customer 890001 to entry 1 in one transaction. It
 * then asks the server, through the saHighSet client query command, to run get_fhunitprice_sumod
 * on that policy for a given sales price, and compares the returned unit price. start must run
 * before fhunitprice, which reads the policy id that start stores.
 */
package com.meldavan.scm.su.order.suagreement.ui;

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
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

/**
 * 采购政策下的销售政策细单（saHighSet 表单）：填了售价、客户后按采购政策取分红单价（get_fhunitprice_sumod）。
 * 整件政策（返利0）：高价费40+私价5，客户回款天数未填按6天：售价100时分红前毛利 70-37.8-6 = 26.2，
 * 留7%利润分红 19.20；售价50时达不到利润，分红为0（表单不改分红）。
 */
public class SaHighSetDtlFunctionsServerTest {

	private static final Long CUSTOM = 890001L;
	/**
	 * Set by start from the id the save assigns. fhunitprice puts it into the SQL twice, once as
	 * the function argument and once as the row filter, so the query returns the one row for this
	 * policy.
	 */
	private static Long suhighpriceid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// This one DAO bean saves both the policy and the entry-customer row. Both saves share the
		// transaction below, which commits when execute returns.
		final EOTDao dao = (EOTDao) EOTTestServer.start().getContext().getBean("feeRuleDao");
		new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"))
				.execute(new TransactionCallback() {
					public Object doInTransaction(TransactionStatus s) {
						SuHighSet su = new SuHighSet();
						su.setEntryid(1L);
						su.setAgentid(912L);
						su.setBaseprice(new BigDecimal("30"));
						su.setHighmoney(new BigDecimal("40"));
						su.setTaxesunit(new BigDecimal("10"));
						su.setBackprice(BigDecimal.ZERO);
						su.setPrivateunitprice1(new BigDecimal("5"));
						su.setUsestatus(1L);
						dao.save(su);
						suhighpriceid = su.getSuhighpriceid();
						// Links CUSTOM to entry 1, the entry the policy was saved under.
						EntryCustomer ec = new EntryCustomer();
						ec.setEntryid(1L);
						ec.setCustomid(CUSTOM);
						dao.save(ec);
						return null;
					}
				});
	}

	private static BigDecimal fhunitprice(String salesprice) {
		// as SaHighSetDtlForm.onValueChanged("salesprice"/"project") builds it
		String sql2 = "SELECT get_fhunitprice_sumod(" + suhighpriceid + "," + new BigDecimal(salesprice) + "," + CUSTOM
				+ ")fhunitprice from bms_su_high_price where Suhighpriceid= " + suhighpriceid;
		// Values go into the SQL text as literals, so params is null. The sales price text appears
		// in the statement as given, for example 100.0000.
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", sql2);
		req.addObject("params", null);
		Courier resp = EOTTestServer.send(req, "saHighSet_doQueryOnClient");
		// Rows come back as EOTMap entries under entitys. An empty list would make get(0) throw,
		// which fails the test instead of returning zero.
		List<EOTMap> rows = (List<EOTMap>) resp.getParamMap().get("entitys");
		return rows.get(0).getBigDecimal("fhunitprice");
	}

	@Test
	public void salesPriceGivesDividendOfPurchasePolicy() {
		// compareTo ignores scale, so 19.2 or 19.2000 from the database still equals 19.20. A null
		// result for the 50 case would throw rather than compare as zero.
		assertEquals(0, new BigDecimal("19.20").compareTo(fhunitprice("100.0000")));
		assertEquals(0, BigDecimal.ZERO.compareTo(fhunitprice("50")));
	}
}
