/*
 * Integration tests that push credit-limit adjustment and cancellation lines through the server
 * commands confirm, exec, execAll and invalid. After each step they read the result back two ways:
 * from the credit tables with native selects, and from the salesShipping_getMinCredit service the
 * form uses. The helpers build and confirm one adjustment line, read the first response row as
 * accepted (result 0) or refused (result -1), and run selects inside a transaction. Each test uses
 * its own customer, offset from the shared base customid, so their credit rows stay apart. start
 * must run first because it sets dao and tx for every helper.
 */
package com.meldavan.scm.sa.base.sacreditadj.service;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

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
import com.meldavan.scm.pub.constant.Adjusttype;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sacreditadj.domain.Credit;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdj;
import com.meldavan.scm.sa.base.sacreditadj.domain.SaCreditAdjDtl;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancel;
import com.meldavan.scm.sa.base.sacreditcancel.domain.SaCreditCancelDtl;

/**
 * 信誉额度调整与取消（saCreditAdj / saCreditCancel 界面 -> bms_credit_pkg、bms_credit_days_pkg）：正式调整执行后客户的额度和天数生效、
 * 作废还原；临时调整由"执行所有"生效；取消去掉额度；重复执行、未确定的取消、没有可取消的额度被拒绝
 */
public class CreditSettingServerTest {

	/**
	 * DAO bean from the test server's context, used here only to run native selects against the
	 * credit tables.
	 */
	private static EOTDao dao;
	/**
	 * Each select runs in its own transaction through this template.
	 */
	private static TransactionTemplate tx;
	/** customers of this class only (no other test sets credit for them) */
	private static long customid = 8710000L + (System.nanoTime() % 1000) * 10;

	@BeforeClass
	public static void start() throws Exception {
		// Starts the base server and the test server, then takes the DAO and transaction manager
		// beans from the test server's Spring context.
		PubBaseServer.start();
		dao = (EOTDao) EOTTestServer.start().getContext().getBean("saCreditAdjDtlDao");
		tx = new TransactionTemplate((PlatformTransactionManager) EOTTestServer.start().getContext().getBean("transactionManager"));
	}

	/** one adjustment line of the screen (level 5 = customer, 6 = customer + entry), saved and confirmed */
	private static SaCreditAdjDtl confirmedAdjustment(Long adjusttype, long level, Long customer, Long item, String credit,
			Long days, Date begin, Date end) {
		// The header goes to entry 1, and adjusttype picks formal or temporary; the formal calls
		// pass null dates, while the temporary test passes a validity window.
		SaCreditAdj doc = PubBaseServer.fresh(new SaCreditAdj());
		doc.setEntryid(1L);
		doc.setAdjusttype(adjusttype);
		doc.setBegindate(begin);
		doc.setEnddate(end);
		SaCreditAdjDtl dtl = PubBaseServer.fresh(new SaCreditAdjDtl());
		dtl.setCustomid(customer);
		dtl.setCredit_level(level);
		dtl.setAdjustitem(item);
		// Credit arrives as a string so the BigDecimal keeps the exact decimal value; null stays
		// null.
		dtl.setCredit(credit == null ? null : new BigDecimal(credit));
		dtl.setDays(days);
		// A line starts temporary (TMPED), and the confirm below moves it on; exec refuses a line
		// that has not been confirmed.
		dtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
		// Saves the header and its single detail as one tree, with creditdocid linking the child
		// row to its parent.
		DefaultMutableTreeNode back = save("saCreditAdj", root("creditdocid", row(doc, child("saCreditAdjDtl", "creditdocid", row(dtl)))));
		// Path into the returned tree down to the saved detail row, which now carries the
		// generated creditdtlid that status() and later commands need.
		SaCreditAdjDtl saved = at(back, 0, 0, 0);
		// A failed confirm fails the test right here, with the server's message.
		assertEquals(0, ok(PubBaseServer.command("saCreditAdjDtl", "confirm", null, saved)));
		return saved;
	}

	/**
	 * Fails the test with the server message unless the first row's result is 0, and always
	 * returns 0, so a caller can wrap it in assertEquals(0, ...) or just call it.
	 */
	private static int ok(Courier resp) {
		EOTEntity row = PubBaseServer.row(resp, 0);
		assertEquals(row.getEot_message(), 0, row.getEot_result());
		return 0;
	}

	/**
	 * Requires result -1 and hands back the message so the caller can check its wording.
	 */
	private static String refused(Courier resp) {
		EOTEntity row = PubBaseServer.row(resp, 0);
		assertEquals(-1, row.getEot_result());
		return row.getEot_message();
	}

	/**
	 * kv holds alternating parameter names and values; checked exceptions are rethrown unchecked
	 * so the anonymous callback compiles and the test fails.
	 */
	private static List<Map> select(final String sql, final Object... kv) {
		return (List<Map>) tx.execute(new TransactionCallback() {
			public Object doInTransaction(TransactionStatus s) {
				try {
					return dao.executeSelect(sql, PubBaseServer.params(kv));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	/**
	 * Takes the first column of the first row; every query here selects one column, so map order
	 * does not matter.
	 */
	private static BigDecimal number(String sql, Object... kv) {
		List<Map> rows = select(sql, kv);
		// An empty result gives null, and the tests use that to show a setting was removed.
		if (rows.isEmpty())
			return null;
		Object v = rows.get(0).values().iterator().next();
		return v == null ? null : new BigDecimal(v.toString());
	}

	private static Long status(SaCreditAdjDtl dtl) {
		// Reads the stored usestatus of a line, to compare with the saCreditAdjDtlUsestatus
		// constants.
		return number("select usestatus from bms_credit_adjust_dtl where creditdtlid = :id", "id", dtl.getCreditdtlid()).longValue();
	}

	/** what the adjustment form asks the server (salesShipping_getMinCredit) for the customer in entry 1 */
	private static Credit minCredit(Long customer) {
		// The request covers the given customer in entry 1.
		Courier req = new Courier();
		req.addObject("reqCredit", new Credit(null, customer, 1L));
		Courier resp = EOTTestServer.send(req, "salesShipping_getMinCredit");
		// The service must report success; otherwise its message becomes the failure text.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), Boolean.TRUE, resp.getParamMap().get("result"));
		// Its credit is null when the customer has no setting, as the invalid and cancel steps
		// assert.
		return (Credit) resp.getParamMap().get("minCredit");
	}

	@Test
	public void formalAdjustmentSetsCreditAndDaysAndInvalidGivesThemBack() {
		Long c = Long.valueOf(customid + 1);
		// Level 6 with item 3, credit 1000 and days 30, lands in both the level-6 credit table and
		// the level-6 days table.
		SaCreditAdjDtl dtl = confirmedAdjustment(Adjusttype.FORMAL, 6L, c, 3L, "1000", 30L, null, null);
		assertEquals(0, ok(PubBaseServer.command("saCreditAdjDtl", "exec", null, dtl)));
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.EXEC, status(dtl));
		// compareTo ignores scale, so a stored 1000.00 still matches 1000, where equals would not.
		assertEquals(0, new BigDecimal(1000).compareTo(number("select credit from bms_credit_level_6 where customid = :c and entryid = 1", "c", c)));
		// A freshly created level-6 row starts with nothing owed.
		assertEquals(0, BigDecimal.ZERO.compareTo(number("select owemoney from bms_credit_level_6 where customid = :c and entryid = 1", "c", c)));
		assertEquals(30, number("select days from bms_creditdays_level_6 where customid = :c and entryid = 1", "c", c).intValue());
		assertEquals(0, new BigDecimal(1000).compareTo(minCredit(c).getCredit()));

		// a second execution is refused by the service: the line is no longer formal
		assertTrue(refused(PubBaseServer.command("saCreditAdjDtl", "exec", null, dtl)).contains("不是正式状态，不允许执行"));

		// a later formal line replaces the limit and keeps the one it replaced; made invalid, it gives it back
		SaCreditAdjDtl raise = confirmedAdjustment(Adjusttype.FORMAL, 6L, c, 1L, "1500", null, null, null);
		// This second formal line has no days, so only the credit changes: 1000 becomes 1500.
		ok(PubBaseServer.command("saCreditAdjDtl", "exec", null, raise));
		// The replaced value, 1000, is stored on the new line as original_credit.
		assertEquals(0, new BigDecimal(1000).compareTo(number("select original_credit from bms_credit_adjust_dtl where creditdtlid = :id", "id", raise.getCreditdtlid())));
		assertEquals(0, new BigDecimal(1500).compareTo(minCredit(c).getCredit()));
		// Making the raise invalid restores original_credit, so the limit drops from 1500 back to
		// 1000.
		ok(PubBaseServer.command("saCreditAdjDtl", "invalid", null, raise));
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.INVALID, status(raise));
		assertEquals(0, new BigDecimal(1000).compareTo(minCredit(c).getCredit()));

		// the first line made invalid: the customer had no setting before, so it goes
		ok(PubBaseServer.command("saCreditAdjDtl", "invalid", null, dtl));
		// No row is left for the customer, so number() returns null, not zero.
		assertEquals(null, number("select credit from bms_credit_level_6 where customid = :c", "c", c));
		assertEquals(null, number("select days from bms_creditdays_level_6 where customid = :c", "c", c));
		assertEquals(null, minCredit(c).getCredit());
	}

	@Test
	public void temporaryAdjustmentTakesEffectThroughExecuteAll() {
		Long c = Long.valueOf(customid + 2);
		Date now = new Date();
		// Level 5, item 1: a formal limit of 100 and a temporary one of 500.
		SaCreditAdjDtl formal = confirmedAdjustment(Adjusttype.FORMAL, 5L, c, 1L, "100", null, null, null);
		SaCreditAdjDtl temporary = confirmedAdjustment(Adjusttype.TEMPORARY, 5L, c, 1L, "500", null,
				new Date(now.getTime() - 86400000L), new Date(now.getTime() + 10 * 86400000L));
		// execAll is sent with only the temporary line, yet both confirmed lines end up executed,
		// as the two status checks show.
		assertEquals(0, ok(PubBaseServer.command("saCreditAdjDtl", "execAll", null, temporary)));
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.EXEC, status(formal));
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.EXEC, status(temporary));
		// The temporary limit is kept in its own level-5 table, apart from the formal one.
		assertEquals(0, new BigDecimal(500).compareTo(number("select credit from bms_credit_tmp_5 where customid = :c", "c", c)));
		// while the temporary limit is in force it replaces the formal one
		assertEquals(0, new BigDecimal(500).compareTo(minCredit(c).getCredit()));
		// Once the temporary line is invalid, the formal 100 applies again.
		ok(PubBaseServer.command("saCreditAdjDtl", "invalid", null, temporary));
		assertEquals(0, new BigDecimal(100).compareTo(minCredit(c).getCredit()));
	}

	/**
	 * Builds a formal cancel for level 5, item 1 in entry 1, saved as temporary and left
	 * unconfirmed; the caller decides when to confirm.
	 */
	private static SaCreditCancelDtl savedCancel(Long customer) {
		SaCreditCancel doc = PubBaseServer.fresh(new SaCreditCancel());
		doc.setEntryid(1L);
		doc.setAdjusttype(Adjusttype.FORMAL);
		SaCreditCancelDtl dtl = PubBaseServer.fresh(new SaCreditCancelDtl());
		dtl.setCustomid(customer);
		dtl.setCredit_level(5L);
		dtl.setAdjustitem(1L);
		dtl.setUsestatus(PubConstant.saCreditAdjDtlUsestatus.TMPED);
		DefaultMutableTreeNode back = save("saCreditCancel",
				root("creditcanceldocid", row(doc, child("saCreditCancelDtl", "creditcanceldocid", row(dtl)))));
		// Returns the saved detail, which carries the generated creditcanceldtlid.
		return at(back, 0, 0, 0);
	}

	@Test
	public void cancelRemovesTheCreditAndRefusesWhatIsNotSet() {
		Long c = Long.valueOf(customid + 3);
		// Gives the customer a formal level-5 limit of 800 for the cancel to remove.
		ok(PubBaseServer.command("saCreditAdjDtl", "exec", null, confirmedAdjustment(Adjusttype.FORMAL, 5L, c, 1L, "800", null, null, null)));
		assertEquals(0, new BigDecimal(800).compareTo(minCredit(c).getCredit()));

		SaCreditCancelDtl cancel = savedCancel(c);
		// not confirmed yet: refused by the service
		assertTrue(refused(PubBaseServer.command("saCreditCancelDtl", "exec", null, cancel)).contains("不是正式状态"));
		ok(PubBaseServer.command("saCreditCancelDtl", "confirm", null, cancel));
		// Only after confirm does the cancel execute.
		ok(PubBaseServer.command("saCreditCancelDtl", "exec", null, cancel));
		// The level-5 row is deleted, not set to zero.
		assertEquals(null, number("select credit from bms_credit_level_5 where customid = :c", "c", c));
		assertEquals(null, minCredit(c).getCredit());
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.EXEC,
				Long.valueOf(number("select usestatus from bms_credit_cancel_dtl where creditcanceldtlid = :id", "id", cancel.getCreditcanceldtlid()).longValue()));

		// nothing left to cancel for the customer: the package refuses, the line stays formal
		SaCreditCancelDtl again = savedCancel(c);
		// The same customer, now with no limit; this line is confirmed so the refusal comes from
		// the executing package, not from the status check.
		ok(PubBaseServer.command("saCreditCancelDtl", "confirm", null, again));
		assertTrue(refused(PubBaseServer.command("saCreditCancelDtl", "exec", null, again)).contains("没有可取消的信誉额度"));
		assertEquals(PubConstant.saCreditAdjDtlUsestatus.FORMAL,
				Long.valueOf(number("select usestatus from bms_credit_cancel_dtl where creditcanceldtlid = :id", "id", again.getCreditcanceldtlid()).longValue()));
	}
}
