/*
 * Checks that posted vouchers turn into accounting vouchers under plan 1. planFor maps one account
 * to subject codes, cert saves a voucher with one debit-40 line for company 1 and can post it, and
 * toZw runs dotozw. The first test expects one voucher whose single line takes the company-level
 * subject code and debit 40, a flag of 1 on the voucher, and no second voucher on a repeat run.
 * The second test expects nothing for an unposted voucher or for an account with no plan entry,
 * whose flag stays unset or 0.
 */
package com.meldavan.scm.zw.cert;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.tozw.domain.TozwPlanSetDoc;
import com.meldavan.scm.tozw.domain.TozwPlanSetDtl;
import com.meldavan.scm.zw.ZwTestData;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;

/**
 * 传票转财务（cert 界面的 dotozw，函数 TOZW_GEN_FUN，方案 1）：记了账的传票按计划确认单定义的科目生成会计凭证并打上转财务标志；
 * 再转一次、未记账的传票、方案里没有科目的账目都不生成凭证
 */
public class CertToZwServerTest {

	private static Long usemm;
	private static Long certtypeid;
	/**
	 * Seeded from System.nanoTime, so separate runs are likely to start from different account
	 * ids.
	 */
	private static long accid = 9600000 + System.nanoTime() % 100000;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		usemm = ZwTestData.openMonth();
		CertType type = PubBaseServer.fresh(new CertType());
		type.setCerttypename("转财务传票");
		type.setBusitype(2L);
		type.setEntryid(1L);
		certtypeid = PubBaseServer.save("certType", type).getCerttypeid();
	}

	/** 计划确认单定义：方案 1 的账目 accid 记 1122，往来单位 1 记 112201 */
	private static void planFor(long acc) {
		TozwPlanSetDoc set = PubBaseServer.fresh(new TozwPlanSetDoc());
		set.setPlanid(1L);
		// tozwkm holds the account id the plan entry applies to.
		set.setTozwkm(acc);
		set.setDefaultkmno("1122");
		set.setSummary("应收账款");
		TozwPlanSetDtl dtl = PubBaseServer.fresh(new TozwPlanSetDtl());
		// grpparam 1 pairs with companyid 1 on the voucher line, which selects 112201 instead of
		// the default 1122.
		dtl.setGrpparam("1");
		dtl.setKmno("112201");
		// The detail is saved with its master and linked through plansetdocid.
		PubBaseServer.saveWithDetails("tozwPlanSetDoc", set, "tozwPlanSetDtl", "plansetdocid", dtl);
	}

	/** 一条往来账 debit 40（单位 1）的传票，post 为真时记账 */
	private static Cert cert(long acc, boolean post) {
		Cert cert = PubBaseServer.fresh(new Cert());
		cert.setUsestatus(1L);
		cert.setEntryid(1L);
		cert.setUsemm(usemm);
		cert.setCerttypeid(certtypeid);
		cert.setInputmanid(1L);
		cert = PubBaseServer.save("cert", cert);
		CurrentAccIORecord line = PubBaseServer.fresh(new CurrentAccIORecord());
		line.setCertid(cert.getCertid());
		line.setAccid(acc);
		line.setCompanyid(1L);
		line.setDebitmoney(new BigDecimal("40"));
		line.setDebitqty(BigDecimal.ONE);
		PubBaseServer.save("currentAccIORecord", line);
		// When posting, the server's returned copy is what the tests pass on to dotozw.
		return post ? (Cert) PubBaseServer.row(PubBaseServer.command("cert", "recacc", null, cert), 0) : cert;
	}

	private static Courier toZw(Cert cert) {
		HashMap params = new HashMap();
		// planid chooses the plan the entries were set up under.
		params.put("planid", 1L);
		return PubBaseServer.command("cert", "dotozw", params, cert);
	}

	private static List<TozwAccountDoc> vouchers(Cert cert) {
		return PubBaseServer.query("tozwAccountDoc", HighQuery.createHighQuery("certid", cert.getCertid()));
	}

	private static Long flag(Cert cert) {
		// The flag is read back from the database, because dotozw does not change the caller's
		// Cert object.
		return ((Cert) PubBaseServer.query("cert", "selectCertByExample", HighQuery.createHighQuery("certid", cert.getCertid()),
				HighQuery.createHighQuery("entryid", 1L)).get(0)).getTozwflag();
	}

	@Test
	public void postedCertBecomesAnAccountingVoucher() {
		long acc = ++accid;
		planFor(acc);
		Cert cert = cert(acc, true);
		Courier resp = toZw(cert);
		// The reply map carries the created vouchers under zws.
		List zws = (List) resp.getParamMap().get("zws");
		assertEquals(1, zws.size());
		TozwAccountDoc doc = (TozwAccountDoc) zws.get(0);
		assertEquals(cert.getCertid(), doc.getCertid());
		assertEquals(Long.valueOf(1), flag(cert));
		List<TozwAccountDtl> dtls = PubBaseServer.query("tozwAccountDtl", HighQuery.createHighQuery("accountid", doc.getAccountid()));
		assertEquals(1, dtls.size());
		assertEquals("112201", dtls.get(0).getKmno());
		assertEquals(0, new BigDecimal("40").compareTo(dtls.get(0).getDebitmoney()));

		// A second run on an already converted voucher must not add another voucher.
		toZw(cert);
		assertEquals(1, vouchers(cert).size());
	}

	@Test
	public void unpostedCertAndAccountWithoutSubjectMakeNoVoucher() {
		long acc = ++accid;
		planFor(acc);
		Cert temp = cert(acc, false);
		toZw(temp);
		assertEquals(0, vouchers(temp).size());

		// ++accid gives an account that has no planFor entry.
		Cert unmapped = cert(++accid, true);
		toZw(unmapped);
		assertEquals(0, vouchers(unmapped).size());
		Long f = flag(unmapped);
		// A null flag counts as 0, since a voucher that was never converted may not have it set.
		assertEquals(0L, f == null ? 0L : f.longValue());
	}
}
