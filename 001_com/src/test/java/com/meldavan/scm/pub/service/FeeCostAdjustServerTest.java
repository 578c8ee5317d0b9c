/*
 * Checks three adjustment commands. Confirming a guide price adjustment writes the new guide
 * prices to the batch. adjfee on a fee result recomputes it from its fee rule. recount on a cost
 * row recomputes it from its cost setting and the current sales line quantity. Rows the commands
 * read are written straight through a DAO inside transactions, bypassing the screens. Each command
 * goes through PubBaseServer, and the tests check the returned row as well as what was stored.
 * Each command also has refusal cases: a second confirm, a closed month, a missing rule and a
 * missing setting.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.batch.guidereocrd.domain.GuidePriceAdj;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.feerule.domain.FeeRule;
import com.meldavan.scm.pub.base.invnoemp.domain.InvnoEmp;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.costmanage.domain.CostManage;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

/**
 * 调整类命令（PubService 的 confirm(GuidePriceAdj)、modifyfeeresult、modifycostmanage）：指导价调价记录界面"确定"把新指导价
 * 写到批次；费用结果界面"调差"按费用规则重算；费用核算界面"重新计算"按核算费用设定和销售细单重算；以及它们拒绝的情形
 */
public class FeeCostAdjustServerTest {

	/** an entry of these tests' own, so fee accounts closed elsewhere do not matter */
	private static final Long ENTRY = 9301L;

	/**
	 * DAO and transaction template taken from the running test server's context in the class
	 * setup. Every direct read and write below goes through both.
	 */
	private static EOTDao dao;
	private static TransactionTemplate tx;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// The DAO bean is looked up by the name "stinitDao", and the transaction manager by
		// "transactionManager".
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("stinitDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/**
	 * Saves in a transaction of its own and returns the same object. Tests then read its generated
	 * id, so they rely on the save filling in the key.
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

	/**
	 * Loads by class, key column name and value in its own transaction, so it sees what the
	 * command committed.
	 */
	private static Object load(final Class cls, final String pk, final Object id) {
		return tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByPK(cls, pk, id);
			}
		});
	}

	/**
	 * Sends a single-row command and returns row 0 of the response, which carries eot_result and
	 * eot_message.
	 */
	private static EOTEntity one(String formId, String cmd, EOTEntity row) {
		Courier resp = PubBaseServer.command(formId, cmd, null, row);
		return PubBaseServer.row(resp, 0);
	}

	@Test
	public void guidePriceAdjustmentConfirmed() throws Exception {
		// The batch's guide price of 9.5 is the old value the adjustment is expected to record.
		BatchNumber batch = new BatchNumber();
		batch.setUnitprice(new BigDecimal("8.7"));
		batch.setGuideprice(new BigDecimal("9.5"));
		saved(batch);
		GuidePriceAdj adj = PubBaseServer.fresh(new GuidePriceAdj());
		adj.setBatchid(batch.getBatchid());
		adj.setEntryid(1L);
		adj.setUsestatus(0L);
		// New guide price 10.01 and new qt guide price 10.44, both expected on the batch after
		// confirm.
		adj.setNewguideprice(new BigDecimal("10.01"));
		adj.setNewqt_guideprice(new BigDecimal("10.44"));
		adj = PubBaseServer.save("guidePriceAdj", adj);

		EOTEntity row = one("guidePriceAdj", "confirm", adj);
		// eot_result 0 means success. The message serves as the assertion text when it is not 0.
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		BatchNumber b = (BatchNumber) load(BatchNumber.class, "batchid", batch.getBatchid());
		assertEquals(0, new BigDecimal("10.01").compareTo(b.getGuideprice()));
		assertEquals(0, new BigDecimal("10.44").compareTo(b.getQt_guideprice()));
		// Confirm is also expected to set the batch status to 3.
		assertEquals(Long.valueOf(3L), b.getStatus());
		GuidePriceAdj back = (GuidePriceAdj) load(GuidePriceAdj.class, "adjid", adj.getAdjid());
		assertEquals(Long.valueOf(1L), back.getUsestatus());
		// The adjustment keeps the batch's guide price from before the change as oldguideprice.
		assertEquals(0, new BigDecimal("9.5").compareTo(back.getOldguideprice()));
		assertEquals(Long.valueOf(1L), back.getCheckmanid());

		// a second confirm of the same record is refused
		row = one("guidePriceAdj", "confirm", adj);
		// The adjustment is no longer temporary after the first confirm, so the second one fails.
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("不是临时状态"));
	}

	/**
	 * Every result is for this test's entry, at usestatus 1 with 10 units at 20. Only the fee type
	 * and sales date vary.
	 */
	private static FeeResult result(Long feeid, Long feetype, Date salesdate) {
		FeeResult r = new FeeResult();
		r.setFeeid(feeid);
		r.setFeetype(feetype);
		r.setEntryid(ENTRY);
		r.setUsestatus(1L);
		r.setGoodsqty(BigDecimal.TEN);
		r.setUnitprice(new BigDecimal(20));
		r.setSalesdate(salesdate);
		return saved(r);
	}

	@Test
	public void feeResultAdjustedFromItsRule() throws Exception {
		// Big area 77 on the salesman is expected to be copied onto adjusted results.
		InvnoEmp saler = new InvnoEmp();
		saler.setInvnoempname("调差业务员");
		saler.setBigareaid(77L);
		saved(saler);
		FeeRule rule = new FeeRule();
		// fh 0.5 is the per-unit fixed fee, tc 0.1 the share rate.
		rule.setFh(new BigDecimal("0.5"));
		rule.setTc(new BigDecimal("0.1"));
		rule.setSalerid(saler.getInvnoempid());
		rule.setUsestatus(1L);
		saved(rule);
		// A closed fee account for this entry; a result dated before this account month is
		// expected to be refused as already closed.
		FeeAccount closed = new FeeAccount();
		closed.setEntryid(ENTRY);
		closed.setAccountmonth("202001");
		closed.setUsestatus(1L);
		saved(closed);
		Date now = new Date();

		// fixed fee: 10 x 0.5; share: 10 x 20 x 0.1; both now the rule's saler's
		FeeResult fixed = result(rule.getFeeid(), 1L, now);
		// Fee type 2 is the share type: 10 x 20 x 0.1 = 20.00.
		FeeResult share = result(rule.getFeeid(), 2L, now);
		EOTEntity row = one("feeResult", "adjfee", fixed);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// Fixed fee: 10 units x 0.5 = 5.00, taken from the returned row.
		assertEquals(0, new BigDecimal("5.00").compareTo(((FeeResult) row).getFeetotal()));
		row = one("feeResult", "adjfee", share);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// Reloaded so that the stored total, rate, salesman and area are checked, not only the
		// returned row.
		FeeResult back = (FeeResult) load(FeeResult.class, "feeresultid", share.getFeeresultid());
		assertEquals(0, new BigDecimal("20.00").compareTo(back.getFeetotal()));
		assertEquals(0, new BigDecimal("0.1").compareTo(back.getFeevalue()));
		// The salesman comes from the rule, and its big area is filled in with him.
		assertEquals(saler.getInvnoempid(), back.getSalerid());
		assertEquals(Long.valueOf(77L), back.getBigareaid());

		// refused: a result of a month already closed, and one whose rule is gone
		FeeResult old = result(rule.getFeeid(), 1L, new GregorianCalendar(2019, 11, 15).getTime());
		// The date is before the closed account month, so adjfee refuses it.
		row = one("feeResult", "adjfee", old);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("已经结账"));
		// Fee id -9301 matches no saved rule.
		FeeResult orphan = result(-9301L, 1L, now);
		row = one("feeResult", "adjfee", orphan);
		assertEquals(-1, row.getEot_result());
		assertTrue(row.getEot_message(), row.getEot_message().contains("没有对应的费用规则"));
		// A refused adjustment leaves the stored total null.
		assertEquals(null, ((FeeResult) load(FeeResult.class, "feeresultid", orphan.getFeeresultid())).getFeetotal());
	}

	@Test
	public void costManageRecountedFromItsSetting() throws Exception {
		// The area salesman's name is expected to be copied onto recounted cost rows.
		AreaSaler areaSaler = new AreaSaler();
		areaSaler.setArea(5L);
		areaSaler.setSalername("核算业务员");
		saved(areaSaler);
		CostSetDtl set = new CostSetDtl();
		set.setAreasalerid(areaSaler.getAreasalerid());
		// Two per unit with discount 0.9 gives 1.8 per unit of the sales line.
		set.setOnedividend(new BigDecimal(2));
		set.setDiscount(new BigDecimal("0.9"));
		// The setting is at usestatus 2, which the recount tests use as their setting.
		set.setUsestatus(2L);
		saved(set);
		SalesShipping doc = new SalesShipping();
		doc.setEntryid(1L);
		saved(doc);
		SalesShippingDtl line = new SalesShippingDtl();
		line.setSalesid(doc.getSalesid());
		line.setGoodsqty(new BigDecimal(50));
		line.setUnitprice(new BigDecimal(3));
		// The sales line holds 50 units, the quantity every recount below works from.
		line.setTotal_line(new BigDecimal(150));
		saved(line);

		// the row was made for 40; the line now holds 50: 2 x 50 x 0.9
		CostManage cost = new CostManage();
		cost.setSaledtlid(line.getSalesdtlid());
		cost.setCostsetdelid(set.getCostdtlid());
		// Saved with 40 units. Recount is expected to replace that with the line's 50.
		cost.setGoodsuseqty(new BigDecimal(40));
		cost.setUsestatus(1L);
		saved(cost);
		EOTEntity row = one("costManage", "recount", cost);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		CostManage back = (CostManage) load(CostManage.class, "costmanageid", cost.getCostmanageid());
		// 2 x 50 x 0.9 = 90.
		assertEquals(0, new BigDecimal(90).compareTo(back.getCosttotal()));
		assertEquals(0, new BigDecimal(50).compareTo(back.getGoodsuseqty()));
		assertEquals("核算业务员", back.getSalername());
		// A row at usestatus 1 is recounted in place and stays at 1.
		assertEquals(Long.valueOf(1L), back.getUsestatus());

		// a confirmed row is closed and reversed; its new copy (initial) is worked out from the line
		final CostManage confirmed = new CostManage();
		confirmed.setSaledtlid(line.getSalesdtlid());
		confirmed.setCostsetdelid(set.getCostdtlid());
		confirmed.setGoodsuseqty(new BigDecimal(40));
		confirmed.setUnitprice(new BigDecimal(3));
		// 72 is 2 x 40 x 0.9, the total for the quantity the row was made with.
		confirmed.setCosttotal(new BigDecimal(72));
		confirmed.setUsestatus(2L);
		saved(confirmed);
		row = one("costManage", "recount", confirmed);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		// Both rows made by the recount point back to the confirmed row through oldcostmanageid.
		List copies = (List) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				return dao.findByProperty(CostManage.class, "oldcostmanageid", confirmed.getCostmanageid());
			}
		});
		assertEquals(2, copies.size());
		for (Object o : copies) {
			CostManage c = (CostManage) o;
			// Status 4 marks the reversing copy, which carries the old total negated, -72. The
			// other copy is a new row at status 1 worked out from the line's 50 units, giving 90.
			if (Long.valueOf(4L).equals(c.getUsestatus()))
				assertEquals(0, new BigDecimal(-72).compareTo(c.getCosttotal()));
			else {
				assertEquals(Long.valueOf(1L), c.getUsestatus());
				assertEquals(0, new BigDecimal(90).compareTo(c.getCosttotal()));
			}
		}

		// a row whose cost setting is gone cannot be recounted
		CostManage lost = new CostManage();
		lost.setSaledtlid(line.getSalesdtlid());
		// -9301 matches no saved cost setting.
		lost.setCostsetdelid(-9301L);
		lost.setUsestatus(1L);
		saved(lost);
		row = one("costManage", "recount", lost);
		assertEquals(-1, row.getEot_result());
		// The refusal names the missing cost setting.
		assertTrue(row.getEot_message(), row.getEot_message().contains("没有找到核算费用设定"));
	}
}
