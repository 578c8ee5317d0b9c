/*
 * Smoke test that the queries of the three generation grids run for entry 1. Only a non-null
 * result is required, so empty grids pass.
 */
package com.meldavan.scm.zw.gensk;

import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.pub.base.PubBaseServer;

/**
 * 传票生成的三个来源表格（genSkItem、genSaAccItem、genSuAccItem 界面）按账套查询：各自的 MyBatis 语句
 * （行类自带的 SQL）在 H2 上能执行。生成传票本身要临时传票行（gencerttmp，业务核心不在本程序里）。
 */
public class GenItemsServerTest {

	@BeforeClass
	public static void start() throws Exception {
		// Starts the shared server; no data is seeded for these queries.
		PubBaseServer.start();
	}

	@Test
	public void generationGridsLoad() {
		assertNotNull(PubBaseServer.query("genSkItem", "selectGenSkItemByExample", HighQuery.createHighQuery("entryid", 1L)));
		assertNotNull(PubBaseServer.query("genSaAccItem", "selectGenSaAccItemByExample", HighQuery.createHighQuery("entryid", 1L)));
		assertNotNull(PubBaseServer.query("genSuAccItem", "selectGenSuAccItemByExample", HighQuery.createHighQuery("entryid", 1L)));
	}
}
