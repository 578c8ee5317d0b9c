/*
 * Gives the zw server tests the open accounting month of entry 1, reusing one that
 * settleAccountMonth already holds and creating one only when none is open.
 */
package com.meldavan.scm.zw;

import java.util.List;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;

/**
 * 财务测试共用：账套 1 的未结帐月（各测试类共用一个服务端，只建一次）
 */
public class ZwTestData {

	/** 账套 1 最早的未结帐月（usestatus 1），没有就按 SettleAccountMonthTableForm 的样子建 2026 年 12 月 */
	public static Long openMonth() {
		List<SettleAccountMonth> open = PubBaseServer.query("settleAccountMonth", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("usestatus", 1L));
		// An existing open month is reused, so a test class that runs after the month was created
		// finds it instead of adding another.
		if (!open.isEmpty())
			return open.get(0).getUsemm();
		SettleAccountMonth month = PubBaseServer.fresh(new SettleAccountMonth());
		month.setEntryid(1L);
		month.setUseyear(2026L);
		month.setUsemonth(12L);
		// logicmm counts months as year times 12 plus month, so a later month always has the
		// larger number.
		month.setLogicmm(2026L * 12 + 12);
		month.setUsestatus(1L);
		// usemm comes from the saved row, so the server assigns it.
		return PubBaseServer.save("settleAccountMonth", month).getUsemm();
	}
}
