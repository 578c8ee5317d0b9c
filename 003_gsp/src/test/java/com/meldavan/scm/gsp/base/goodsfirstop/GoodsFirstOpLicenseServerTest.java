/*
 * Checks licence start and first-operation checking for goods against a running server. A licence
 * type is saved once for the class; each test then saves licences for its own goods ids and drives
 * the goodsLicenseDtl start command and the goodsFirstOpDtl check and cancelCheck commands.
 * Replies are read from their first row, whose eot_message is passed as the assertion's failure
 * text so a refused step shows the server's reason.
 */
package com.meldavan.scm.gsp.base.goodsfirstop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOp;
import com.meldavan.scm.gsp.base.goodsfirstop.domain.GoodsFirstOpDtl;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.pub.base.PubBaseServer;

/**
 * 证照与首营（licenseType、goodsLicense、goodsFirstOp 界面）：证照类型、商品证照保存并启用，同类第二个证照启用出错；
 * 首营记录连同证照核查细单保存、查回、核查与取消核查；核查两次、取消未核查、过期证照核查的出错
 */
public class GoodsFirstOpLicenseServerTest {

	/**
	 * One day in milliseconds, used to set licence dates relative to now; newLicense(9913, -30,
	 * -1) is valid from 30 days ago until yesterday, so it is already expired.
	 */
	private static final long DAY = 86400000L;

	/**
	 * Id of the type saved in start. Both tests share it, so every licence here has this one type,
	 * whose mutilflag is 0.
	 */
	private static Long licensetypeid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		LicenseType type = PubBaseServer.fresh(new LicenseType());
		type.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		type.setLicensename("药品注册证");
		type.setMutilflag(0L);
		licensetypeid = PubBaseServer.save("licenseType", type).getLicensetypeid();
	}

	/** a licence of goods goodsid valid from..to (days from today), as the goodsLicenseDtl grid saves it */
	private static GoodsLicenseDtl newLicense(long goodsid, int from, int to) {
		GoodsLicenseDtl l = PubBaseServer.fresh(new GoodsLicenseDtl());
		l.setUsestatus(0L);
		l.setEntryid(1L);
		l.setGoodsid(goodsid);
		l.setLicensetypeid(licensetypeid);
		// The code holds the goods id and start offset, e.g. ZC-9912--10 for goods 9912 from -10,
		// so two licences of one goods get different codes.
		l.setLicensecode("ZC-" + goodsid + "-" + from);
		l.setValidondate(new Date(System.currentTimeMillis() + from * DAY));
		l.setValidenddate(new Date(System.currentTimeMillis() + to * DAY));
		return PubBaseServer.save("goodsLicenseDtl", l);
	}

	/** a goods first-operation record (quality steps not yet approved) with a check line for licence */
	private static GoodsFirstOpDtl newFirstOpLine(GoodsLicenseDtl licence) {
		GoodsFirstOp op = PubBaseServer.fresh(new GoodsFirstOp());
		op.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		op.setEntryid(1L);
		op.setGoodsid(licence.getGoodsid());
		op.setGoodsname("首营货品" + licence.getGoodsid());
		op.setQualitycontrolstatus(0L);
		op.setQualitymanagerstatus(0L);
		GoodsFirstOpDtl line = PubBaseServer.fresh(new GoodsFirstOpDtl());
		line.setLicenseid(licence.getLicenseid());
		// Master and line are saved in one call, with operationid linking the line to the master;
		// the result must be success, with the server message as the failure text.
		Courier resp = EOTTestSave.save("goodsFirstOp", op, "goodsFirstOpDtl", "operationid", line);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		// The returned line, not the one sent, carries the server-assigned operationid and
		// operationdtlid that later queries and commands need.
		return (GoodsFirstOpDtl) EOTTestSave.details(resp).get(0);
	}

	/**
	 * Sends one goodsFirstOpDtl command with no parameters for a single line and returns the first
	 * row of the reply, which carries any refusal in eot_message.
	 */
	private static GoodsFirstOpDtl run(String command, GoodsFirstOpDtl line) {
		return (GoodsFirstOpDtl) PubBaseServer.row(PubBaseServer.command("goodsFirstOpDtl", command, null, line), 0);
	}

	@Test
	public void startsLicenceChecksAndUnchecksFirstOperation() {
		GoodsLicenseDtl licence = newLicense(9911, -1, 365);
		// The target status goes in the tousestatus parameter; 1 is expected back as the licence's
		// usestatus.
		GoodsLicenseDtl started = (GoodsLicenseDtl) PubBaseServer.row(
				PubBaseServer.command("goodsLicenseDtl", "start", PubBaseServer.params("tousestatus", 1L), licence), 0);
		assertEquals(started.getEot_message(), Long.valueOf(1), started.getUsestatus());

		GoodsFirstOpDtl line = newFirstOpLine(licence);
		assertNotNull(line.getOperationid());
		List<GoodsFirstOp> ops = PubBaseServer.query("goodsFirstOp", HighQuery.createHighQuery("operationid", line.getOperationid()));
		assertEquals(1, ops.size());
		assertEquals(1, PubBaseServer.query("goodsFirstOpDtl", HighQuery.createHighQuery("operationid", line.getOperationid())).size());

		GoodsFirstOpDtl checked = run("check", line);
		assertEquals(checked.getEot_message(), Long.valueOf(1), checked.getCheckedflag());
		assertEquals(Long.valueOf(1), checked.getCheckmanid());
		GoodsFirstOpDtl unchecked = run("cancelCheck", checked);
		// After cancelCheck, the checked flag is expected to be null, not 0.
		assertNull(unchecked.getEot_message(), unchecked.getCheckedflag());
	}

	@Test
	public void refusesSecondLicenceOfTypeDoubleCheckUncheckedCancelAndExpiredLicence() {
		GoodsLicenseDtl first = newLicense(9912, -10, 10);
		// The first licence of the type for goods 9912 starts, so the second one is refused
		// because the type has mutilflag 0.
		PubBaseServer.command("goodsLicenseDtl", "start", PubBaseServer.params("tousestatus", 1L), first);
		GoodsLicenseDtl second = newLicense(9912, -5, 20);
		assertEquals("启用失败，原因：证照类型为：" + licensetypeid + "已经启用，且此证照类型不允许多证照启用！", PubBaseServer.row(
				PubBaseServer.command("goodsLicenseDtl", "start", PubBaseServer.params("tousestatus", 1L), second), 0).getEot_message());

		GoodsFirstOpDtl line = newFirstOpLine(first);
		// Order matters here: cancelling before any check is refused, then one check succeeds and
		// a repeat check is refused.
		assertEquals("取消核查失败，原因：证照核查细单：" + line.getOperationdtlid() + "的核查状态不是已经核查，不能取消核查!",
				run("cancelCheck", line).getEot_message());
		run("check", line);
		assertEquals("核查失败，原因：该证照已核查，请勿重复操作！", run("check", line).getEot_message());

		// A licence that ended yesterday still saves and gets a line, but checking it is refused
		// with the type name and licence id.
		GoodsFirstOpDtl expired = newFirstOpLine(newLicense(9913, -30, -1));
		assertEquals("核查失败，原因：药品注册证(" + expired.getLicenseid() + ")不在效期内，请核查！", run("check", expired).getEot_message());
	}
}
