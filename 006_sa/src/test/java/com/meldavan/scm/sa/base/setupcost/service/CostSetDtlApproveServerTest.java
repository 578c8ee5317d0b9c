/*
 * Drives costSetDtlApprove only through PubBaseServer. It saves an area salesman, then a
 * CostSetDtl with usestatus 1 linked to him, and sends changeUsestatus with type confirm twice.
 * The first call must report success and return the row at usestatus 2. The second call, given
 * that returned row, must fail with -1 and the repeat-confirmation message.
 */
package com.meldavan.scm.sa.base.setupcost.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

/**
 * 设置费用细单审批（costSetDtlApprove 界面，服务同 costSetDtl）：保存一条临时设定，"确定"（changeUsestatus type confirm）
 * 后为正式；再确定被拒
 */
public class CostSetDtlApproveServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	@Test
	public void confirmsOnceThenRefuses() {
		AreaSaler saler = PubBaseServer.fresh(new AreaSaler());
		saler.setEntryid(1L);
		saler.setArea(9L);
		saler.setSalername("审批业务员");
		// The saved copy returned here carries the generated areasalerid that the cost setting is
		// linked to.
		saler = PubBaseServer.save("areaSaler", saler);

		CostSetDtl set = PubBaseServer.fresh(new CostSetDtl());
		set.setUsestatus(1L);
		set.setAreasalerid(saler.getAreasalerid());
		set.setCostname(990201L);
		set.setDiscount(BigDecimal.ONE);
		set.setStardate(new Date());
		set = PubBaseServer.save("costSetDtlApprove", set);

		// The top-level result and message come from the Courier's param map, while the per-row
		// outcome is read from row 0 below.
		Courier resp = PubBaseServer.command("costSetDtlApprove", "changeUsestatus", PubBaseServer.params("type", "confirm"), set);
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));
		CostSetDtl back = (CostSetDtl) PubBaseServer.row(resp, 0);
		assertEquals(0, back.getEot_result());
		assertEquals(Long.valueOf(2), back.getUsestatus());

		// back is the row returned by the first confirm, so this request already carries usestatus
		// 2.
		resp = PubBaseServer.command("costSetDtlApprove", "changeUsestatus", PubBaseServer.params("type", "confirm"), back);
		back = (CostSetDtl) PubBaseServer.row(resp, 0);
		assertEquals(-1, back.getEot_result());
		assertTrue(back.getEot_message(), back.getEot_message().contains("已确定不能重复操作"));
	}
}
