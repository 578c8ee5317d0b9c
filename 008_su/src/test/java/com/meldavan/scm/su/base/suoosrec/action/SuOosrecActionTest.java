/*
 * Tests the out-of-stock register actions, using records saved with a chosen usestatus, procflag
 * and short quantity. A record with both values at 1 is confirmed and read back with usestatus 2.
 * A record with both values at 0 is made invalid and read back with usestatus -1 and procflag 1.
 * genSuPlan on a record with a zero short quantity is refused with result -1 and its specific
 * message, and the stored record keeps usestatus 0. Records are read back through the MyBatis
 * example query keyed on oosrecid.
 */
package com.meldavan.scm.su.base.suoosrec.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.suoosrec.domain.SuOosrec;

/**
 * 缺货登记（suOosrecView）：保存、按 MyBatis 查询查回、已处理确认、作废；缺货数量为空不能生成采购计划
 */
public class SuOosrecActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * The status, processing flag and quantity come from the caller, so each test can place its
	 * record in the state the action under test checks.
	 */
	private static SuOosrec saveRec(String no, Long usestatus, Long procflag, BigDecimal qty) {
		SuOosrec rec = PubBaseServer.fresh(new SuOosrec());
		rec.setOosrecno(no);
		rec.setEntryid(1L);
		rec.setGoodsid(1L);
		rec.setOosgoodsqty(qty);
		rec.setUsestatus(usestatus);
		rec.setProcflag(procflag);
		rec = PubBaseServer.save("suOosrec", rec);
		assertNotNull(rec.getOosrecid());
		return rec;
	}

	/**
	 * Exactly one row is required for the id, so a lost or duplicated save fails here.
	 */
	private static SuOosrec find(Long id) {
		List found = PubBaseServer.query("suOosrec", "selectSuOosrecByExample", HighQuery.createHighQuery("oosrecid", id));
		assertEquals(1, found.size());
		return (SuOosrec) found.get(0);
	}

	@Test
	public void savesRecordQueriesItConfirmsAndInvalidatesOthers() {
		// a record whose purchase plan is made (usestatus 1, procflag 1) is confirmed as handled
		SuOosrec handled = find(saveRec("QH-1", 1L, 1L, new BigDecimal("4")).getOosrecid());
		assertEquals("QH-1", handled.getOosrecno());
		// params() is called with no pairs; confirm needs only the record row.
		Courier resp = PubBaseServer.command("suOosrec", "confirm", PubBaseServer.params(), handled);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals(Long.valueOf(2), find(handled.getOosrecid()).getUsestatus());

		SuOosrec tmp = saveRec("QH-2", 0L, 0L, new BigDecimal("4"));
		resp = PubBaseServer.command("suOosrec", "invalid", PubBaseServer.params(), tmp);
		assertEquals(PubBaseServer.row(resp, 0).getEot_message(), 0, PubBaseServer.row(resp, 0).getEot_result());
		SuOosrec invalid = find(tmp.getOosrecid());
		// Invalid changes two fields at once: usestatus becomes -1 and procflag becomes 1, even
		// though the record was saved with procflag 0.
		assertEquals(Long.valueOf(-1), invalid.getUsestatus());
		assertEquals(Long.valueOf(1), invalid.getProcflag());
	}

	@Test
	public void refusesPlanWithoutShortQuantity() {
		SuOosrec rec = saveRec("QH-3", 0L, 0L, BigDecimal.ZERO);
		// The quantity check refuses the record before any plan is made, whatever the sulank
		// parameter holds.
		Courier resp = PubBaseServer.command("suOosrec", "genSuPlan", PubBaseServer.params("sulank", "1"), rec);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertEquals("未设置缺货数量或者缺货数量为0", PubBaseServer.row(resp, 0).getEot_message());
		// The refusal leaves the stored record as it was, still at usestatus 0.
		assertEquals(Long.valueOf(0), find(rec.getOosrecid()).getUsestatus());
	}
}
