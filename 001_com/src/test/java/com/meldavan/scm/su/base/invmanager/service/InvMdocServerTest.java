/*
 * Exercises the invMdoc screen's commands through PubBaseServer on one saved draft receipt
 * application. recconfirm is refused while the application is still a draft. It succeeds after
 * changeUsestatus with type confirm, after which the invInd money document whose sourceid is the
 * application's docid must carry the receipt flags. A third recconfirm is refused. The calls
 * depend on each other's effects, so their order in the test matters.
 */
package com.meldavan.scm.su.base.invmanager.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;
import com.meldavan.scm.su.base.invmanager.domain.InvMdoc;

/**
 * 收票申请（invMdoc 界面）"收到小额公司款"（recxeconfirm -> invMdoc_recconfirm）：确定生成的回款单记已收款；
 * 未确定的申请、重复确认收款被拒
 */
public class InvMdocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** "confirm" goes as changeUsestatus with type confirm; recxeconfirm sends recconfirm with the rows only */
	private static EOTEntity run(String command, InvMdoc doc) {
		// Only changeUsestatus gets a params map (type=confirm); every other command is sent with
		// null params and the application as the single row.
		Courier resp = PubBaseServer.command("invMdoc", command, "changeUsestatus".equals(command) ? PubBaseServer.params("type", "confirm") : null, doc);
		return PubBaseServer.row(resp, 0);
	}

	@Test
	public void receiptIsConfirmedOnTheGeneratedMoneyDocument() {
		InvMdoc doc = PubBaseServer.fresh(new InvMdoc());
		doc.setUsestatus(0L);
		doc.setSupplyid(990301L);
		doc.setEntryid(1L);
		doc.setPaytype(1L);
		doc.setCredate(new Date());
		doc.setInputmanid(1L);
		doc.setMemo("小额收款测试");
		// The saved copy returned by the server carries the docid that the later query uses as
		// sourceid.
		doc = PubBaseServer.save("invMdoc", doc);

		// usestatus is still 0 here, so the refusal message must say the application is not in
		// official status.
		EOTEntity refused = run("recconfirm", doc);
		assertEquals(-1, refused.getEot_result());
		assertTrue(refused.getEot_message(), refused.getEot_message().contains("不是正式状态"));

		assertEquals(0, run("changeUsestatus", doc).getEot_result());
		EOTEntity done = run("recconfirm", doc);
		assertEquals(done.getEot_message(), 0, done.getEot_result());
		List<InvInd> money = PubBaseServer.query("invInd", HighQuery.createHighQuery("sourceid", doc.getDocid()));
		assertEquals(1, money.size());
		// The test expects recxeflag 1 and recbank 3 on the generated money document.
		assertEquals(Long.valueOf(1), money.get(0).getRecxeflag());
		assertEquals(Long.valueOf(3), money.get(0).getRecbank());

		// The flag set by the successful confirm makes this repeat fail with the already-confirmed
		// message.
		EOTEntity again = run("recconfirm", doc);
		assertEquals(-1, again.getEot_result());
		assertTrue(again.getEot_message(), again.getEot_message().contains("已确认收款"));
	}
}
