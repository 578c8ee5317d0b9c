/*
 * Tests the price-adjustment flow against a started PubBaseServer. Setup saves one price type, and
 * its generated id is shared by every document line and price lookup. Helpers save a one-line
 * adjustment document, read back the goods prices for that type and a goods id, and run a named
 * server command on a document. One test traces save, approve and execute into goods prices and
 * the entry copy, then a second adjustment that overwrites the price. The other checks the refusal
 * messages for commands given out of order or twice.
 */
package com.meldavan.scm.price.base.alterprice;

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
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.price.base.alterprice.domain.AlterPrice;
import com.meldavan.scm.price.base.alterprice.domain.AlterPriceDtl;
import com.meldavan.scm.price.base.entrygoodsprice.domain.EntryGoodsPrice;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;
import com.meldavan.scm.price.base.pricetype.domain.PriceType;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.Approveflag;
import com.meldavan.scm.pub.constant.Execflag;
import com.meldavan.scm.pub.constant.Exemethod;

/**
 * 定调价（priceType、alterPrice、goodsPrice、entryGoodsPrice 界面）：价格类型保存、查回；定调价单连同细单保存、查回、审批、执行
 * （写入货品价格），再调一次价改已有价格；未审批执行、审批两次、执行两次、执行后取消审批的出错
 */
public class AlterPriceServerTest {

	/**
	 * Set once in start and read by newAlterPrice and prices, so those helpers only work after the
	 * BeforeClass setup has run.
	 */
	private static Long priceid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		PriceType type = PubBaseServer.fresh(new PriceType());
		type.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		type.setOpcode("PFJ");
		type.setPricename("批发价");
		// save returns the stored type, which now carries the generated priceid.
		priceid = PubBaseServer.save("priceType", type).getPriceid();
	}

	/** a document as AlterPriceTableForm.beforeNew makes it, with one line: goods to price toprice */
	private static AlterPrice newAlterPrice(long goodsid, String toprice) {
		AlterPrice doc = PubBaseServer.fresh(new AlterPrice());
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setApproveflag(Approveflag.WAIT);
		doc.setExecflag(Execflag.WAIT);
		doc.setExemethod(Exemethod.AUTO);
		doc.setInputmanid(1L);
		doc.setCredate(new Date());
		AlterPriceDtl dtl = PubBaseServer.fresh(new AlterPriceDtl());
		dtl.setPriceid(priceid);
		dtl.setGoodsid(goodsid);
		dtl.setToprice(new BigDecimal(toprice));
		// The arguments are the master entity name, the master, the detail entity name, the field
		// that links the detail to the master, and the detail line.
		Courier resp = EOTTestSave.save("alterPrice", doc, "alterPriceDtl", "alterdocid", dtl);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		// The saved master taken from the response carries the generated alterdocid that the
		// queries and commands below need.
		return EOTTestSave.master(resp);
	}

	private static List<GoodsPrice> prices(long goodsid) {
		return PubBaseServer.query("goodsPrice", HighQuery.createHighQuery("priceid", priceid), HighQuery.createHighQuery("goodsid", goodsid));
	}

	private static AlterPrice run(String command, AlterPrice doc) {
		// Takes the first returned row. Refusals arrive as that row's eot_message rather than as
		// exceptions, which the second test relies on.
		return (AlterPrice) PubBaseServer.row(PubBaseServer.command("alterPrice", command, null, doc), 0);
	}

	@Test
	public void savesApprovesAndExecutesIntoGoodsPrices() {
		// Expects exactly one type with opcode PFJ, so another save of that opcode in the same
		// database would break this count.
		assertEquals(1, PubBaseServer.query("priceType", HighQuery.createHighQuery("opcode", "PFJ")).size());
		AlterPrice doc = newAlterPrice(9701, "10.5");
		assertNotNull(doc.getAlterdocid());
		assertEquals(1, PubBaseServer.query("alterPrice", HighQuery.createHighQuery("alterdocid", doc.getAlterdocid())).size());
		assertEquals(1, PubBaseServer.query("alterPriceDtl", HighQuery.createHighQuery("alterdocid", doc.getAlterdocid())).size());

		AlterPrice approved = run("approve", doc);
		assertEquals(approved.getEot_message(), Approveflag.FINISH, approved.getApproveflag());
		AlterPrice done = run("doExecute", approved);
		assertEquals(done.getEot_message(), Execflag.FINISH, done.getExecflag());
		List<GoodsPrice> p = prices(9701);
		assertEquals(1, p.size());
		// compareTo is used instead of equals because BigDecimal.equals also compares scale, so
		// 10.5 and 10.50 would not be equal.
		assertEquals(0, new BigDecimal("10.5").compareTo(p.get(0).getPrice()));
		// and the entry's own copy (entryGoodsPrice screen)
		List<EntryGoodsPrice> ep = PubBaseServer.query("entryGoodsPrice", "selectEntryGoodsPriceByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("goodsid", 9701L), HighQuery.createHighQuery("priceid", priceid));
		// The executed price must also appear once in entry 1's own price rows, with the same
		// value.
		assertEquals(1, ep.size());
		assertEquals(0, new BigDecimal("10.5").compareTo(ep.get(0).getPrice()));

		// a second adjustment of the same goods and price type changes that price
		run("doExecute", run("approve", newAlterPrice(9701, "11")));
		// After a second document prices goods 9701 at 11 and is executed, there is still one row
		// for it, now at 11, so execution updates the row rather than adding one.
		p = prices(9701);
		assertEquals(1, p.size());
		assertEquals(0, new BigDecimal("11").compareTo(p.get(0).getPrice()));
	}

	@Test
	public void refusesUnapprovedExecutionDoubleApprovalDoubleExecutionAndLateCancel() {
		// Goods 9702 is kept apart from 9701 so that each test's price counts stay separate
		// whatever order the tests run in.
		AlterPrice doc = newAlterPrice(9702, "3");
		Long id = doc.getAlterdocid();
		assertEquals("执行失败，原因：ID为" + id + "的定调价单没有经过审批！", run("doExecute", doc).getEot_message());
		// The refused execution must not have written any goods price.
		assertEquals(0, prices(9702).size());

		// The same unapproved copy is passed to every command, so each expected refusal depends on
		// state the server holds rather than on this copy's flags.
		run("approve", doc);
		assertEquals("审批失败，原因：ID为" + id + "的定调价单正在被别人审批！", run("approve", doc).getEot_message());
		run("doExecute", doc);
		assertEquals("执行失败，原因：总单ID为" + id + "的定调价单已经执行过了!", run("doExecute", doc).getEot_message());
		// Once a document has been executed, cancelling its approval is refused.
		assertEquals("审批失败，原因：ID为" + id + "的定调价单正在被执行！", run("cancelApprove", doc).getEot_message());
	}
}
