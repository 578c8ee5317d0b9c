/*
 * Exercises the protocol price commands end to end: PubBaseServer.start boots the server once,
 * then each test saves a ProtocolPrice built by newPrice and sends it leaderApprove or stopuse
 * commands, reading back the first returned row. A new price starts as STOP with the initial
 * workflow status. Approval moves it to NORMAL, and stopuse moves it back to STOP. The second test
 * checks the refusals: saving the same customer and goods twice, stopping a price that was never
 * approved, and approving it again. Each test uses its own customer/goods pair (9941/9951 and
 * 9942/9952), so one test's duplicate check never meets the other's row.
 */
package com.meldavan.scm.price.base.protocolprice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.protocolprice.domain.ProtocolPrice;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.ErpUsestatus;

/**
 * 协议价（protocolPrice 界面）：客户货品协议价保存、查回、领导审批（启用）、停用；同一客户货品再建、
 * 审批已启用、停用未启用的出错
 */
public class ProtocolPriceServerTest {

	@BeforeClass
	public static void start() throws Exception {
		// Runs once before any test of the class, so both tests share one started server.
		PubBaseServer.start();
	}

	/** a protocol price as ProtocolPriceTableForm.beforeNew makes it (stopped until approved) */
	private static ProtocolPrice newPrice(long customid, long goodsid) {
		ProtocolPrice p = PubBaseServer.fresh(new ProtocolPrice());
		p.setUsestatus(ErpUsestatus.STOP);
		p.setInputmanid(1L);
		p.setCredate(new Date());
		p.setWfusestatus(EOTConstant.APPSTATUS_INITIAL);
		p.setEntryid(1L);
		p.setCustomid(customid);
		p.setGoodsid(goodsid);
		p.setPrice(new BigDecimal("7.2"));
		return p;
	}

	private static Courier approve(ProtocolPrice p) {
		// Sends approveResult 1 with a memo together with the row, and returns the server's reply
		// for row() to unpack.
		return PubBaseServer.command("protocolPrice", "leaderApprove", PubBaseServer.params("approveResult", 1L, "approveMemo", "同意"), p);
	}

	@Test
	public void savesQueriesApprovesAndStops() {
		ProtocolPrice p = PubBaseServer.save("protocolPrice", newPrice(9941, 9951));
		assertNotNull(p.getPrid());
		List<ProtocolPrice> back = PubBaseServer.query("protocolPrice", HighQuery.createHighQuery("customid", 9941L),
				HighQuery.createHighQuery("goodsid", 9951L));
		assertEquals(1, back.size());

		// row(courier, 0) takes the first entity of the reply, which carries the new usestatus.
		ProtocolPrice approved = (ProtocolPrice) PubBaseServer.row(approve(back.get(0)), 0);
		// The server's eot_message is the assertion text, so a failed approval shows its reason.
		assertEquals(approved.getEot_message(), ErpUsestatus.NORMAL, approved.getUsestatus());
		ProtocolPrice stopped = (ProtocolPrice) PubBaseServer.row(PubBaseServer.command("protocolPrice", "stopuse", null, approved), 0);
		assertEquals(stopped.getEot_message(), ErpUsestatus.STOP, stopped.getUsestatus());
	}

	@Test
	public void refusesDuplicateApprovingTwiceAndStoppingUnapproved() {
		ProtocolPrice p = PubBaseServer.save("protocolPrice", newPrice(9942, 9952));
		Courier dup = PubBaseServer.saveRequest("protocolPrice", newPrice(9942, 9952));
		assertEquals("failed", dup.getParamMap().get("result"));
		assertEquals(true, String.valueOf(dup.getParamMap().get("message")).contains("已经存在该客户对应货品协议价，不能保存"));

		// Stopping before approval is refused, and the message names the row by its prid.
		assertEquals("ID为：" + p.getPrid() + "的单据不是正式状态",
				PubBaseServer.row(PubBaseServer.command("protocolPrice", "stopuse", null, p), 0).getEot_message());
		// The first approval succeeds, so the next one meets the already-enabled check.
		approve(p);
		assertEquals("审批失败，原因：已经启用，无需审批", PubBaseServer.row(approve(p), 0).getEot_message());
	}
}
