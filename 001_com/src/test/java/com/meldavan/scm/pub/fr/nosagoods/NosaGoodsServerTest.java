/*
 * Tests the non-salesman goods register. Rows are saved for a goods and customer pair, then
 * confirmed or invalidated with commandOk. The refused transitions are checked with commandFails
 * and a plain save request. Confirming is expected to change the customer's base-period line for
 * the same goods. For that reason, the first test starts by saving a customer info document with
 * that goods under entry 181.
 */
package com.meldavan.scm.pub.fr.nosagoods;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;

/**
 * 子账（fr）· 非业务员货品（nosaGoods）：登记、查回、确认（客户基期资料里该货品转为使用中）、作废；
 * 重复确认、作废已确认的、修改已作废的都被拒绝
 */
public class NosaGoodsServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/**
	 * Saves a temporary row for entry 1, dated now, and returns the stored copy with its seqid.
	 */
	private static NosaGoods newRow(long goodsid, long customid) {
		NosaGoods n = new NosaGoods();
		n.setUsestatus(0L);
		n.setGoodsid(goodsid);
		n.setCustomid(customid);
		n.setEntryid(1L);
		n.setInsertdate(new Date());
		n.setZxreason("no saler");
		return save("nosaGoods", n);
	}

	@Test
	public void confirmPutsTheCustomersBaseLineInUse() {
		// the customer's base-period goods (entry 181, as the service looks them up)
		SaCustomerinfodoc doc = new SaCustomerinfodoc();
		doc.setCustomid(501L);
		doc.setEntryid(181L);
		doc.setUsestatus(0L);
		// Both document and line are marked new so the save creates them.
		doc.setDbStatus(EOTConstant.DBSTATUS_NEW);
		SaCustomerinfodtl line = new SaCustomerinfodtl();
		line.setGoodsid(601L);
		line.setDbStatus(EOTConstant.DBSTATUS_NEW);
		DefaultMutableTreeNode saved = saveWithDetails("saCustomerinfodoc", doc, "saCustomerinfodtl", "customerinfoid", line);
		// Kept so the line can be found again after the confirm.
		Long customerinfoid = ((SaCustomerinfodoc) saved.getUserObject()).getCustomerinfoid();

		NosaGoods row = newRow(601L, 501L);
		assertNotNull(row.getSeqid());
		assertEquals(1, query("nosaGoods", eq("customid", 501L), eq("goodsid", 601L)).size());

		// commandOk returns the updated row, whose status and confirmmanid are then checked.
		NosaGoods confirmed = (NosaGoods) commandOk("nosaGoods", "confirm", row);
		assertEquals(Long.valueOf(1L), confirmed.getUsestatus());
		assertEquals(Long.valueOf(1L), confirmed.getConfirmmanid());
		List lines = query("saCustomerinfodtl", eq("customerinfoid", customerinfoid));
		// The base-period line for goods 601 is expected to move to zx_usestatus 2.
		assertEquals(Long.valueOf(2L), ((SaCustomerinfodtl) lines.get(0)).getZx_usestatus());
	}

	@Test
	public void wrongStatesAreRefused() {
		// Each scenario uses its own goods and customer ids so rows from the other test do not
		// collide.
		NosaGoods confirmed = (NosaGoods) commandOk("nosaGoods", "confirm", newRow(602L, 502L));
		assertEquals("此条数据已经是正式状态", commandFails("nosaGoods", "confirm", confirmed));
		// Invalidating is refused once the row is confirmed.
		assertEquals("正式状态不允许作废", commandFails("nosaGoods", "invalid", confirmed));

		NosaGoods invalided = (NosaGoods) commandOk("nosaGoods", "invalid", newRow(603L, 503L));
		assertEquals(Long.valueOf(-1L), invalided.getUsestatus());
		invalided.setZxreason("changed");
		// Marked modified so the request is a change to the stored, invalidated row, which is
		// refused because the row is no longer temporary.
		invalided.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		Map resp = saveRequest("nosaGoods", invalided).getParamMap();
		assertEquals("failed", resp.get("result"));
		// Only part of the message is matched, and the full message is the assertion text.
		assertTrue(String.valueOf(resp.get("message")), String.valueOf(resp.get("message")).contains("不是临时状态"));
	}
}
