/*
 * Takes a conservation plan through its records against a running server. A plan is saved and two
 * records are attached to it through conserveid; confirm on each record is expected to make the
 * record formal, file its goods and move the plan's status. Plan status is read back by query
 * after each step because the commands return only the record.
 */
package com.meldavan.scm.gsp.base.medconserrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.medconserrecord.domain.MedConserRecord;
import com.meldavan.scm.gsp.base.medicconserfile.domain.MedicConserFile;
import com.meldavan.scm.gsp.base.planphysicconserve.domain.PlanPhysicConserve;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.MedConserRecordUsestatus;

/**
 * 药品养护（planPhysicConserve、medConserRecord、medicConserFile 界面）：养护计划与两条养护记录保存、查回，
 * 确定一条（记录转正式、建养护档案、计划进行中），再确定另一条（计划完成）；确定不存在的记录的出错
 */
public class MedConserRecordServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static MedConserRecord newRecord(Long conserveid, long goodsid) {
		MedConserRecord r = PubBaseServer.fresh(new MedConserRecord());
		r.setUsestatus(MedConserRecordUsestatus.PHYSIC_USESTATUS_LS);
		r.setConserveid(conserveid);
		r.setGoodsid(goodsid);
		// The lot id comes from the goods id, e.g. goods 9921 gets lot 99210, so each record has
		// its own lot.
		r.setLotid(goodsid * 10);
		r.setSthouseid(1L);
		r.setGoodsqty(new BigDecimal("12"));
		return PubBaseServer.save("medConserRecord", r);
	}

	private static Long planStatus(Long conserveid) {
		List<PlanPhysicConserve> plans = PubBaseServer.query("planPhysicConserve", HighQuery.createHighQuery("conserveid", conserveid));
		// Reads the first matching plan; get(0) throws if the query finds none.
		return plans.get(0).getConserveusestatus();
	}

	@Test
	public void confirmsRecordsIntoFileAndFinishesThePlan() {
		PlanPhysicConserve plan = PubBaseServer.fresh(new PlanPhysicConserve());
		plan.setConserveusestatus(1L);
		plan.setMemo("月度养护");
		Long conserveid = PubBaseServer.save("planPhysicConserve", plan).getConserveid();
		assertNotNull(conserveid);
		MedConserRecord first = newRecord(conserveid, 9921);
		MedConserRecord second = newRecord(conserveid, 9922);
		assertEquals(2, PubBaseServer.query("medConserRecord", HighQuery.createHighQuery("conserveid", conserveid)).size());

		MedConserRecord done = (MedConserRecord) PubBaseServer.row(PubBaseServer.command("medConserRecord", "confirm", null, first), 0);
		assertEquals(done.getEot_message(), MedConserRecordUsestatus.PHYSIC_USESTATUS_ZS, done.getUsestatus());
		assertEquals("继续销售", done.getResults());
		// compareTo is used instead of equals so that 12 and 12.00 both pass; the checked quantity
		// is expected to equal the record's quantity of 12.
		assertEquals(0, new BigDecimal("12").compareTo(done.getCheckqty()));
		List<MedicConserFile> files = PubBaseServer.query("medicConserFile", HighQuery.createHighQuery("goodsid", 9921L));
		assertEquals(1, files.size());
		// With one of the two records confirmed, the plan is expected at 3 (in progress); after
		// the second it should be at 5 (finished).
		assertEquals(Long.valueOf(3), planStatus(conserveid));

		PubBaseServer.command("medConserRecord", "confirm", null, second);
		assertEquals(Long.valueOf(5), planStatus(conserveid));
		// a goods keeps one conservation file
		PubBaseServer.command("medConserRecord", "confirm", null, first);
		assertEquals(1, PubBaseServer.query("medicConserFile", HighQuery.createHighQuery("goodsid", 9921L)).size());
	}

	@Test
	public void refusesAMissingRecord() {
		MedConserRecord ghost = PubBaseServer.fresh(new MedConserRecord());
		// No record has id -1, so confirm fails; the reply's summary counts zero successes and one
		// failure, and the row carries 确定失败.
		ghost.setConservedtlid(-1L);
		Courier resp = PubBaseServer.command("medConserRecord", "confirm", null, ghost);
		assertEquals("成功【0】条，失败【1】条！", resp.getParamMap().get("message"));
		assertEquals("确定失败", PubBaseServer.row(resp, 0).getEot_message());
	}
}
