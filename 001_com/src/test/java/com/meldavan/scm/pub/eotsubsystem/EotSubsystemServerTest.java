/*
 * Checks subsystem parameters. A parameter is saved and queried through the screen helpers, then
 * read with the same SQL the forms use, updated, and read again. readParam sends that SQL through
 * eotSubsystem_doQueryOnClient and returns the value column of the first row, or null when no row
 * matches.
 */
package com.meldavan.scm.pub.eotsubsystem;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.pub.eotsubsystem.domain.EotSubsystem;

/**
 * 常量 · 子系统参数（eotSubsystem, EOT_SUBSYSTEM_PARAM）：保存、查回、修改；界面按 EOTForm.getSubSysParam 的 SQL 读到的值随之变化
 */
public class EotSubsystemServerTest {

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	/** 同 EOTForm.getSubSysParam：doQueryOnClient 的 SQL */
	private static Object readParam(long subsystemid, String key) {
		Map params = new HashMap();
		params.put("subsystemid", subsystemid);
		params.put("key", key);
		Courier req = new Courier();
		req.addObject("queryStringType", EOTConstant.QUERY_STRING_TYPE_SQL);
		req.addObject("queryString", "select t.value from eot_subsystem_param t where t.subsystemid = :subsystemid and t.key = :key");
		req.addObject("params", params);
		// With no domain class, the rows come back as EOTMap and are read by column name.
		req.addObject("domainClass", null);
		List rows = (List) EOTTestServer.send(req, "eotSubsystem_doQueryOnClient").getParamMap().get("entitys");
		// If several rows match, only the first is used.
		return rows.isEmpty() ? null : ((EOTMap) rows.get(0)).getString("value");
	}

	@Test
	public void savedParameterIsReadByTheScreens() {
		EotSubsystem p = new EotSubsystem();
		p.setUsestatus(0L);
		p.setSubsystemid(7L);
		p.setKey("conMargin");
		p.setValue("1");
		p.setMemo("margin control on");
		EotSubsystem saved = save("eotSubsystem", p);
		assertNotNull(saved.getSeqid());
		assertEquals(1, query("eotSubsystem", eq("subsystemid", 7L), eq("key", "conMargin")).size());
		assertEquals("1", readParam(7L, "conMargin"));

		saved.setValue("0");
		// Marks the row as modified so the save sends it as a change to the existing row; the next
		// read is then expected to return "0".
		saved.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		save("eotSubsystem", saved);
		assertEquals("0", readParam(7L, "conMargin"));
		// An unknown key yields no rows, so readParam returns null.
		assertEquals(null, readParam(7L, "noSuchKey"));
	}
}
