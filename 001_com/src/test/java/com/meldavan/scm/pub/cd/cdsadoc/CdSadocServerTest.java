/*
 * Tests the CD sales document confirm. A helper saves a temporary document for customer 1 with one
 * detail line. Confirm is sent with the document, and the first returned row carries the result.
 * The success test then reads CD2_SA_INF by the document id through the screen's SQL query and
 * expects one row holding the line total. The refusal test saves a line with no quantity.
 */
package com.meldavan.scm.pub.cd.cdsadoc;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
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
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadoc;
import com.meldavan.scm.pub.cd.cdsadoc.domain.CdSadtl;

/**
 * CD 销售单"确定"（cdSadoc 界面，存储过程 SP_ZX_CD2SA_INTERFACE 三参数）：临时单据逐行交给 CD2 接口表 CD2_SA_INF 并转正式；
 * 明细没有数量时出错
 */
public class CdSadocServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	private static CdSadoc doc(String qty) {
		CdSadoc doc = PubBaseServer.fresh(new CdSadoc());
		doc.setEntryid(1L);
		doc.setUsestatus(0L);
		doc.setCustomid(1L);
		doc.setCustomname("CD客户");
		CdSadtl dtl = PubBaseServer.fresh(new CdSadtl());
		dtl.setGoodsid(1L);
		// A null qty leaves goodsqty unset, which is the case the refusal test needs.
		dtl.setGoodsqty(qty == null ? null : new BigDecimal(qty));
		dtl.setUnitprice(new BigDecimal("5"));
		// Set directly to 15 (3 times the unit price of 5 in the success case); the check below
		// expects this total in the interface row.
		dtl.setTotal_line(new BigDecimal("15"));
		// The detail is linked through "salesid". The root of the returned tree is the saved
		// document, and its salesid feeds the query.
		return (CdSadoc) PubBaseServer.saveWithDetails("cdSadoc", doc, "cdSadtl", "salesid", dtl).getUserObject();
	}

	private static EOTEntity confirm(CdSadoc doc) {
		return PubBaseServer.row(PubBaseServer.command("cdSadoc", "confirm", null, doc), 0);
	}

	@Test
	public void confirmHandsTheLinesToCd2() {
		CdSadoc doc = doc("3");
		assertEquals("操作成功", confirm(doc).getEot_message());
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", "select * from CD2_SA_INF where docid = :id");
		Map params = new HashMap();
		params.put("id", doc.getSalesid());
		req.addObject("params", params);
		// No domain class is given, so the rows come back as EOTMap.
		List<EOTMap> rows = (List<EOTMap>) EOTTestServer.send(req, "cdSadoc_doQueryOnClient").getParamMap().get("entitys");
		assertEquals(1, rows.size());
		assertEquals(0, new BigDecimal("15").compareTo(rows.get(0).getBigDecimal("total_line")));
	}

	@Test
	public void refusesALineWithoutQty() {
		EOTEntity refused = confirm(doc(null));
		assertEquals(-1, refused.getEot_result());
		assertEquals("第1行没有品种或数量", refused.getEot_message());
	}
}
