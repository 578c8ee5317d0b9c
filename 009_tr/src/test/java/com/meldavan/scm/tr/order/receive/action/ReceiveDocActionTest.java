/*
 * Tests saving receipts against a purchase order line through the receiveDoc screen, and the rules
 * that refuse bad ones. The setup makes sure the unit name "盒" exists, saves a goods the way the
 * goods screen does, and saves an order line of 100. receipt() builds the save tree: a null
 * quantity gives a receipt with no lines, and withLot false leaves the line without a lot. One
 * test saves a valid receipt and reads it back through the MyBatis queries. The other checks three
 * refusals, none of which adds to the order line; this is what lets the first test expect exactly
 * 10 received, whichever test runs first.
 */
package com.meldavan.scm.tr.order.receive.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static com.meldavan.platform.server.EOTSaveTree.saveRequest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsunitname.domain.GoodsUnitName;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.ReceiveDocConstant;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDtl;

/**
 * 收货（receiveDocView）：按采购订单行收货的收货单带细单保存（新批号随之建立、订单行累计收货数量）、按 MyBatis 查询查回；
 * 细单没有批号、超订单数量不能保存，无细单不能收货完成，未完成的不能回退收货
 */
public class ReceiveDocActionTest {

	private static Long goodsid;
	private static Long sucondtlid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// The unit name is created only when it is missing, so running the tests again adds no
		// duplicate.
		if (PubBaseServer.query("goodsUnitName", HighQuery.createHighQuery("goodsunitname", "盒")).isEmpty()) {
			GoodsUnitName u = PubBaseServer.fresh(new GoodsUnitName());
			u.setGoodsunitname("盒");
			PubBaseServer.save("goodsUnitName", u);
		}
		// a goods as the goods screen saves it (GoodsTableForm.beforeNew, GSP control off)
		Goods g = PubBaseServer.fresh(new Goods());
		g.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		g.setInputmanid(1L);
		g.setInitflag(0L);
		g.setSupplytaxrate(new BigDecimal("0.13"));
		g.setSalestaxrate(new BigDecimal("0.13"));
		g.setValidflag(1L);
		g.setGspflag(0L);
		g.setGoodsname("收货测试品");
		g.setGoodstype("1g*10袋");
		g.setGoodsunit("盒");
		goodsid = PubBaseServer.save("goods", g).getGoodsid();
		assertNotNull(goodsid);
		// the purchase order line the receipts are blended from (suConDocView: order with its suConDtl lines)
		SuConDoc order = PubBaseServer.fresh(new SuConDoc());
		order.setEntryid(1L);
		order.setUsestatus(1L);
		SuConDtl line = PubBaseServer.fresh(new SuConDtl());
		line.setGoodsid(goodsid);
		line.setGoodsqty(new BigDecimal("100"));
		line.setUsestatus(1L);
		// The path 0,0,0 reaches the saved order's first suConDtl row, from which the line id is
		// taken.
		sucondtlid = ((SuConDtl) at(save("suConDoc", root("suconid", row(order, child("suConDtl", "suconid", row(line))))), 0, 0, 0)).getSucondtlid();
		assertNotNull(sucondtlid);
	}

	private static DefaultMutableTreeNode receipt(String memo, BigDecimal qty, boolean withLot) {
		ReceiveDoc doc = PubBaseServer.fresh(new ReceiveDoc());
		doc.setMemo(memo);
		doc.setEntryid(1L);
		doc.setCompanyid(1L);
		doc.setUsestatus(ReceiveDocConstant.USESTATUS_LEVEL_1_NORMAL);
		doc.setRetype(ReceiveDocConstant.RE_TYPE_SU); // ReceiveDocTableForm.beforeNew
		// No quantity: the tree holds only the receipt header, which finishing later refuses.
		if (qty == null) {
			return root("reid", row(doc));
		}
		ReceiveDtl dtl = PubBaseServer.fresh(new ReceiveDtl());
		dtl.setGoodsid(goodsid);
		dtl.setGoodsqty(qty);
		dtl.setGoodsstatusid(1L);
		dtl.setSucondtlid(sucondtlid); // blended from the purchase order line
		if (withLot) {
			// The lot number comes from the memo, for example "L收货1", so each receipt gets its own
			// new lot.
			dtl.setLotNumber(lot("L" + memo));
		}
		return root("reid", row(doc, child("receiveDtl", "reid", row(dtl))));
	}

	/** a new lot as the receipt line's lot picker leaves it: the service creates it on save */
	private static LotNumber lot(String lotno) {
		LotNumber lot = new LotNumber();
		lot.setLotno(lotno);
		Calendar c = Calendar.getInstance();
		lot.setProddate(c.getTime());
		c.add(Calendar.YEAR, 2);
		lot.setInvaliddate(c.getTime());
		return lot;
	}

	private static ReceiveDoc find(Long reid) {
		// Reads the receipt back through the named selectReceiveDocByExample query; exactly one
		// row is expected.
		List found = PubBaseServer.query("receiveDoc", "selectReceiveDocByExample", HighQuery.createHighQuery("reid", reid));
		assertEquals(1, found.size());
		return (ReceiveDoc) found.get(0);
	}

	@Test
	public void savesReceiptAgainstTheOrderAndQueriesIt() {
		DefaultMutableTreeNode back = save("receiveDoc", receipt("收货1", new BigDecimal("10"), true));
		ReceiveDoc doc = find(((ReceiveDoc) at(back, 0)).getReid());
		ReceiveDtl line = at(back, 0, 0, 0);
		assertEquals(doc.getReid(), line.getReid());
		// A lot id on the saved line shows that the new lot was created during the save.
		assertNotNull(line.getLotid()); // the new lot was made
		List lines = PubBaseServer.query("receiveDtl", "selectReceiveDtlByExample", HighQuery.createHighQuery("reid", doc.getReid()));
		assertEquals(1, lines.size());
		// the order line now carries the received quantity
		SuConDtl orderLine = (SuConDtl) PubBaseServer.query("suConDtl", HighQuery.createHighQuery("sucondtlid", sucondtlid)).get(0);
		// 10 is the first and only quantity saved against this line, because the other test's
		// receipts either fail or have no lines.
		assertEquals(0, new BigDecimal("10").compareTo(orderLine.getReceiveqty()));

		// only a finished receipt can be taken back
		Courier resp = PubBaseServer.command("receiveDoc", "backReceive", null, doc);
		assertEquals("只可回退收货完成状态的收货单", PubBaseServer.row(resp, 0).getEot_message());
		// receiveFinish and the check it makes: ReceiveCheckPutawayTest
	}

	@Test
	public void refusesLineWithoutLotOverReceiptAndFinishingAReceiptWithoutLines() {
		// saveRequest returns the response without requiring success, so the refusal and its
		// message can be checked.
		Courier resp = saveRequest("receiveDoc", receipt("收货2", BigDecimal.ONE, false));
		assertEquals("failed", resp.getParamMap().get("result"));
		assertEquals("批号不能为空！", resp.getParamMap().get("message"));
		// 1000 is more than the 100 ordered, so the save is refused.
		resp = saveRequest("receiveDoc", receipt("收货3", new BigDecimal("1000"), true));
		assertEquals("收货数量大于该采购订单的可收货数量", resp.getParamMap().get("message"));

		// A receipt with no lines still saves, but finishing it is refused with a message naming
		// its id.
		ReceiveDoc empty = at(save("receiveDoc", receipt("收货4", null, false)), 0);
		resp = PubBaseServer.command("receiveDoc", "receiveFinish", null, empty);
		assertEquals("收货单" + empty.getReid() + " 没有找到细单数据", PubBaseServer.row(resp, 0).getEot_message());
	}
}
