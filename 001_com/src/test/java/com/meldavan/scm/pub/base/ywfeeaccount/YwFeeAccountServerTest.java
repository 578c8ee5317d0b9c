/*
 * Tests salesman commission accounting for one month. Fee results are saved for a fresh entry and
 * a monthly account row is opened. Replacement calculation (ywaccount1) and accounting (ywaccount)
 * then run in that order. The summary rows are read back with the SQL query the fee payment screen
 * uses. Commands are sent with the YwFeeAccount row, and the outcome is read from the first
 * returned row. The refusal test checks three ordering cases: accounting before replacement, a
 * second replacement, and replacement when the entry has no closed FeeAccount for the month.
 */
package com.meldavan.scm.pub.base.ywfeeaccount;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.feeaccount.domain.FeeAccount;
import com.meldavan.scm.pub.base.feeresult.domain.FeeResult;
import com.meldavan.scm.pub.base.ywfeeaccount.domain.YwFeeAccount;

/**
 * 业务员提成核算（ywFeeAccount 界面的"替换产品计算"ywaccount1 与"核算"ywaccount，存储过程 SP_ZX_BMS_FEETC_CALC_TH/_MOD）：
 * 当月有效费用结果按原负责人（替换）和业务员、客户汇总到 FR_TC_SUMINFO；未替换计算先核算、重复替换计算、费用未月结时出错
 */
public class YwFeeAccountServerTest {

	/**
	 * The account month as yyyyMM; it also supplies the sales date of every fee result.
	 */
	private static final String MONTH = "202611";
	/**
	 * Starting entry id with a time-based offset, so each run uses ids unlikely to hold rows from
	 * an earlier run. Each test pre-increments it to get an entry of its own.
	 */
	private static long entry = 770000 + System.nanoTime() % 100000;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Saves one in-use fee result for customer 1, dated within MONTH. oldfhr is the original
	 * responsible person, or null when there is none.
	 */
	private static void result(long entryid, long saler, Long oldfhr, String total) throws Exception {
		FeeResult r = PubBaseServer.fresh(new FeeResult());
		r.setEntryid(entryid);
		r.setSalerid(saler);
		r.setOldfhr(oldfhr);
		r.setCustomid(1L);
		r.setFeetotal(new BigDecimal(total));
		// MONTH with "15" appended parses under "yyyyMMdd" as the 15th day of that month.
		r.setSalesdate(new SimpleDateFormat("yyyyMMdd").parse(MONTH + "15"));
		r.setUsestatus(1L);
		PubBaseServer.save("feeResult", r);
	}

	/**
	 * With closed true, a FeeAccount row for MONTH in status 1 is saved first; with false, none is
	 * saved. Either way a temporary YwFeeAccount row for MONTH is saved and returned.
	 */
	private static YwFeeAccount month(long entryid, boolean closed) {
		if (closed) {
			FeeAccount fee = PubBaseServer.fresh(new FeeAccount());
			fee.setEntryid(entryid);
			fee.setAccountmonth(MONTH);
			fee.setUsestatus(1L);
			PubBaseServer.save("feeAccount", fee);
		}
		YwFeeAccount yw = PubBaseServer.fresh(new YwFeeAccount());
		yw.setEntryid(entryid);
		yw.setAccountmonth(MONTH);
		yw.setUsestatus(0L);
		return PubBaseServer.save("ywFeeAccount", yw);
	}

	private static EOTEntity run(String command, YwFeeAccount yw) {
		return PubBaseServer.row(PubBaseServer.command("ywFeeAccount", command, null, yw), 0);
	}

	/** FR_TC_SUMINFO rows of the entry, as the fee payment screen reads them (doQueryOnClient SQL) */
	private static List<EOTMap> commissions(long entryid) {
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		// Ordering by feetypeid and then salerid fixes the row positions asserted below.
		req.addObject("queryString", "select * from FR_TC_SUMINFO where entryid = :entryid order by feetypeid, salerid");
		Map params = new HashMap();
		params.put("entryid", entryid);
		req.addObject("params", params);
		// With no domain class given, the rows come back as EOTMap and are read by column name.
		return (List<EOTMap>) EOTTestServer.send(req, "feePayDtl_doQueryOnClient").getParamMap().get("entitys");
	}

	@Test
	public void replacementThenCommissionPerSalerAndCustomer() throws Exception {
		// A new entry per test keeps its summary rows apart from the other test's.
		long e = ++entry;
		result(e, 1, null, "100");
		result(e, 1, 1L, "50");
		result(e, 2, 3L, "30");
		YwFeeAccount yw = month(e, true);
		EOTEntity th = run("ywaccount1", yw);
		assertEquals("处理成功", th.getEot_message());
		// The replacement step is expected to set thcalc_flag to 1 on the returned row.
		assertEquals(Long.valueOf(1), ((YwFeeAccount) th).getThcalc_flag());
		EOTEntity done = run("ywaccount", yw);
		assertEquals("处理成功", done.getEot_message());
		assertEquals(Long.valueOf(1), ((YwFeeAccount) done).getUsestatus());

		List<EOTMap> rows = commissions(e);
		// Saler 1's own 100 and the 50 with oldfhr 1 must fold into one row for saler 1 totalling
		// 150. Saler 2's 30 with oldfhr 3 is expected under salerid 3 with a different feetypeid,
		// giving two rows in all.
		assertEquals(2, rows.size());
		assertEquals(Long.valueOf(8), rows.get(0).getLong("feetypeid"));
		assertEquals(Long.valueOf(1), rows.get(0).getLong("salerid"));
		assertEquals(0, new BigDecimal("150").compareTo(rows.get(0).getBigDecimal("total_line")));
		assertEquals(Long.valueOf(9), rows.get(1).getLong("feetypeid"));
		assertEquals(Long.valueOf(3), rows.get(1).getLong("salerid"));
		assertEquals(0, new BigDecimal("30").compareTo(rows.get(1).getBigDecimal("total_line")));
	}

	@Test
	public void refusesOutOfOrderTwiceAndAnOpenFeeMonth() {
		YwFeeAccount yw = month(++entry, true);
		// Accounting before any replacement calculation is refused.
		assertEquals("请先点击替换产品计算", run("ywaccount", yw).getEot_message());
		assertEquals(0, run("ywaccount1", yw).getEot_result());
		assertEquals("替换产品计算已完成，不允许重复计算", run("ywaccount1", yw).getEot_message());

		// A fresh entry whose fee month was never closed; replacement is refused with result -1.
		EOTEntity open = run("ywaccount1", month(++entry, false));
		assertEquals(-1, open.getEot_result());
		assertEquals("费用计算未月结，不允许核算工资", open.getEot_message());
	}
}
