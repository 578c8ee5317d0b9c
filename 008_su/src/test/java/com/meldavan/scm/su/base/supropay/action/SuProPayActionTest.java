/*
 * Tests the purchase payment confirm action on records saved as SuProPayUsestatus.TEMPORARY, with
 * paytype chosen by the test. A paytype 3 record is confirmed to FORMAL and read back through the
 * MyBatis query, and a second confirm is refused with its fixed message. A paytype 1 record with
 * no detail lines is refused with a message that names its payid, and it stays TEMPORARY.
 */
package com.meldavan.scm.su.base.supropay.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.SuProPayUsestatus;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;

/**
 * 采购付款（suProPayView）：预付款单保存、按 MyBatis 查询查回、确定；重复确定、没有细单的货款付款单不能确定
 */
public class SuProPayActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static SuProPay savePay(String memo, Long paytype) {
		SuProPay pay = PubBaseServer.fresh(new SuProPay());
		pay.setMemo(memo);
		pay.setPaytype(paytype);
		pay.setEntryid(1L);
		pay.setSupplyid(1L);
		pay.setUsestatus(SuProPayUsestatus.TEMPORARY);
		pay = PubBaseServer.save("suProPay", pay);
		assertNotNull(pay.getPayid());
		return pay;
	}

	private static SuProPay find(Long payid) {
		List found = PubBaseServer.query("suProPay", "selectSuProPayByExample", HighQuery.createHighQuery("payid", payid));
		assertEquals(1, found.size());
		return (SuProPay) found.get(0);
	}

	@Test
	public void savesPrepaymentQueriesItAndConfirmsIt() {
		// The record is reread before confirm, so the command works on the stored copy.
		SuProPay pay = find(savePay("预付1", 3L).getPayid());
		Courier resp = PubBaseServer.command("suProPay", "confirm", null, pay);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(SuProPayUsestatus.FORMAL, find(pay.getPayid()).getUsestatus());

		// The same object is sent again; the stored record is now FORMAL, so the status check
		// refuses it.
		resp = PubBaseServer.command("suProPay", "confirm", null, pay);
		assertEquals("ID为的付款单不是临时状态，不能确定！", PubBaseServer.row(resp, 0).getEot_message());
	}

	@Test
	public void refusesPaymentWithoutLines() {
		SuProPay pay = savePay("货款1", 1L);
		Courier resp = PubBaseServer.command("suProPay", "confirm", null, pay);
		// The expected message is built with the payid in it, so a refusal for a different record
		// would not match.
		assertEquals("ID为" + pay.getPayid() + "的付款细单没有找到", PubBaseServer.row(resp, 0).getEot_message());
		// The refusal leaves the payment in its temporary state.
		assertEquals(SuProPayUsestatus.TEMPORARY, find(pay.getPayid()).getUsestatus());
	}
}
