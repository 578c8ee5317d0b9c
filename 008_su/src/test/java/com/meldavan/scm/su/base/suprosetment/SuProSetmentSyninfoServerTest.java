/*
 * Tests the settlement syninfo command on a settlement saved directly in usestatus 1, with one
 * line of 2 at 10 that refers to a freshly saved purchase detail. After the first call the test
 * reads CD_BMS_SU_DOC and CD_BMS_SU_DTL with raw SQL through suProSetment_doQueryOnClient. It
 * expects one document in usestatus 0 with a total of 20, and one detail row under that document.
 * A second syninfo on the same settlement is refused with a message that names the settlement id.
 */
package com.meldavan.scm.su.base.suprosetment;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

/**
 * 采购结算"同步数据"（suProSetment 界面的 syninfo，存储过程 SP_ZX_CD2_INTERFACE 四参数）：正式结算单生成临时 CD 出货单；
 * 同一结算单再同步时拒绝
 */
public class SuProSetmentSyninfoServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Runs a SQL string that has one named :id parameter and returns the rows from "entitys" as
	 * EOTMap, so columns are read by name with typed getters.
	 */
	private static List<EOTMap> sql(String query, Object id) {
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", query);
		Map params = new HashMap();
		params.put("id", id);
		req.addObject("params", params);
		return (List<EOTMap>) EOTTestServer.send(req, "suProSetment_doQueryOnClient").getParamMap().get("entitys");
	}

	@Test
	public void syninfoMakesACdPurchaseDocumentOnce() {
		SuDtl bought = PubBaseServer.fresh(new SuDtl());
		bought.setSudocid(-1L);
		bought.setGoodsid(1L);
		bought.setGoodsqty(new BigDecimal("2"));
		bought.setUnitprice(new BigDecimal("10"));
		bought = PubBaseServer.save("suDtl", bought);
		SuProSetment set = PubBaseServer.fresh(new SuProSetment());
		set.setEntryid(1L);
		// The settlement is stored directly in usestatus 1, without a confirm step, before syninfo
		// runs.
		set.setUsestatus(1L);
		set.setSupplyid(1L);
		set.setSupplyname("结算供应商");
		SuProSetmentDtl dtl = PubBaseServer.fresh(new SuProSetmentDtl());
		dtl.setSudocdtlid(bought.getSudocdtlid());
		dtl.setGoodsid(1L);
		dtl.setGoodsqty(new BigDecimal("2"));
		dtl.setUnitprice(new BigDecimal("10"));
		dtl.setTotal_line(new BigDecimal("20"));
		set = (SuProSetment) PubBaseServer.saveWithDetails("suProSetment", set, "suProSetmentDtl", "susetdocid", dtl).getUserObject();

		assertEquals("处理成功", PubBaseServer.row(PubBaseServer.command("suProSetment", "syninfo", null, set), 0).getEot_message());
		// The CD document is found by the settlement id it carries, which is how the test ties the
		// generated document back to this settlement.
		List<EOTMap> docs = sql("select * from CD_BMS_SU_DOC where susetdocid = :id", set.getSusetdocid());
		assertEquals(1, docs.size());
		assertEquals(Long.valueOf(0), docs.get(0).getLong("usestatus"));
		// The total of 20 is 2 x 10, taken over from the settlement line; compareTo ignores the
		// scale.
		assertEquals(0, new BigDecimal("20").compareTo(docs.get(0).getBigDecimal("total")));
		// The detail query is keyed on the sudocid of the generated document, so this checks that
		// one line was written under that document.
		assertEquals(1, sql("select * from CD_BMS_SU_DTL where sudocid = :id", docs.get(0).getLong("sudocid")).size());

		// The second call's message has the settlement id built into it, which shows that the
		// refusal is about this settlement.
		assertEquals("结算单" + set.getSusetdocid() + "已同步",
				PubBaseServer.row(PubBaseServer.command("suProSetment", "syninfo", null, set), 0).getEot_message());
	}
}
