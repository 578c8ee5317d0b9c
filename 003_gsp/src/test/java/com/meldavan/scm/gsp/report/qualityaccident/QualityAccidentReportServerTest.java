/*
 * Runs a quality accident report through three confirmation steps against a running server. Each
 * step takes the row the previous step returned, together with an opinion parameter. Executelevel
 * is expected to go 0, 1, 2, and the last step should set usestatus 3 and copy its opinion into
 * suggeststep.
 */
package com.meldavan.scm.gsp.report.qualityaccident;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.report.qualityaccident.domain.QualityAccidentReport;
import com.meldavan.scm.pub.base.PubBaseServer;

/**
 * 质量事故报告（qualityAccidentReport 界面）：报告保存、查回，按步骤确认（发生部门、质量管理、建议措施）；
 * 没有意见时确认的出错
 */
public class QualityAccidentReportServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static QualityAccidentReport step(String command, QualityAccidentReport r, String opinion) {
		// A null opinion sends no parameters at all; the missing-opinion refusal is tested this
		// way.
		return (QualityAccidentReport) PubBaseServer.row(PubBaseServer.command("qualityAccidentReport", command,
				opinion == null ? null : PubBaseServer.params("opinion", opinion), r), 0);
	}

	@Test
	public void savesQueriesAndConfirmsStepByStep() {
		QualityAccidentReport r = PubBaseServer.fresh(new QualityAccidentReport());
		r.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		r.setInputmanid(1L);
		r.setInputdate(new Date());
		r.setExecutelevel(0L);
		r.setDeptid(1L);
		r.setMemo("冷链断链");
		r = PubBaseServer.save("qualityAccidentReport", r);
		assertNotNull(r.getSeqid());
		// The lookup is by memo text, so exactly one match holds only while no other saved report
		// has the same memo.
		List<QualityAccidentReport> back = PubBaseServer.query("qualityAccidentReport", HighQuery.createHighQuery("memo", "冷链断链"));
		assertEquals(1, back.size());

		QualityAccidentReport s1 = step("occurConfirm", back.get(0), "已发生");
		assertEquals(s1.getEot_message(), Long.valueOf(1), s1.getExecutelevel());
		assertEquals(Long.valueOf(1), s1.getOccurresponsiblemanid());
		// Each step takes the previous step's returned row, so running the steps out of order
		// would feed a stale executelevel.
		QualityAccidentReport s2 = step("qualityerConfirm", s1, "属实");
		assertEquals(Long.valueOf(2), s2.getExecutelevel());
		QualityAccidentReport s3 = step("suggestConfirm", s2, "召回该批号");
		assertEquals(Long.valueOf(3), s3.getUsestatus());
		assertEquals("召回该批号", s3.getSuggeststep());
	}

	@Test
	public void refusesAConfirmationWithoutOpinion() {
		QualityAccidentReport r = PubBaseServer.fresh(new QualityAccidentReport());
		r.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		r.setExecutelevel(0L);
		r = PubBaseServer.save("qualityAccidentReport", r);
		QualityAccidentReport failed = step("occurConfirm", r, null);
		// eot_result -1 marks the row as refused, and the reason is in eot_message.
		assertEquals(-1, failed.getEot_result());
		assertEquals("确定失败，原因：意见不能为空", failed.getEot_message());
	}
}
