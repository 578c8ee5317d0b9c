/*
 * Exercises the automatic print point form and the print station requests. A point is saved and
 * queried back. The station then asks getSqlResults for the ids of rows matching a SQL rule and
 * expects only the saved point's id. It also asks getPrintTemplets for a plan name that matches
 * nothing and gets success with an empty list. Leaving out the table name makes getSqlResults
 * report failure.
 */
package com.meldavan.scm.pub.print.autoprint;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.print.autoprint.domain.AutoPrint;

/**
 * 打印 · 自动打印点（autoPrint）：保存打印点、查回；打印站（PrintOrderThread）取待打印单据的 id 串和打印方案；
 * 没给表名时取数失败
 */
public class AutoPrintServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 PrintOrderThread.sendRequest：参数放在请求顶层（含 commandId），请求 autoPrint_<commandId> */
	private static Map station(String commandId, Map params) {
		Courier req = new Courier();
		req.getParamMap().putAll(params);
		req.getParamMap().put("commandId", commandId);
		return EOTTestServer.send(req, "autoPrint_" + commandId).getParamMap();
	}

	@Test
	public void savesPointAndStationFetchesWhatToPrint() {
		AutoPrint point = new AutoPrint();
		point.setUsestatus(0L);
		point.setEntryid(1L);
		point.setPrintpoint("station A");
		AutoPrint saved = save("autoPrint", point);
		assertNotNull(saved.getPrintpointid());
		List rows = query("autoPrint", eq("printpoint", "station A"));
		assertEquals(1, rows.size());

		Map params = new HashMap();
		params.put("tablename", "pub_printpoint");
		params.put("incolname", "printpointid");
		// The rule selects the saved point by name, and incolname names the column whose values
		// make up the result.
		params.put("sqlrules", "1=1 and printpoint = 'station A'");
		Map resp = station("getSqlResults", params);
		assertEquals("success", resp.get("result"));
		// With exactly one matching row, the result string is just that id.
		assertEquals(String.valueOf(saved.getPrintpointid()), resp.get("sqlresults"));

		params = new HashMap();
		params.put("printTemplets", "no such plan");
		resp = station("getPrintTemplets", params);
		// The message is the assertion text, so a server-side failure is reported with its reason.
		assertEquals(String.valueOf(resp.get("message")), "success", resp.get("result"));
		assertTrue(((List) resp.get("entitys")).isEmpty());
	}

	@Test
	public void fetchWithoutTableFails() {
		Map params = new HashMap();
		params.put("incolname", "printpointid");
		// Same request as the first test except for the missing tablename, which is enough for a
		// failed result.
		params.put("sqlrules", "1=1");
		assertEquals("failed", station("getSqlResults", params).get("result"));
	}
}
