/*
 * Tests bid price documents through the bidPrice and bidPriceDtl screens' server side. Each test
 * saves a temporary document with one goods line through a helper, then sends it the confirm and
 * stopuse commands. The first test queries the document back by entry and memo and follows its
 * status from TEMPORARY to CONFIRM to STOPUSE. The second checks that stopping an unconfirmed
 * document and confirming twice are refused.
 */
package com.meldavan.scm.price.base.bidprice;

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
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.BidPriceUsestatus;

/**
 * 中标价（bidPrice 界面）：中标价单连同货品明细保存、按账套查回（明细经 MyBatis 查询）、确定与停用；
 * 确定两次、停用临时单的出错
 */
public class BidPriceServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** a temporary bid price document as BidPriceTableForm.beforeNew makes it, with one goods line */
	private static BidPrice newBidPrice(String memo) {
		BidPrice doc = PubBaseServer.fresh(new BidPrice());
		doc.setUsestatus(BidPriceUsestatus.TEMPORARY);
		doc.setInputmanid(1L);
		doc.setEntryid(1L);
		doc.setCredate(new Date());
		// The start date is one day (86400000 ms) before now and the end date 365 days after, so
		// the current date falls inside the validity window.
		doc.setStartdate(new Date(System.currentTimeMillis() - 86400000L));
		doc.setEnddate(new Date(System.currentTimeMillis() + 86400000L * 365));
		// Each test passes a different memo, and the first test uses it to find its own document.
		doc.setMemo(memo);
		BidPriceDtl dtl = PubBaseServer.fresh(new BidPriceDtl());
		dtl.setGoodsid(9601L);
		dtl.setPrice(new BigDecimal("8.5"));
		// Lines are tied to the master through the bidid field.
		Courier resp = EOTTestSave.save("bidPrice", doc, "bidPriceDtl", "bidid", dtl);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		return EOTTestSave.master(resp);
	}

	@Test
	public void savesQueriesConfirmsAndStops() {
		BidPrice doc = newBidPrice("中标价甲");
		assertNotNull(doc.getBidid());
		List<BidPrice> back = PubBaseServer.query("bidPrice", "selectBidPriceByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("memo", "中标价甲"));
		assertEquals(1, back.size());
		List<BidPriceDtl> lines = PubBaseServer.query("bidPriceDtl", "selectBidPriceDtlByExample", HighQuery.createHighQuery("bidid", doc.getBidid()));
		assertEquals(1, lines.size());
		assertEquals(0, new BigDecimal("8.5").compareTo(lines.get(0).getPrice()));

		Courier ok = PubBaseServer.command("bidPrice", "confirm", null, back.get(0));
		// The confirm reply counts successes and failures over the rows sent; one row was sent, so
		// the counts are 1 and 0.
		assertEquals("成功【1】条，失败【0】条！", ok.getParamMap().get("message"));
		BidPrice confirmed = (BidPrice) PubBaseServer.row(ok, 0);
		assertEquals(BidPriceUsestatus.CONFIRM, confirmed.getUsestatus());
		BidPrice stopped = (BidPrice) PubBaseServer.row(PubBaseServer.command("bidPrice", "stopuse", null, confirmed), 0);
		assertEquals(stopped.getEot_message(), BidPriceUsestatus.STOPUSE, stopped.getUsestatus());
	}

	@Test
	public void refusesConfirmingTwiceAndStoppingATemporaryDocument() {
		BidPrice doc = newBidPrice("中标价乙");
		Courier stop = PubBaseServer.command("bidPrice", "stopuse", null, doc);
		// Stopping a document that is still temporary counts as a failure, and the returned row
		// carries the reason.
		assertEquals("成功【0】条，失败【1】条！", stop.getParamMap().get("message"));
		assertEquals("ID为：" + doc.getBidid() + "的单据不是确定状态", PubBaseServer.row(stop, 0).getEot_message());

		// The result of the first confirm is not checked; only the second one must fail.
		PubBaseServer.command("bidPrice", "confirm", null, doc);
		Courier twice = PubBaseServer.command("bidPrice", "confirm", null, doc);
		// A refused row reports eot_result -1.
		assertEquals(-1, PubBaseServer.row(twice, 0).getEot_result());
		assertEquals("ID为：" + doc.getBidid() + "的单据不是非启用状态", PubBaseServer.row(twice, 0).getEot_message());
	}
}
