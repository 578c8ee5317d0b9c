/*
 * Checks the database functions that the fee rule screens call through their doQueryOnClient
 * handlers. Setup writes everything in one transaction through the feeRule DAO: a goods item, a
 * purchase policy, a sales policy for customer 870001 that points to it, the customer's entry row
 * with 6 payback days, and a batch with one sales line. The first test finds the newest confirmed
 * policy and its dividend unit price. The second test saves a fee rule and computes profit rates
 * from a given dividend, once from the policy and once from the sales line.
 */
package com.meldavan.scm.pub.base.feerule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.base.high.domain.SuHighSet;

/**
 * 费用制度界面的数据库函数：选货品时按销售政策取分红单价（feeRule 表单，get_fhunitprice_mod），
 * 改分红时重算利润率（feeRuleMod/feeRuleLot 表单：账套181按政策 get_lrl_mod，其他按销售细单 get_lrl_qxmod）。
 * 政策：售价100，采购政策底价50、税费5、私价5、返利30（拆零，专用2），客户回款天数6：
 * 分红前毛利 = 100-50-5-5-12.5-6 = 21.5。
 */
public class FeeRuleFunctionsServerTest {

	private static EOTDao dao;
	private static TransactionTemplate tx;
	private static final Long CUSTOM = 870001L;
	/**
	 * Ids generated during setup and read by the tests.
	 */
	private static Long goodsid, sahighpriceid, salesdtlid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// EOTTestServer.start() is called for each bean lookup, and both lookups read its
		// application context.
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("feeRuleDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// TransactionTemplate commits all the setup rows together when the callback returns, and
		// rolls them back if it throws.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("分红函数测试片");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				SuHighSet su = new SuHighSet();
				su.setGoodsid(goodsid);
				su.setEntryid(1L);
				su.setAgentid(912L);
				su.setBaseprice(new BigDecimal("50"));
				su.setHighmoney(new BigDecimal("90"));
				su.setTaxesunit(new BigDecimal("5"));
				su.setBackprice(new BigDecimal("30"));
				su.setPrivateunitprice1(new BigDecimal("5"));
				su.setHalfhigh(0L);
				su.setPublicorprivate("2");
				su.setUsestatus(1L);
				dao.save(su);
				SaHighSet sa = new SaHighSet();
				sa.setGoodsid(goodsid);
				sa.setCustomid(CUSTOM);
				sa.setEntryid(1L);
				sa.setAgentid(912L);
				// Links the sales policy to the purchase policy whose base price 50, tax 5,
				// private price 5 and rebate 30 feed the margin of 21.5.
				sa.setSuhighpriceid(su.getSuhighpriceid());
				sa.setSalesprice(new BigDecimal("100"));
				sa.setUsestatus(1L);
				dao.save(sa);
				sahighpriceid = sa.getSahighpriceid();
				EntryCustomer ec = new EntryCustomer();
				ec.setEntryid(1L);
				ec.setCustomid(CUSTOM);
				// These 6 days are the 6 subtracted in the 21.5 margin.
				ec.setBackmoneydays(6L);
				dao.save(ec);
				// a sales line at 10 with 1 back to the customer, from a batch costing 5 + 0.5 + 0.5
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				b.setUnitprice(new BigDecimal("9"));
				b.setBaseprice(new BigDecimal("5"));
				b.setTaxesunitprice(new BigDecimal("0.5"));
				b.setPrivateunitprice1(new BigDecimal("0.5"));
				dao.save(b);
				SalesShippingDtl line = new SalesShippingDtl();
				line.setGoodsid(goodsid);
				line.setBatchid(b.getBatchid());
				line.setGoodsqty(BigDecimal.ONE);
				line.setUnitprice(new BigDecimal("10"));
				// With the batch costing 5 + 0.5 + 0.5 = 6, the line-based rate later works out to
				// (10 - 1 - 6 - 1.5) / 10.
				line.setRefundprice(BigDecimal.ONE);
				dao.save(line);
				salesdtlid = line.getSalesdtlid();
				return null;
			}
		});
	}

	/**
	 * Sends raw SQL to a form's doQueryOnClient handler with a null domainClass and casts the
	 * entitys to EOTMap rows. The test fails with the server message when the result is "failed".
	 */
	private static List<EOTMap> query(String formId, String sql, Map params) {
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", sql);
		req.addObject("params", params);
		req.addObject("domainClass", null);
		Courier resp = EOTTestServer.send(req, formId + "_doQueryOnClient");
		assertTrue(String.valueOf(resp.getParamMap().get("message")), !"failed".equals(resp.getParamMap().get("result")));
		return (List<EOTMap>) resp.getParamMap().get("entitys");
	}

	@Test
	public void pickedGoodsTakesDividendOfItsPolicy() {
		// FeeRuleForm.onValueChanged("goodsid"): the customer's newest confirmed policy, then its dividend unit price
		Map params = PubBaseServer.params("customid", CUSTOM, "entryid", 1L, "goodsid", goodsid);
		// max picks the newest confirmed policy for agents 912 or 1262; setup used agent 912.
		List<EOTMap> rows = query("feeRule", "SELECT max(sahighpriceid)sahighpriceid FROM bms_sa_high_price doc WHERE doc.entryid=:entryid "
				+ " and doc.customid=:customid and doc.goodsid=:goodsid and doc.agentid in (912,1262)"
				+ " and doc.usestatus=1", params);
		// Only one policy exists for this goods, so the max must be the id saved in setup.
		assertEquals(sahighpriceid, rows.get(0).getLong("sahighpriceid"));
		rows = query("feeRule", "select get_fhunitprice_mod(sahighpriceid)fhunitprice from bms_sa_high_price"
				+ " where" + " sahighpriceid=:sahighpriceid", PubBaseServer.params("sahighpriceid", sahighpriceid));
		// 21.5 less the default 7% profit of 100
		assertEquals(0, new BigDecimal("14.50").compareTo(rows.get(0).getBigDecimal("fhunitprice")));
	}

	@Test
	public void changedDividendGivesProfitRate() {
		FeeRule rule = new FeeRule();
		rule.setEntryid(1L);
		rule.setCustomid(CUSTOM);
		rule.setGoodsid(goodsid);
		rule.setSa_highid(sahighpriceid);
		rule.setSalesdtlid(salesdtlid);
		rule.setUsestatus(1L);
		// A final alias lets the anonymous callback reach the rule; once saved, its feeid is set.
		final FeeRule saved = rule;
		// Saved in its own transaction, which commits before the function queries run.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(saved);
				return null;
			}
		});
		Map params = new HashMap();
		params.put("feeid", saved.getFeeid());
		// zfh is the dividend passed to the profit-rate functions.
		params.put("zfh", new BigDecimal("3.5"));
		// FeeRuleModForm, entry 181: on the policy, (21.5 - 3.5) / 100
		List<EOTMap> rows = query("feeRuleMod", "SELECT get_lrl_mod(sa_highid,:zfh)lrl FROM bms_fee_rule doc WHERE feeid=:feeid", params);
		// (21.5 - 3.5) / 100 = 0.18.
		assertEquals(0, new BigDecimal("0.18").compareTo(rows.get(0).getBigDecimal("lrl")));
		// FeeRuleLotForm, any other entry: on the sales line, (10 - 1 - 6 - 1.5) / 10
		params.put("zfh", new BigDecimal("1.5"));
		rows = query("feeRuleLot", "SELECT get_lrl_qxmod(salesdtlid,:zfh) lrl "
				+ "FROM BMS_FEE_RULE where feeid=:feeid", params);
		// 1.5 / 10 = 0.15.
		assertEquals(0, new BigDecimal("0.15").compareTo(rows.get(0).getBigDecimal("lrl")));
	}
}
