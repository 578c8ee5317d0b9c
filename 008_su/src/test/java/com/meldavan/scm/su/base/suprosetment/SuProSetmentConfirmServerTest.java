/*
 * Tests the confirm and backConfirm commands on a purchase settlement. start saves one goods row
 * in its own transaction through the settlement DAO, and its id is kept in goodsid. The test saves
 * a purchase detail line so that the settlement detail can refer to it by sudocdtlid. It then
 * saves a TEMPORARY settlement whose one line is 3 at 5, totalling 15, and confirms it to FORMAL.
 * backConfirm brings the settlement back to TEMPORARY, and a second backConfirm is refused.
 */
package com.meldavan.scm.su.base.suprosetment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.orm.hibernate4.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.SuProSetmentUsestatus;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetmentDtl;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

/**
 * 采购结算单（suProSetment 界面）"确定"后可"回退确定"回到临时状态；再次回退被拒（不是正式状态）
 */
public class SuProSetmentConfirmServerTest {

	private static Long goodsid;

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// 结算确定只读货品的特殊管理标志
		final EOTDao dao = (EOTDao) EOTTestServer.start().getContext().getBean("suProSetmentDao");
		// The transaction manager is looked up by type, and the lambda's return value becomes
		// goodsid, which is read after commit.
		goodsid = new TransactionTemplate(EOTTestServer.start().getContext().getBean(HibernateTransactionManager.class)).execute(s -> {
			Goods g = new Goods();
			g.setGoodsname("结算回退片");
			g.setGoodsunit("盒");
			g.setUsestatus(1L);
			dao.save(g);
			return g.getGoodsid();
		});
	}

	@Test
	public void confirmedSettlementCanBeUnconfirmed() {
		SuDtl bought = PubBaseServer.fresh(new SuDtl());
		bought.setSudocid(-1L);
		bought.setGoodsid(goodsid);
		bought.setGoodsqty(new BigDecimal("3"));
		bought.setUnitprice(new BigDecimal("5"));
		// The saved copy is kept so that its generated sudocdtlid can link the settlement line to
		// this purchase line.
		bought = PubBaseServer.save("suDtl", bought);
		SuProSetment set = PubBaseServer.fresh(new SuProSetment());
		set.setEntryid(1L);
		set.setUsestatus(SuProSetmentUsestatus.TEMPORARY);
		set.setSupplyid(1L);
		set.setSupplyname("回退供应商");
		SuProSetmentDtl dtl = PubBaseServer.fresh(new SuProSetmentDtl());
		dtl.setSudocdtlid(bought.getSudocdtlid());
		dtl.setGoodsid(goodsid);
		dtl.setGoodsqty(new BigDecimal("3"));
		dtl.setUnitprice(new BigDecimal("5"));
		// The line total is set by hand as 3 x 5 = 15; nothing in the test computes it.
		dtl.setTotal_line(new BigDecimal("15"));
		set = (SuProSetment) PubBaseServer.saveWithDetails("suProSetment", set, "suProSetmentDtl", "susetdocid", dtl).getUserObject();

		// Confirm is given an empty suProSetConfirms list and a null wf_name along with the
		// settlement row.
		EOTEntity confirmed = PubBaseServer.row(PubBaseServer.command("suProSetment", "confirm",
				PubBaseServer.params("suProSetConfirms", new ArrayList(), "wf_name", null), set), 0);
		assertEquals(confirmed.getEot_message(), 0, confirmed.getEot_result());
		assertEquals(SuProSetmentUsestatus.FORMAL, ((SuProSetment) confirmed).getUsestatus());

		// backConfirm gets the row returned by confirm, which already carries the FORMAL status,
		// not the original object.
		EOTEntity back = PubBaseServer.row(PubBaseServer.command("suProSetment", "backConfirm", null, confirmed), 0);
		assertEquals(back.getEot_message(), "回退确定成功", back.getEot_message());
		assertEquals(SuProSetmentUsestatus.TEMPORARY, ((SuProSetment) back).getUsestatus());

		EOTEntity again = PubBaseServer.row(PubBaseServer.command("suProSetment", "backConfirm", null, back), 0);
		// Only part of the message is matched, so any text around the "not formal status" reason
		// is allowed.
		assertTrue(again.getEot_message(), again.getEot_message().contains("不是正式状态"));
	}
}
