/*
 * Drives the proxiesInOrder screen against a running server. It saves a temporary inbound order
 * with one detail line in a single call, finds it again by memo, and then confirms it twice. The
 * first confirm fails because the saved order has no generated stock-in order. The second fails
 * because no order has id -1. Both failures come back as the eot_message of the first returned
 * row, not as exceptions.
 */
package com.meldavan.scm.st.order.proxiesinorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.ErpBaseUsestatus;
import com.meldavan.scm.pub.constant.InoutFlag;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrderDtl;

/**
 * 代管入库单（proxiesInOrder 界面）：入库单连同明细保存、查回；确定时没有生成入库记录、单据不存在的出错
 * （确定成功要过账 keepin，业务核心不在本程序里）
 */
public class ProxiesInOrderServerTest {

	@BeforeClass
	public static void start() throws Exception {
		// Runs once before the tests, because every PubBaseServer call below needs the server
		// started.
		PubBaseServer.start();
	}

	@Test
	public void savesWithDetailsQueriesAndRefusesConfirmWithoutStockIn() {
		ProxiesInOrder o = PubBaseServer.fresh(new ProxiesInOrder());
		o.setUsestatus(ErpBaseUsestatus.TEMPORARY);
		o.setInoutflag(InoutFlag.IN);
		o.setInputmanid(1L);
		o.setCredate(new Date());
		o.setMemo("代管入库甲");
		ProxiesInOrderDtl dtl = PubBaseServer.fresh(new ProxiesInOrderDtl());
		dtl.setGoodsid(9931L);
		dtl.setGoodsqty(new BigDecimal("6"));
		// Master and detail are saved together, and eraid names the detail field that links each
		// detail to the master's key.
		Courier resp = EOTTestSave.save("proxiesInOrder", o, "proxiesInOrderDtl", "eraid", dtl);
		// The server's message becomes the assertion text, so a failed save shows its reason.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		ProxiesInOrder saved = EOTTestSave.master(resp);
		assertNotNull(saved.getEraid());
		List<ProxiesInOrder> back = PubBaseServer.query("proxiesInOrder", HighQuery.createHighQuery("memo", "代管入库甲"));
		assertEquals(1, back.size());
		assertEquals(1, PubBaseServer.query("proxiesInOrderDtl", HighQuery.createHighQuery("eraid", saved.getEraid())).size());

		Courier confirm = PubBaseServer.command("proxiesInOrder", "confirm", null, back.get(0));
		assertEquals("ID为" + saved.getEraid() + "的代管入库单没有生成入库单", PubBaseServer.row(confirm, 0).getEot_message());
		ProxiesInOrder ghost = PubBaseServer.fresh(new ProxiesInOrder());
		ghost.setEraid(-1L);
		assertEquals("没有找到ID为：-1的代管入库单", PubBaseServer.row(PubBaseServer.command("proxiesInOrder", "confirm", null, ghost), 0).getEot_message());
	}
}
