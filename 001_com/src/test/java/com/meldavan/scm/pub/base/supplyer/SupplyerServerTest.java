package com.meldavan.scm.pub.base.supplyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

/**
 * 供应商：供应商（supplyer 界面）保存、查回、确认；确认后拿旧状态的记录再保存的出错
 */
public class SupplyerServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** as SupplyerTableForm.beforeNew (GSP control off), with the fields the user fills */
	private static Supplyer newSupplyer(String name) {
		Supplyer s = PubBaseServer.fresh(new Supplyer());
		s.setUsestatus(0L);
		s.setInitflag(0L);
		s.setGspflag(0L);
		s.setSupplyopcode(name);
		s.setSupplyname(name);
		return PubBaseServer.save("supplyer", s);
	}

	@Test
	public void savesQueriesAndConfirms() {
		Supplyer saved = newSupplyer("供应商甲");
		assertNotNull(saved.getSupplyid());
		List back = PubBaseServer.query("supplyer", "selectSupplyerByExample", HighQuery.createHighQuery("supplyname", "供应商甲"));
		assertEquals(1, back.size());

		Courier resp = PubBaseServer.command("supplyer", "confirm", null, saved);
		assertEquals(String.valueOf(PubBaseServer.row(resp, 0).getEot_message()), "success", resp.getParamMap().get("result"));
		assertEquals(Long.valueOf(1), ((Supplyer) PubBaseServer.row(resp, 0)).getUsestatus());
	}

	@Test
	public void refusesSavingAStaleCopyAfterConfirm() {
		Supplyer saved = newSupplyer("供应商乙");
		assertEquals("success", PubBaseServer.command("supplyer", "confirm", null, saved).getParamMap().get("result"));
		saved.setSupplymemo("旧的副本");
		Courier resp = PubBaseServer.saveRequest("supplyer", saved);
		assertEquals("failed", resp.getParamMap().get("result"));
		assertEquals("总单状态和数据库不匹配，请刷新后再操作！", resp.getParamMap().get("message"));
	}
}
