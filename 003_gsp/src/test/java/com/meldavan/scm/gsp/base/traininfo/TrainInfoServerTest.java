/*
 * Saves a training record with one trainee line, reads both back through named MyBatis queries,
 * then drives the comfirm and invalid commands. The tests expect status 2 to become 1 on comfirm
 * and 1 to become 0 on invalid. They also expect invalid to be refused on a temporary record and a
 * second comfirm to be refused, so the steps in each test must run in the order shown.
 */
package com.meldavan.scm.gsp.base.traininfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfo;
import com.meldavan.scm.gsp.base.traininfo.domain.TrainInfoDtl;
import com.meldavan.scm.pub.base.PubBaseServer;

/**
 * 培训记录（trainInfo 界面）：培训单连同受训人明细保存、按账套查回（MyBatis 查询）、确定、作废；
 * 确定两次、作废临时单的出错
 */
public class TrainInfoServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** a temporary training record (usestatus 2) as TrainInfoTableForm.beforeNew makes it, with one trainee */
	private static TrainInfo newTrainInfo(String no) {
		TrainInfo doc = PubBaseServer.fresh(new TrainInfo());
		doc.setUsestatus(2L);
		doc.setEntryid(1L);
		doc.setTrainno(no);
		doc.setStartdate(new Date());
		doc.setEnddate(new Date());
		doc.setRecorderid(1L);
		TrainInfoDtl dtl = PubBaseServer.fresh(new TrainInfoDtl());
		dtl.setBytrainmanid(1L);
		dtl.setPerformanance("合格");
		// Master and trainee line are saved in one call, with infodocid linking the line; the
		// master that comes back carries the new infodocid.
		Courier resp = EOTTestSave.save("trainInfo", doc, "trainInfoDtl", "infodocid", dtl);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		return EOTTestSave.master(resp);
	}

	private static TrainInfo run(String command, TrainInfo doc) {
		return (TrainInfo) PubBaseServer.row(PubBaseServer.command("trainInfo", command, null, doc), 0);
	}

	@Test
	public void savesQueriesConfirmsAndInvalidates() {
		TrainInfo doc = newTrainInfo("PX-001");
		assertNotNull(doc.getInfodocid());
		// The named query takes two conditions, account set 1 and the record number, so only this
		// test's record is expected to match.
		List<TrainInfo> back = PubBaseServer.query("trainInfo", "selectTrainInfoByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("trainno", "PX-001"));
		assertEquals(1, back.size());
		List<TrainInfoDtl> lines = PubBaseServer.query("trainInfoDtl", "selectTrainInfoDtlByExample", HighQuery.createHighQuery("infodocid", doc.getInfodocid()));
		assertEquals(1, lines.size());
		assertEquals("合格", lines.get(0).getPerformanance());

		TrainInfo confirmed = run("comfirm", back.get(0));
		assertEquals(confirmed.getEot_message(), Long.valueOf(1), confirmed.getUsestatus());
		assertEquals(Long.valueOf(1), confirmed.getConfirmmanid());
		TrainInfo invalid = run("invalid", confirmed);
		assertEquals(invalid.getEot_message(), Long.valueOf(0), invalid.getUsestatus());
	}

	@Test
	public void refusesConfirmingTwiceAndInvalidatingATemporaryRecord() {
		TrainInfo doc = newTrainInfo("PX-002");
		// The record is still temporary, so invalid is refused with a message that names its id.
		assertEquals("ID为：" + doc.getInfodocid() + "的单据不是确定状态", run("invalid", doc).getEot_message());
		run("comfirm", doc);
		// The second comfirm is sent directly so the reply's summary can be read: zero successes
		// and one failure, with the reason on the row.
		Courier twice = PubBaseServer.command("trainInfo", "comfirm", null, doc);
		assertEquals("成功【0】条，失败【1】条！", twice.getParamMap().get("message"));
		assertEquals("ID为：" + doc.getInfodocid() + "的单据不是临时状态", PubBaseServer.row(twice, 0).getEot_message());
	}
}
