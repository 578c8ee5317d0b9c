/*
 * Checks that confirming high-money difference documents queues rows into the voucher interface
 * tables, and that voiding or confirming again handles those rows. Documents are saved and
 * confirmed through PubBaseServer commands, and the interface tables are read back with raw SQL
 * through the genfinFee client query request. The purchase-side test also books a queued row into
 * a voucher through genfinFee_genfinFeeSend, which needs an open settlement month. start finds or
 * creates that month once and keeps it in usemm for the test.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.pub.base.currentaccount.domain.CurrentAccount;
import com.meldavan.scm.pub.base.settleaccountmonth.domain.SettleAccountMonth;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;
import com.meldavan.scm.su.base.highmoneydiff.domain.SuHighMoneyDiff;
import com.meldavan.scm.zw.genfinfee.domain.GenfinFee;
import com.meldavan.platform.gui.query.domain.HighQuery;

/**
 * 传票临时数据（PubService 的 gencertFinFeetmp/delcertfinfeetmp、createEmptyCert、gencertFeetmp/delcertfeetmp）：
 * 采购应收款差异单确认排入财务费用接口，财务费用生成传票（空传票 + 接口行记传票号），已生成传票的不能作废、未生成的作废时删除；
 * 销售采购高开记录确认排入两条费用接口，回退确定删除
 */
public class FinVoucherTmpServerTest {

	/**
	 * The open settlement month of entry 1, shared by the test class and passed to the voucher
	 * booking as usemm.
	 */
	private static Long usemm;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		usemm = openMonth();
	}

	/** entry 1's earliest open month (as ZwTestData in 002_scm) */
	private static Long openMonth() {
		List<SettleAccountMonth> open = PubBaseServer.query("settleAccountMonth", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("usestatus", 1L));
		// An existing open month is reused; only when entry 1 has none is one created.
		if (!open.isEmpty())
			return open.get(0).getUsemm();
		SettleAccountMonth month = PubBaseServer.fresh(new SettleAccountMonth());
		month.setEntryid(1L);
		month.setUseyear(2026L);
		month.setUsemonth(12L);
		// logicmm is year times twelve plus month, one number by which months sort in order.
		month.setLogicmm(2026L * 12 + 12);
		month.setUsestatus(1L);
		return PubBaseServer.save("settleAccountMonth", month).getUsemm();
	}

	/** rows of an SQL query ("<model>_doQueryOnClient", as the client's own SQL queries) */
	private static List<EOTMap> sql(String sql, Object... kv) {
		Courier req = new Courier();
		// Marks the query string as SQL so the named parameters in kv are bound into it; the
		// server answers rows as EOTMap under entitys.
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", sql);
		req.addObject("params", PubBaseServer.params(kv));
		Courier resp = EOTTestServer.send(req, "genfinFee_doQueryOnClient");
		return (List<EOTMap>) resp.getParamMap().get("entitys");
	}

	private static SuHighMoneyDiff diff() {
		// Each call makes a new unconfirmed (usestatus 1) purchase difference of 50, so two calls
		// give two independent documents.
		SuHighMoneyDiff d = PubBaseServer.fresh(new SuHighMoneyDiff());
		d.setUsestatus(1L);
		d.setEntryid(1L);
		d.setInputmanid(1L);
		d.setSupplyid(1L);
		d.setDiffmoney(new BigDecimal("50"));
		return PubBaseServer.save("suHighMoneyDiff", d);
	}

	private static List<EOTMap> finfeeRows(Long diffid) {
		// Rows are matched by source id and source table name, so only rows queued for this
		// difference document are returned.
		return sql("select * from bms_cert_finfee_tmp where sourceid = :id and sourcetable = 'BMS_SU_HIGHMONEY_DIFF'", "id", diffid);
	}

	@Test
	public void finFeeRowIsQueuedBookedAndRemoved() {
		SuHighMoneyDiff d = diff();
		// A result of 0 means the confirm succeeded for the first returned row.
		assertEquals(0, PubBaseServer.row(PubBaseServer.command("suHighMoneyDiff", "confirm", null, d), 0).getEot_result());
		List<EOTMap> rows = finfeeRows(d.getDiffid());
		assertEquals(1, rows.size());
		assertEquals(104L, rows.get(0).getLong("certtype").longValue());
		assertEquals(0L, rows.get(0).getLong("usestatus").longValue());
		// Freshly queued: status 0 and no voucher id yet, which is what lets a later void remove
		// it.
		assertNull(rows.get(0).get("certid"));

		// the finance-fee voucher screen books the row (genfinFee_genfinFeeSend with the view's row)
		CertType type = PubBaseServer.fresh(new CertType());
		type.setCerttypename("财务费用传票");
		type.setBusitype(7L);
		type.setEntryid(1L);
		// A voucher type and a current account for entry 1 are saved before booking; the voucher
		// must take this type's id.
		Long certtypeid = PubBaseServer.save("certType", type).getCerttypeid();
		CurrentAccount acc = PubBaseServer.fresh(new CurrentAccount());
		acc.setAccname("财务费用帐");
		acc.setAcctype(10L);
		acc.setEntryid(1L);
		PubBaseServer.save("currentAccount", acc);
		GenfinFee item = new GenfinFee();
		// The request row mirrors the queued row: its finfeeid, source id, source table and money
		// of 50.
		item.setFinfeeid(rows.get(0).getLong("finfeeid"));
		item.setComefrom(104L);
		item.setSourceid(d.getDiffid());
		item.setSourcetable("BMS_SU_HIGHMONEY_DIFF");
		item.setMoney(new BigDecimal("50"));
		Courier req = new Courier();
		req.addList("entitys", new ArrayList<EOTEntity>(Arrays.asList(item)), EOTEntity.class);
		req.addObject("usemm", usemm);
		Courier resp = EOTTestServer.send(req, "genfinFee_genfinFeeSend");
		assertEquals(String.valueOf(resp.getParamMap().get("message")), Boolean.TRUE, resp.getParamMap().get("result"));
		// The first id in certidlist is the voucher made for this row; the queued row must now
		// carry that same id.
		Long certid = (Long) ((List) resp.getParamMap().get("certidlist")).get(0);
		List<EOTMap> cert = sql("select * from bms_cert_doc where certid = :id", "id", certid);
		// The new voucher sits at usestatus 1 in the open month under entry 1.
		assertEquals(1L, cert.get(0).getLong("usestatus").longValue());
		assertEquals(certtypeid, cert.get(0).getLong("certtypeid"));
		assertEquals(usemm, cert.get(0).getLong("usemm"));
		assertEquals(1L, cert.get(0).getLong("entryid").longValue());
		assertEquals(certid, finfeeRows(d.getDiffid()).get(0).getLong("certid"));
		// a booked row stays: voiding the document is refused
		assertEquals("已经生成新费用接口",
				PubBaseServer.row(PubBaseServer.command("suHighMoneyDiff", "invalid", null, d), 0).getEot_message());

		// an unbooked row goes with the voided document
		SuHighMoneyDiff d2 = diff();
		PubBaseServer.command("suHighMoneyDiff", "confirm", null, d2);
		assertEquals(1, finfeeRows(d2.getDiffid()).size());
		// The second document was never booked, so voiding succeeds and its queued row is deleted.
		assertEquals(0, PubBaseServer.row(PubBaseServer.command("suHighMoneyDiff", "invalid", null, d2), 0).getEot_result());
		assertTrue(finfeeRows(d2.getDiffid()).isEmpty());
	}

	@Test
	public void feeRowIsQueuedOnceOnConfirm() {
		SaHighMoneyDiff d = PubBaseServer.fresh(new SaHighMoneyDiff());
		d.setUsestatus(1L);
		d.setEntryid(1L);
		d.setInputmanid(1L);
		d.setDiffmoney(new BigDecimal("20"));
		d = PubBaseServer.save("saHighMoneyDiff", d);
		String rowsSql = "select * from bms_cert_fee_tmp where sourceid = :id and sourcetable = 'BMS_SA_HIGHMONEY_DIFF'";

		// The sales-side confirm queues into bms_cert_fee_tmp instead, filling transactionid but
		// no voucher id.
		assertEquals(0, PubBaseServer.row(PubBaseServer.command("saHighMoneyDiff", "confirm", null, d), 0).getEot_result());
		List<EOTMap> rows = sql(rowsSql, "id", d.getDiffid());
		assertEquals(1, rows.size());
		assertTrue(rows.get(0).getLong("transactionid") != null && rows.get(0).get("certid") == null);
		// confirming twice is refused by the document and queues nothing more
		assertEquals("此条数据已经是正式状态",
				PubBaseServer.row(PubBaseServer.command("saHighMoneyDiff", "confirm", null, d), 0).getEot_message());
		// Still one row: the refused second confirm queued nothing.
		assertEquals(1, sql(rowsSql, "id", d.getDiffid()).size());
	}
}
