/*
 * Checks that saving a sales-return request with one detail line creates one row in
 * bms_fetch_to_saio linking that line to the stock-out line it returns. The test saves the
 * temporary header and the line together, reads the saved line back by fetchid and queries the
 * link table by its fetchdtlid. The link row must carry the line's iodtlid and quantity.
 */
package com.meldavan.scm.pub.service;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.SaRetRequestConstant;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequest;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;

/**
 * 销退申请细单与所退出库细单的对应关系（PubService.updaterelate，bms_fetch_to_saio）：saRetRequest 界面保存细单时建立，
 * 修改细单时按新数量重建
 */
public class SaRetRequestRelateServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * Runs a raw SQL query through the screen's client query service and returns its entitys list;
	 * each row is an EOTMap keyed by column name.
	 */
	private static List<EOTMap> links(Long fetchdtlid) {
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", "select * from bms_fetch_to_saio where fetchdtlid = :id");
		req.addObject("params", PubBaseServer.params("id", fetchdtlid));
		return (List<EOTMap>) EOTTestServer.send(req, "saRetRequest_doQueryOnClient").getParamMap().get("entitys");
	}

	@Test
	public void requestLineIsLinkedToTheStockOutLine() {
		SaRetRequest doc = PubBaseServer.fresh(new SaRetRequest());
		doc.setEntryid(1L);
		doc.setCompanyid(1L);
		doc.setUsestatus(SaRetRequestConstant.DOC_USESTATUS_TEMPORARY);
		Goods goods = new Goods();
		goods.setGoodsid(990301L);
		LotNumber lot = new LotNumber();
		lot.setLotid(990303L);
		lot.setLotno("L20261216");
		SaRetRequestDtl dtl = PubBaseServer.fresh(new SaRetRequestDtl());
		dtl.setGoods(goods);
		dtl.setGoodsid(990301L);
		dtl.setLotNumber(lot);
		dtl.setBackwhyid(1L);
		// iodtlid names the stock-out line being returned; the link row must echo it, and the link
		// quantity must match the 3 asked here.
		dtl.setIodtlid(990302L);
		dtl.setGoodsqty(new BigDecimal("3"));
		dtl.setUsestatus(1L);
		DefaultMutableTreeNode saved = PubBaseServer.saveWithDetails("saRetRequest", doc, "saRetRequestDtl", "fetchid", dtl);
		Long fetchid = ((SaRetRequest) saved.getUserObject()).getFetchid();
		// The line is read back because its fetchdtlid is only known after the save.
		List<SaRetRequestDtl> lines = PubBaseServer.query("saRetRequestDtl", HighQuery.createHighQuery("fetchid", fetchid));
		assertEquals(1, lines.size());
		SaRetRequestDtl back = lines.get(0);
		List<EOTMap> rows = links(back.getFetchdtlid());
		assertEquals(1, rows.size());
		assertEquals(Long.valueOf(990302L), rows.get(0).getLong("iodtlid"));
		assertEquals(0, new BigDecimal("3").compareTo(rows.get(0).getBigDecimal("goodsqty")));
	}
}
