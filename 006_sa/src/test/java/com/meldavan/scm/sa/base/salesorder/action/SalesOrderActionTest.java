/*
 * Tests sales orders end to end: save a header with or without one detail line through the save
 * tree, read it back with the MyBatis example queries, and send the confirm command. They check
 * the confirmed status and date, then the refusals for a second confirm, an unknown customer and
 * an order with no lines.
 */
package com.meldavan.scm.sa.base.salesorder.action;

import static com.meldavan.platform.server.EOTSaveTree.at;
import static com.meldavan.platform.server.EOTSaveTree.child;
import static com.meldavan.platform.server.EOTSaveTree.root;
import static com.meldavan.platform.server.EOTSaveTree.row;
import static com.meldavan.platform.server.EOTSaveTree.save;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrder;
import com.meldavan.scm.sa.base.salesorder.domain.SalesOrderDtl;

/**
 * 销售订单（salesOrderView）：总单带细单保存、按 MyBatis 查询查回、确定；重复确定、未知客户、无细单
 */
public class SalesOrderActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * A temporary header in entry 1; conid is given by the save.
	 */
	private static SalesOrder order(Long customid, String memo) {
		SalesOrder order = PubBaseServer.fresh(new SalesOrder());
		order.setCustomid(customid);
		order.setEntryid(1L);
		order.setMemo(memo);
		order.setUsestatus(PubConstant.saOrderConstant.TMPED);
		return order;
	}

	/**
	 * withLine adds one line of 3 units of goods 1; without it the header is saved alone.
	 */
	private static SalesOrder saveOrder(Long customid, String memo, boolean withLine) {
		SalesOrder order = order(customid, memo);
		DefaultMutableTreeNode back;
		if (withLine) {
			SalesOrderDtl dtl = PubBaseServer.fresh(new SalesOrderDtl());
			dtl.setGoodsid(1L);
			dtl.setGoodsqty(new BigDecimal("3"));
			dtl.setUsestatus(1L);
			back = save("salesOrder", root("conid", row(order, child("salesOrderDtl", "conid", row(dtl)))));
			// The save must have copied the header's generated conid onto the detail row.
			assertEquals(((SalesOrder) at(back, 0)).getConid(), ((SalesOrderDtl) at(back, 0, 0, 0)).getConid());
		} else {
			back = save("salesOrder", root("conid", row(order)));
		}
		SalesOrder saved = at(back, 0);
		assertNotNull(saved.getConid());
		return saved;
	}

	/**
	 * Reads orders through the selectSalesOrderByExample mapper, filtered on conid.
	 */
	private static List find(Long conid) {
		return PubBaseServer.query("salesOrder", "selectSalesOrderByExample", HighQuery.createHighQuery("conid", conid));
	}

	@Test
	public void savesOrderQueriesItAndConfirmsIt() {
		SalesOrder order = saveOrder(1L, "订单1", true);
		List found = find(order.getConid());
		assertEquals(1, found.size());
		assertEquals(1, PubBaseServer.query("salesOrderDtl", "selectSalesOrderDtlByExample", HighQuery.createHighQuery("conid", order.getConid())).size());

		// The confirm is sent with the queried copy, not the one returned by the save.
		Courier resp = PubBaseServer.command("salesOrder", "confirm", null, (SalesOrder) found.get(0));
		assertEquals(String.valueOf(resp.getParamMap().get("message")), 0, PubBaseServer.row(resp, 0).getEot_result());
		SalesOrder confirmed = (SalesOrder) find(order.getConid()).get(0);
		// A successful confirm sets the confirmed status and stamps a confirm date.
		assertEquals(PubConstant.saOrderConstant.CONFIRMED, confirmed.getUsestatus());
		assertNotNull(confirmed.getConfirmdate());

		// The order is no longer temporary, so a second confirm gets result -1.
		resp = PubBaseServer.command("salesOrder", "confirm", null, confirmed);
		assertEquals(-1, PubBaseServer.row(resp, 0).getEot_result());
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().contains("不是临时状态"));
	}

	@Test
	public void refusesUnknownCustomerAndOrderWithoutLines() {
		// Customer 999999 is used as an id that does not exist; the line is present, so the
		// refusal comes from the customer lookup.
		Courier resp = PubBaseServer.command("salesOrder", "confirm", null, saveOrder(999999L, "订单2", true));
		assertEquals("未找到ID为999999的单位!", PubBaseServer.row(resp, 0).getEot_message());
		// A valid customer but no detail lines: the refusal names the missing lines.
		resp = PubBaseServer.command("salesOrder", "confirm", null, saveOrder(1L, "订单3", false));
		assertTrue(PubBaseServer.row(resp, 0).getEot_message(), PubBaseServer.row(resp, 0).getEot_message().contains("细单没有找到"));
	}
}
