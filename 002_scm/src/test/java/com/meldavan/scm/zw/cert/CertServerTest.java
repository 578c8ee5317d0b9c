/*
 * Exercises voucher posting against a started server. start creates one voucher type, and newCert
 * saves a temporary voucher with one current-account line of debit 40 on a fresh account id. The
 * first test saves the voucher and reads back its header and lines. It then posts and checks the
 * account's sum for the month, and unposts to check that the sum drops to zero and the cert date
 * clears. The second test checks the error message for posting twice, unposting a temporary
 * voucher, posting into a month before the open one and posting with an unknown type.
 */
package com.meldavan.scm.zw.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.certtype.domain.CertType;
import com.meldavan.scm.zw.ZwTestData;
import com.meldavan.scm.zw.accsum.domain.AccSum;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.cert.domain.CertDtl;
import com.meldavan.scm.zw.currentaccio.domain.CurrentAccIORecord;

/**
 * 传票（cert 界面）：会计传票连同一条往来账记录保存、按账簿查回（明细经 selectCertDtlByExample）、记账（汇总到 bms_acc_sum）与回退记账；
 * 记账两次、回退未记账传票、结账月之前的传票、没有传票类型的出错
 */
public class CertServerTest {

	private static Long usemm;
	private static Long certtypeid;
	/**
	 * Starts at 9100 and is raised before each new voucher, so every voucher books to its own
	 * account and sums() reads the latest one.
	 */
	private static long accid = 9100;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		usemm = ZwTestData.openMonth();
		CertType type = PubBaseServer.fresh(new CertType());
		type.setCerttypename("会计传票");
		type.setBusitype(2L);
		type.setEntryid(1L);
		certtypeid = PubBaseServer.save("certType", type).getCerttypeid();
	}

	/** a temporary voucher (usestatus 1) with one account line of debit 40 */
	private static Cert newCert(Long typeid, Long month) {
		Cert cert = PubBaseServer.fresh(new Cert());
		cert.setUsestatus(1L);
		cert.setEntryid(1L);
		cert.setUsemm(month);
		cert.setCerttypeid(typeid);
		cert.setInputmanid(1L);
		cert = PubBaseServer.save("cert", cert);
		CurrentAccIORecord line = PubBaseServer.fresh(new CurrentAccIORecord());
		line.setCertid(cert.getCertid());
		// Pre-increment gives each call a new account, which keeps the sums of earlier vouchers
		// out of later checks.
		line.setAccid(++accid);
		line.setDebitmoney(new BigDecimal("40"));
		line.setDebitqty(BigDecimal.ONE);
		PubBaseServer.save("currentAccIORecord", line);
		return cert;
	}

	private static List<AccSum> sums() {
		// Reads the account of the most recent newCert call in the open month, so it must be
		// called right after the voucher being checked.
		return PubBaseServer.query("accSum", HighQuery.createHighQuery("accid", accid), HighQuery.createHighQuery("usemm", usemm));
	}

	@Test
	public void savesQueriesPostsAndUnposts() {
		Cert cert = newCert(certtypeid, usemm);
		assertNotNull(cert.getCertid());
		List back = PubBaseServer.query("cert", "selectCertByExample", HighQuery.createHighQuery("certid", cert.getCertid()),
				HighQuery.createHighQuery("entryid", 1L));
		assertEquals(1, back.size());
		// the voucher's lines as the detail grid loads them (view BMS_CERT_DTL_UNION_V)
		List<CertDtl> lines = PubBaseServer.query("certDtl", "selectCertDtlByExample", HighQuery.createHighQuery("certid", cert.getCertid()));
		assertEquals(1, lines.size());
		assertEquals(0, new BigDecimal("40").compareTo(lines.get(0).getDebitmoney()));

		// recacc posts the voucher: status moves from 1 to 2 and the cert date is set.
		Courier rec = PubBaseServer.command("cert", "recacc", null, cert);
		Cert posted = (Cert) PubBaseServer.row(rec, 0);
		// The server's message is the assertion text, so a refused post shows its reason.
		assertEquals(posted.getEot_message(), Long.valueOf(2), posted.getUsestatus());
		assertNotNull(posted.getCertdate());
		List<AccSum> sums = sums();
		assertEquals(1, sums.size());
		assertEquals(0, new BigDecimal("40").compareTo(sums.get(0).getSumdebitmoney()));

		// Unposting takes the posted copy returned by recacc, not the original object.
		Cert unposted = (Cert) PubBaseServer.row(PubBaseServer.command("cert", "unrecacc", null, posted), 0);
		assertEquals(unposted.getEot_message(), Long.valueOf(1), unposted.getUsestatus());
		assertNull(unposted.getCertdate());
		// The sum row stays, but its debit goes back to 0.
		assertEquals(0, BigDecimal.ZERO.compareTo(sums().get(0).getSumdebitmoney()));
	}

	@Test
	public void refusesPostingTwiceUnpostingTemporaryClosedMonthAndNoType() {
		Cert cert = newCert(certtypeid, usemm);
		Cert posted = (Cert) PubBaseServer.row(PubBaseServer.command("cert", "recacc", null, cert), 0);
		assertEquals(Long.valueOf(2), posted.getUsestatus());
		assertEquals("记账失败:传票" + cert.getCertid() + "不是临时传票，不能记帐",
				PubBaseServer.row(PubBaseServer.command("cert", "recacc", null, posted), 0).getEot_message());

		Cert temp = newCert(certtypeid, usemm);
		assertEquals("回退记账失败:传票" + temp.getCertid() + "不是正式传票，不能回退记帐",
				PubBaseServer.row(PubBaseServer.command("cert", "unrecacc", null, temp), 0).getEot_message());

		// usemm - 1000 lies before the open month, and the server refuses it as an already closed
		// month.
		Cert closed = newCert(certtypeid, usemm - 1000);
		assertEquals("记账失败:本月已结帐，不能再记帐",
				PubBaseServer.row(PubBaseServer.command("cert", "recacc", null, closed), 0).getEot_message());

		// -1 matches no voucher type.
		Cert untyped = newCert(-1L, usemm);
		assertEquals("记账失败:没有找到传票ID:" + untyped.getCertid() + "对应的传票类型",
				PubBaseServer.row(PubBaseServer.command("cert", "recacc", null, untyped), 0).getEot_message());
	}
}
