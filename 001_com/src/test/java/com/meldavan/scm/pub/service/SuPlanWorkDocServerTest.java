/*
 * Checks the purchase-plan command of the out-of-stock register. start links goods 990101 to entry
 * 1 with buyer 1, oosrec saves a temporary record for it, and each test sends genSuPlan with
 * sulank 1 on that record. A quantity of 24 yields one plan with comefrom 4 and usestatus 1,
 * holding one line of 24 with buyer 1 and no last price. A null quantity is refused with a fixed
 * message.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.entrygoods.domain.EntryGoods;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;

/**
 * 采购工作计划（PubService.genSuPlanWorkDoc/genSuPlanWorkDtl）：缺货登记界面 suOosrec 的"生成采购计划"命令生成计划总单和细单
 * （来源 4、暂存，带货品的采购员和最近进价）；缺货数量为空的登记被拒绝
 */
public class SuPlanWorkDocServerTest {

	/**
	 * A fixed goods id; start saves only the entry-goods link for it, not a goods row.
	 */
	private static final Long GOODS = 990101L;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		EntryGoods eg = PubBaseServer.fresh(new EntryGoods());
		eg.setEntryid(1L);
		eg.setGoodsid(GOODS);
		eg.setSupplyerid(1L);
		eg.setUsestatus(1L);
		PubBaseServer.save("entryGoods", eg);
	}

	/**
	 * Saves a temporary, unprocessed record (usestatus 0, procflag 0) for the goods with the given
	 * quantity, which may be null.
	 */
	private static SuOosrec oosrec(BigDecimal qty) {
		SuOosrec r = PubBaseServer.fresh(new SuOosrec());
		r.setEntryid(1L);
		r.setGoodsid(GOODS);
		r.setOosgoodsqty(qty);
		r.setUsestatus(0L);
		r.setProcflag(0L);
		return PubBaseServer.save("suOosrec", r);
	}

	@Test
	public void outOfStockRecordRaisesAPurchasePlan() {
		SuOosrec r = oosrec(new BigDecimal("24"));
		Courier resp = PubBaseServer.command("suOosrec", "genSuPlan", PubBaseServer.params("sulank", "1"), r);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		// procflag on the returned row goes from 0 to 1, marking the record as processed.
		assertEquals(Long.valueOf(1), ((SuOosrec) PubBaseServer.row(resp, 0)).getProcflag());

		List<SuProcureplan> plans = PubBaseServer.query("suProcureplan", HighQuery.createHighQuery("comefrom", 4L));
		assertEquals(1, plans.size());
		SuProcureplan plan = plans.get(0);
		assertEquals(Long.valueOf(1), plan.getUsestatus());
		assertEquals(Long.valueOf(1), plan.getEntryid());
		List<SuProcureplanDtl> lines = PubBaseServer.query("suProcureplanDtl",
				HighQuery.createHighQuery("plandocid", plan.getPlandocid()));
		assertEquals(1, lines.size());
		assertEquals(GOODS, lines.get(0).getGoodsid());
		assertEquals(0, new BigDecimal("24").compareTo(lines.get(0).getGoodsqty()));
		// The buyer comes from the entry-goods link saved in start; this setup gives the goods no
		// price, so lastprice stays null.
		assertEquals(Long.valueOf(1), lines.get(0).getSupplyermanid());
		assertNull(lines.get(0).getLastprice());
	}

	@Test
	public void refusesRecordWithoutQuantity() {
		SuOosrec r = oosrec(null);
		Courier resp = PubBaseServer.command("suOosrec", "genSuPlan", PubBaseServer.params("sulank", "1"), r);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals("未设置缺货数量或者缺货数量为0", PubBaseServer.row(resp, 0).getEot_message());
	}
}
