/*
 * Runs the storageQtyComplement screen's round trip through the generic save and query commands.
 * It saves a complement for goods 9961 in storage 9001, reads it back, sees the storageQtyWarn
 * query return it too, raises upqty to 80, and then deletes it. Goods id 9961 filters every query,
 * so the counts hold only while no other row carries it.
 */
package com.meldavan.scm.st.order.Stqtycomplement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.st.order.Stqtycomplement.domain.StorageQtyComplement;

/**
 * 库存补货设置（storageQtyComplement 界面，没有自己的 Action：通用命令 + StorageQtyComplementService）：
 * 保存、查回（补货预警界面 storageQtyWarn 查的是同一张表）、修改、删除
 */
public class StorageQtyComplementServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void savesQueriesChangesAndDeletes() {
		StorageQtyComplement c = PubBaseServer.fresh(new StorageQtyComplement());
		c.setEntryid(1L);
		c.setStorageid(9001L);
		c.setGoodsid(9961L);
		c.setUpqty(new BigDecimal("50"));
		c.setDownqty(new BigDecimal("10"));
		c.setInputmanid(1L);
		c.setCredate(new Date());
		// The entity returned by save replaces c, since it carries the generated complementid used
		// later.
		c = PubBaseServer.save("storageQtyComplement", c);
		assertNotNull(c.getComplementid());
		List<StorageQtyComplement> back = PubBaseServer.query("storageQtyComplement", HighQuery.createHighQuery("goodsid", 9961L));
		assertEquals(1, back.size());
		assertEquals(1, PubBaseServer.query("storageQtyWarn", HighQuery.createHighQuery("goodsid", 9961L)).size());

		StorageQtyComplement changed = back.get(0);
		changed.setUpqty(new BigDecimal("80"));
		// Re-saving the queried row updates it in place; the check below reads it back by
		// complementid.
		PubBaseServer.save("storageQtyComplement", changed);
		assertEquals(0, new BigDecimal("80").compareTo(((StorageQtyComplement) PubBaseServer.query("storageQtyComplement",
				HighQuery.createHighQuery("complementid", c.getComplementid())).get(0)).getUpqty()));

		// Deletion goes through the same save request, chosen by the row's dbStatus rather than by
		// a separate command.
		changed.setDbStatus(EOTConstant.DBSTATUS_DELETE);
		// saveRequest returns the whole Courier, whose param map carries the result text, expected
		// to be "success".
		assertEquals("success", PubBaseServer.saveRequest("storageQtyComplement", changed).getParamMap().get("result"));
		assertEquals(0, PubBaseServer.query("storageQtyComplement", HighQuery.createHighQuery("goodsid", 9961L)).size());
	}
}
