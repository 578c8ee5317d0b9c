/*
 * Integration tests for the database functions behind sales shipping and sales-policy
 * confirmation. start creates, in one transaction, the goods, storage, batch and purchase policy
 * that every test shares through the static ids. Each test then saves its own customer, policies,
 * fee rules and stock with helpers that each run in their own transaction. It calls the
 * salesShipping or saHighSet commands and checks the figures the functions wrote. param writes
 * subsystem parameters under the current user's subsystem id, so the tests switch that id to 1
 * before calling it and restore it in a finally block.
 */
package com.meldavan.scm.sa.base.sales.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.authorization.login.domain.ClientUserinfo;
import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.feerulelist.domain.FeeRuleList;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.settletype.domain.SettleType;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.su.base.high.domain.SuHighSet;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

/**
 * 销售发货单与高开销售政策里的数据库函数：确定前的负利润率校验（salesShipping 表单，get_batch_price 成本价）；
 * 确定时为联系人912的货品按销售政策重新预估未匹配的费用制度（get_fhunitprice_mod 新分红、get_zsml 帐面毛利）；
 * 立项1的销售政策确定时重算分红单价（saHighSet_changeUsestatus，get_fhunitprice_mod）。
 * 政策：售价100，采购政策底价50、税费5、私价5、返利30（拆零，专用2），无回款天数：分红前毛利 100-50-5-5-12.5 = 27.5，
 * 留7%利润的分红单价 20.50。
 */
public class SalesFunctionsServerTest {

	/**
	 * The DAO bean used for all direct saves, finds and native updates in this class.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;
	/**
	 * Ids created in start and read by policy() and sale() in every test.
	 */
	private static Long goodsid, storageid, batchid, suhighpriceid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("salesBackDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
		// All fixtures are created in a single transaction so their generated ids are available
		// once start returns.
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				Goods g = new Goods();
				g.setGoodsname("销售函数测试片");
				g.setGoodsunit("盒");
				g.setUsestatus(1L);
				dao.save(g);
				goodsid = g.getGoodsid();
				Storage st = new Storage();
				st.setStoragename("销售函数测试保管帐");
				st.setEntryid(1L);
				st.setBatchflag(0L);
				st.setLotflag(0L);
				dao.save(st);
				storageid = st.getStorageid();
				// bought at 9 invoiced, costing 5 + 0.5 + 0.5
				BatchNumber b = new BatchNumber();
				b.setGoodsid(goodsid);
				b.setUnitprice(new BigDecimal("9"));
				b.setBaseprice(new BigDecimal("5"));
				b.setTaxesunitprice(new BigDecimal("0.5"));
				b.setPrivateunitprice1(new BigDecimal("0.5"));
				dao.save(b);
				batchid = b.getBatchid();
				// The purchase policy for agent 912 that the sale policies point at through
				// suhighpriceid; its values are the purchase side of the worked dividend in the
				// class comment.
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
				suhighpriceid = su.getSuhighpriceid();
				return null;
			}
		});
	}

	/**
	 * Saves in a transaction of its own and returns the same instance, so its generated id can be
	 * read straight away.
	 */
	private static <T> T saved(final T entity) {
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				dao.save(entity);
				return null;
			}
		});
		return entity;
	}

	private static List find(final Class cls, final String property, final Object value) {
		return (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(cls, property, value);
			}
		});
	}

	private static void param(final String key, final String value) {
		// The subsystem id is read when param is called, so it must be called after the user's
		// subsystem has been switched.
		final Long subsystemid = ClientUserinfo.getInstance().getUser().getSubsystemid();
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				try {
					// The key's existing row is deleted before the insert, so a key never holds
					// two values; a null value only deletes, which the tests use to clean up.
					dao.executeUpdate("delete from eot_subsystem_param where subsystemid = :subsystemid and key = :key",
							PubBaseServer.params("subsystemid", subsystemid, "key", key));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				if (value != null) {
					EotSubsystem p = new EotSubsystem();
					p.setSubsystemid(subsystemid);
					p.setKey(key);
					p.setValue(value);
					dao.save(p);
				}
				return null;
			}
		});
	}

	/**
	 * A sale policy at price 100 for agent 912; fhunitprice starts at 1, so a result of 20.50
	 * shows the recomputation ran.
	 */
	private static SaHighSet policy(Long customid, Long project, Long usestatus) {
		SaHighSet sa = new SaHighSet();
		sa.setGoodsid(goodsid);
		sa.setCustomid(customid);
		sa.setEntryid(1L);
		sa.setAgentid(912L);
		sa.setSuhighpriceid(suhighpriceid);
		sa.setSalesprice(new BigDecimal("100"));
		sa.setProject(project);
		sa.setFhunitprice(BigDecimal.ONE);
		sa.setUsestatus(usestatus);
		sa.setInputmanid(1L);
		return saved(sa);
	}

	/** a saved temporary sales document of one line (3 at the given price, 1 back to the customer) */
	private static SalesShipping sale(Customer c, BigDecimal unitprice, Long sa_highid) throws Exception {
		// A new settlement type with autorecflag 0 for each sale.
		SettleType settle = new SettleType();
		settle.setAutorecflag(0L);
		saved(settle);
		StQtyLst key = new StQtyLst();
		key.setStorageid(storageid);
		key.setGoodsid(goodsid);
		key.setBatchid(batchid);
		key.setGoodsstatusid(1L);
		((PubService) EOTTestServer.start().getContext().getBean("stinitService")).updateQty(key,
				stock(new BigDecimal(3)), 3L);
		SalesShipping doc = PubBaseServer.fresh(new SalesShipping());
		doc.setCustomer(c);
		doc.setCustomid(c.getCustomid());
		doc.setEntryid(1L);
		doc.setDeptid(1L);
		doc.setSa_mode(1L);
		doc.setSettletypeid(settle.getSettletypeid());
		doc.setUsestatus(PubConstant.sashippingConstant.TMPED);
		SalesShippingDtl line = PubBaseServer.fresh(new SalesShippingDtl());
		line.setGoodsid(goodsid);
		line.setStorageid(storageid);
		line.setBatchid(batchid);
		line.setGoodsstatusid(1L);
		line.setGoodsqty(new BigDecimal(3));
		line.setUnitprice(unitprice);
		// The line total is quantity times price, for example 3 x 6.5 = 19.5.
		line.setTotal_line(unitprice.multiply(new BigDecimal(3)));
		line.setRefundprice(BigDecimal.ONE);
		line.setAgentid(912L);
		line.setSa_highid(sa_highid);
		// Saves the header with its one line through salesid, then saves the returned header once
		// more and returns that result.
		SalesShipping back = (SalesShipping) PubBaseServer.saveWithDetails("salesShipping", doc, "salesShippingDtl", "salesid", line).getUserObject();
		return PubBaseServer.save("salesShipping", back);
	}

	/**
	 * Goods and business quantity change by the same amount, with no outbound-waiting change.
	 */
	private static ModifyQty stock(BigDecimal qty) {
		ModifyQty m = new ModifyQty();
		m.setModifygoodsqty(qty);
		m.setModifybusiqty(qty);
		m.setModifyOutwaitqty(BigDecimal.ZERO);
		return m;
	}

	private static Customer customer(String name) {
		Customer c = new Customer();
		c.setCustomname(name);
		return saved(c);
	}

	@Test
	public void confirmWarnsOfLinesBelowCost() throws Exception {
		// SalesShippingTableForm's check before confirming (notAllowflrl): lines whose price does not cover
		// the money back plus the batch's cost price (6): 6.5 is below 1 + 6, 8 is not
		String sql = "SELECT wm_concat(salesdtlid)salesdtlid FROM bms_sa_dtl dtl  WHERE dtl.refundprice+get_batch_price(dtl.batchid,3)-dtl.unitprice>0 AND dtl.salesid=:salesid";
		Customer c = customer("利润率校验客户");
		for (String price : new String[] { "6.5", "8" }) {
			SalesShipping sale = sale(c, new BigDecimal(price), null);
			EOTMap params = new EOTMap();
			params.put("salesid", sale.getSalesid());
			Courier req = new Courier();
			req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
			req.addObject("queryString", sql);
			req.addObject("params", params);
			// The SQL runs through the form's client-query service; wm_concat folds the matches
			// into one row whose salesdtlid is null when no line matches.
			Courier resp = EOTTestServer.send(req, "salesShipping_doQueryOnClient");
			EOTMap row = (EOTMap) ((List) resp.getParamMap().get("entitys")).get(0);
			SalesShippingDtl line = (SalesShippingDtl) find(SalesShippingDtl.class, "salesid", sale.getSalesid()).get(0);
			// With one line per sale, the concatenation is just that line's id: for 6.5, 1 + 6 -
			// 6.5 = 0.5 > 0; for 8, 1 + 6 - 8 = -1.
			if (price.equals("6.5")) {
				assertEquals(String.valueOf(line.getSalesdtlid()), row.getString("salesdtlid"));
			} else {
				assertNull(row.getString("salesdtlid"));
			}
		}
	}

	@Test
	public void confirmedSaleReestimatesUnmatchedFeeRule() throws Exception {
		Customer c = customer("分红重估客户");
		SaHighSet sa = policy(c.getCustomid(), null, 1L);
		// The fee rule has usestatus -1 and an old dividend of 2, commission rate 0.05 and reward
		// 1, and is tied to this customer, goods and sale policy.
		FeeRule rule = new FeeRule();
		rule.setEntryid(1L);
		rule.setCustomid(c.getCustomid());
		rule.setGoodsid(goodsid);
		rule.setSa_highid(sa.getSahighpriceid());
		rule.setFh(new BigDecimal("2"));
		rule.setTc(new BigDecimal("0.05"));
		rule.setRewardfh(BigDecimal.ONE);
		rule.setUsestatus(-1L);
		saved(rule);
		// the customer's receipt fee settings: 1% of every receipt, 0.5 per unit of the goods (no rate of the price)
		final Long customid = c.getCustomid();
		tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				try {
					String sql = "insert into bms_sarec_info (seqid, customid, entryid, typeid, discount, goodsid)"
							+ " values (:seqid, :customid, 1, :typeid, :discount, :goodsid)";
					// Type 2 is the receipt rate and type 5 the per-unit amount, following the
					// comment above; both rows are for this goods.
					dao.executeUpdate(sql, PubBaseServer.params("seqid", 880101L, "customid", customid, "typeid", 2L,
							"discount", new BigDecimal("0.01"), "goodsid", goodsid));
					dao.executeUpdate(sql, PubBaseServer.params("seqid", 880102L, "customid", customid, "typeid", 5L,
							"discount", new BigDecimal("0.5"), "goodsid", goodsid));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
				return null;
			}
		});
		SalesShipping sale = sale(c, new BigDecimal("100"), sa.getSahighpriceid());
		Long subsystemBefore = ClientUserinfo.getInstance().getUser().getSubsystemid();
		// Both the autoCreatefh parameter and the confirm run under subsystem 1; the finally block
		// clears the parameter and restores the old id even when the assertion fails.
		ClientUserinfo.getInstance().getUser().setSubsystemid(1L);
		param("autoCreatefh", "1");
		try {
			EOTEntity row = PubBaseServer.row(PubBaseServer.command("salesShipping", "confirm",
					PubBaseServer.params("checkPrice", 0L, "autokeep", 0L, "autoSaProSet", 0L), sale), 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
		} finally {
			param("autoCreatefh", null);
			ClientUserinfo.getInstance().getUser().setSubsystemid(subsystemBefore);
		}
		// After the confirm the rule's usestatus is 3.
		assertEquals(Long.valueOf(3), ((FeeRule) find(FeeRule.class, "feeid", rule.getFeeid()).get(0)).getUsestatus());
		FeeRuleList change = (FeeRuleList) find(FeeRuleList.class, "feeid", rule.getFeeid()).get(0);
		// The recorded change carries the new dividend 20.50 from the class comment and keeps the
		// old value 2.
		assertEquals(0, new BigDecimal("20.50").compareTo(change.getNewfhvalue()));
		assertEquals(0, new BigDecimal("2").compareTo(change.getFhvalue()));
		// book margin 100 - 50 - 5 - 5 - 2 - 0.05 x 100 - 1 less the customer's receipt discount (hkfy, a rate) x 100
		BigDecimal hkfy = change.getHkfy();
		assertEquals(0, new BigDecimal("0.01").compareTo(hkfy));
		// 100 - 50 - 5 - 5 - 2 - 5 - 1 = 32; less 0.01 x 100 = 1, that gives 31.00 at scale 2.
		assertEquals(0, new BigDecimal("32").subtract(hkfy.multiply(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_UP)
				.compareTo(change.getZsml()));
	}

	@Test
	public void projectPolicyConfirmRecomputesDividend() {
		// Project 1, saved as temporary (usestatus 0) for customer id 880001.
		SaHighSet sa = policy(880001L, 1L, 0L);
		Long subsystemBefore = ClientUserinfo.getInstance().getUser().getSubsystemid();
		ClientUserinfo.getInstance().getUser().setSubsystemid(1L);
		try {
			// The confirm also runs under subsystem 1, restored in the finally block.
			Courier resp = PubBaseServer.command("saHighSet", "changeUsestatus", PubBaseServer.params("type", "confirm"), sa);
			EOTEntity row = PubBaseServer.row(resp, 0);
			assertEquals(row.getEot_message(), 0, row.getEot_result());
		} finally {
			ClientUserinfo.getInstance().getUser().setSubsystemid(subsystemBefore);
		}
		SaHighSet back = (SaHighSet) find(SaHighSet.class, "sahighpriceid", sa.getSahighpriceid()).get(0);
		// fhunitprice goes from 1 to 20.50; usestatus may end at either 1 or 3.
		assertEquals(0, new BigDecimal("20.50").compareTo(back.getFhunitprice()));
		assertTrue(back.getUsestatus() == 1L || back.getUsestatus() == 3L);
	}
}
