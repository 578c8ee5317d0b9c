/*
 * Saves an unqualified-goods record, reads it back by account set and id through a named MyBatis
 * query, and confirms it. Confirm is expected to set appflag 1 and approver 1 and leave the reason
 * unchanged; a confirm on an id with no record must report failure.
 */
package com.meldavan.scm.gsp.base.unqualigoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.pub.base.PubBaseServer;

/**
 * 不合格品（unqualiGoods 界面）：不合格品记录保存、按账套查回（MyBatis 查询）、审核（appflag 1，审核人为登录人）；
 * 审核不存在的记录的出错
 */
public class UnqualiGoodsServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void savesQueriesAndConfirms() {
		UnqualiGoods u = PubBaseServer.fresh(new UnqualiGoods());
		u.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		u.setEntryid(1L);
		u.setGoodsid(9901L);
		u.setGoodsqty(new BigDecimal("3"));
		u.setReason("破损");
		u.setInputmanid(1L);
		u.setCredate(new Date());
		// save returns the stored record, which carries the generated unqualifyid that the query
		// below uses.
		u = PubBaseServer.save("unqualiGoods", u);
		assertNotNull(u.getUnqualifyid());
		List<UnqualiGoods> back = PubBaseServer.query("unqualiGoods", "selectUnqualiGoodsByExample", HighQuery.createHighQuery("entryid", 1L),
				HighQuery.createHighQuery("unqualifyid", u.getUnqualifyid()));
		assertEquals(1, back.size());
		assertEquals("破损", back.get(0).getReason());

		// Confirm is sent with the queried copy; the row that comes back is the updated record,
		// with 成功 as its message.
		UnqualiGoods done = (UnqualiGoods) PubBaseServer.row(PubBaseServer.command("unqualiGoods", "confirm", null, back.get(0)), 0);
		assertEquals("成功", done.getEot_message());
		assertEquals(Long.valueOf(1), done.getAppflag());
		assertEquals(Long.valueOf(1), done.getAppmanid());
		assertEquals("破损", done.getReason());
	}

	@Test
	public void reportsConfirmingAMissingRecord() {
		UnqualiGoods ghost = PubBaseServer.fresh(new UnqualiGoods());
		// No record has id -1; only the 失败 prefix is checked, so any detail after it may vary.
		ghost.setUnqualifyid(-1L);
		Courier resp = PubBaseServer.command("unqualiGoods", "confirm", null, ghost);
		assertTrue(PubBaseServer.row(resp, 0).getEot_message().startsWith("失败"));
	}
}
