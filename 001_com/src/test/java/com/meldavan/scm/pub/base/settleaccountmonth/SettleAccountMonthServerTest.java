/*
 * Checks the settlement-month screen. The test builds a period for the current month the way the
 * new-row form would, saves it and queries it back. It then settles and unsettles the month and
 * checks that unsettling an unsettled month fails. Settle and unsettle are sent as named commands
 * with usemm and entryid as string parameters instead of a row, so the month is queried again to
 * see its status.
 */
package com.meldavan.scm.pub.base.settleaccountmonth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;

/**
 * 财务：结账月（settleAccountMonth 界面）新增一个账期、查回、结账与取消结账；未结账的月再取消结账的出错
 */
public class SettleAccountMonthServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void addsMonthSettlesAndUnsettles() {
		// as SettleAccountMonthTableForm.beforeNew for an entry without months: this year and month, month end
		Calendar c = new GregorianCalendar();
		// Calendar.MONTH counts from 0, so one is added to get 1 to 12.
		long year = c.get(Calendar.YEAR), month = c.get(Calendar.MONTH) + 1;
		// Moves the calendar to the last day of the current month (28 to 31, depending on month
		// and year), which becomes the period's end date.
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		SettleAccountMonth m = PubBaseServer.fresh(new SettleAccountMonth());
		m.setEotstatus(EOTConstant.USESTATUS_INITIAL);
		m.setUsestatus(1L);
		m.setEntryid(1L);
		m.setUseyear(year);
		m.setUsemonth(month);
		// A running month number: year Y and month M give 12Y+M. Consecutive months differ by one
		// even across a year end; December of Y gives 12Y+12 and January of Y+1 gives 12Y+13.
		m.setLogicmm(year * 12 + month);
		m.setEnddate(c.getTime());
		SettleAccountMonth saved = PubBaseServer.save("settleAccountMonth", m);
		assertNotNull(saved.getUsemm());
		List back = PubBaseServer.query("settleAccountMonth", HighQuery.createHighQuery("entryid", 1L), HighQuery.createHighQuery("usemm", saved.getUsemm()));
		assertEquals(1, back.size());

		String usemm = saved.getUsemm().toString();
		Courier settle = PubBaseServer.command("settleAccountMonth", "settleAccount", PubBaseServer.params("usemm", usemm, "entryid", "1"));
		assertEquals(String.valueOf(settle.getParamMap().get("message")), "success", settle.getParamMap().get("result"));
		// After settling, the month is read back and its stored usestatus is expected to be 3.
		assertEquals(Long.valueOf(3), ((SettleAccountMonth) PubBaseServer.query("settleAccountMonth", HighQuery.createHighQuery("usemm", saved.getUsemm())).get(0)).getUsestatus());

		Courier unsettle = PubBaseServer.command("settleAccountMonth", "unSettleAccount", PubBaseServer.params("usemm", usemm, "entryid", "1"));
		assertEquals(String.valueOf(unsettle.getParamMap().get("message")), "success", unsettle.getParamMap().get("result"));
		// A second unsettle on the same month is refused because the month is no longer settled.
		Courier again = PubBaseServer.command("settleAccountMonth", "unSettleAccount", PubBaseServer.params("usemm", usemm, "entryid", "1"));
		assertEquals("failed", again.getParamMap().get("result"));
		assertEquals("回退结账失败，结帐月没有结帐,不需要回退", again.getParamMap().get("message"));
	}
}
