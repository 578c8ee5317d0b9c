/*
 * Saves a customer-info document with four detail lines whose sale status is null, 1, 2 and 3,
 * runs the upda command on it and reads the document back to check the goods counts written to the
 * header.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodoc;
import com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinfodoc.domain.SaCustomerinfodtl;

/**
 * 客户资料"更新"（saCustomerinfodoc 界面的 upda，存储过程 SP_UPDATE_SACUST）：按明细的销售状态数出总品种、在售、停售、淘汰品种数，
 * 没有销售的客户不记最近销售
 */
public class SaCustomerinfodocUpdaServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * One detail line for the given goods, with a sale status that may be null.
	 */
	private static SaCustomerinfodtl line(long goodsid, Long status) {
		SaCustomerinfodtl dtl = PubBaseServer.fresh(new SaCustomerinfodtl());
		dtl.setGoodsid(goodsid);
		dtl.setZx_usestatus(status);
		return dtl;
	}

	@Test
	public void updaCountsTheGoodsByStatus() {
		SaCustomerinfodoc doc = PubBaseServer.fresh(new SaCustomerinfodoc());
		// The customer id starts at 990000 and varies from run to run.
		doc.setCustomid(990000 + System.nanoTime() % 10000);
		doc.setEntryid(1L);
		doc.setUsestatus(0L);
		// The details are linked to the header through customerinfoid, and the saved header, now
		// with its generated id, replaces doc.
		doc = (SaCustomerinfodoc) PubBaseServer.saveWithDetails("saCustomerinfodoc", doc, "saCustomerinfodtl", "customerinfoid",
				line(1, null), line(2, 1L), line(3, 2L), line(4, 3L)).getUserObject();

		assertEquals("处理成功", PubBaseServer.row(PubBaseServer.command("saCustomerinfodoc", "upda", null, doc), 0).getEot_message());
		SaCustomerinfodoc back = (SaCustomerinfodoc) PubBaseServer.query("saCustomerinfodoc",
				HighQuery.createHighQuery("customerinfoid", doc.getCustomerinfoid())).get(0);
		// All four lines count toward the total; two count as on sale, one as stopped and one as
		// eliminated.
		assertEquals(Long.valueOf(4), back.getSumgoods());
		assertEquals(Long.valueOf(2), back.getSalegoods());
		assertEquals(Long.valueOf(1), back.getStopgoods());
		assertEquals(Long.valueOf(1), back.getUnsalegoods());
		// The customer has no sales, so no last-sale figure is written.
		assertNull(back.getTdaysnosale());
	}
}
