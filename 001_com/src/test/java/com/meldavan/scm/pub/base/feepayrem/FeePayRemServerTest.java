/*
 * Tests the fee balance screen. A helper saves a temporary balance of 100 with a
 * supplementary-point discount of 0.06. Confirming it sets usestatus to 1 and creates one extra
 * balance whose sourceid is the original's id, with type 2 and amount 6.00, that is 100 x 0.06. A
 * second confirm is refused, and so is an edit after confirming.
 */
package com.meldavan.scm.pub.base.feepayrem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.feepayrem.domain.FeePayRem;

/**
 * 费用：费用余额（feePayRem 界面）保存、查回、确定（待付款带补点折扣时生成补点余额）；确定两次、确定后修改的出错
 */
public class FeePayRemServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Returns the saved balance. The memo is the only field each test varies, so it keys the
	 * query.
	 */
	private static FeePayRem newRem(String memo) {
		// as FeePayRemTableForm.beforeNew (+ the fields the user fills)
		FeePayRem r = PubBaseServer.fresh(new FeePayRem());
		r.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		r.setInputmanid(1L);
		r.setEntryid(1L);
		r.setAccountmonth("202611");
		r.setBddiscount(new BigDecimal("0.06"));
		r.setRemtypeid(1L);
		r.setRemmoney(new BigDecimal("100"));
		r.setMemo(memo);
		return PubBaseServer.save("feePayRem", r);
	}

	@Test
	public void savesQueriesAndConfirmsWithBudian() {
		FeePayRem saved = newRem("余额甲");
		assertNotNull(saved.getFeeremid());
		List back = PubBaseServer.query("feePayRem", "selectFeePayRemByExample", HighQuery.createHighQuery("memo", "余额甲"));
		assertEquals(1, back.size());

		Courier resp = PubBaseServer.command("feePayRem", "confirm", PubBaseServer.params("type", "confirm"), saved);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(1), ((FeePayRem) PubBaseServer.row(resp, 0)).getUsestatus());
		// Querying by sourceid picks only the rows derived from this balance.
		List budian = PubBaseServer.query("feePayRem", "selectFeePayRemByExample", HighQuery.createHighQuery("sourceid", saved.getFeeremid()));
		assertEquals(1, budian.size());
		FeePayRem b = (FeePayRem) budian.get(0);
		assertEquals(Long.valueOf(2), b.getRemtypeid());
		// 100 x 0.06 = 6.00; compareTo ignores the scale.
		assertEquals(0, new BigDecimal("6.00").compareTo(b.getRemmoney()));
	}

	@Test
	public void refusesConfirmTwiceAndEditAfterConfirm() {
		FeePayRem saved = newRem("余额乙");
		PubBaseServer.command("feePayRem", "confirm", PubBaseServer.params("type", "confirm"), saved);
		Courier again = PubBaseServer.command("feePayRem", "confirm", PubBaseServer.params("type", "confirm"), saved);
		// This refusal is read from the returned row, not from the response parameters.
		assertEquals("此条数据已经是正式状态", PubBaseServer.row(again, 0).getEot_message());

		saved.setMemo("改");
		// saveRequest keeps the failed response so its result and message can be checked.
		Courier edit = PubBaseServer.saveRequest("feePayRem", saved);
		assertEquals("failed", edit.getParamMap().get("result"));
		assertEquals("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面", edit.getParamMap().get("message"));
	}
}
