/*
 * Saves one box record through the packRecord screen requests and reads it back through the
 * MyBatis query the table uses, given by mapper namespace and query id. It also checks that the
 * details query for that box returns nothing.
 */
package com.meldavan.scm.tr.base.packrecord;

import static com.meldavan.scm.ScreenRequests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.scm.ScreenRequests;
import com.meldavan.scm.tr.base.packrecord.domain.PackRecord;

/**
 * 仓库 · 装箱记录（packRecord，MyBatis 查询的表格）：记一张装箱单，按表格的 namespace/queryId 查回；明细（packRecDtl）按箱单查询
 */
public class PackRecordServerTest {

	/**
	 * Mapper namespace passed with each queryId, so query runs the named MyBatis statement instead
	 * of the generic entity query.
	 */
	private static final String NS = "com.meldavan.scm.mybatis.PubMapper";

	@BeforeClass
	public static void start() throws Exception {
		ScreenRequests.startAndLogin();
	}

	@Test
	public void savesAndQueriesBoxRecords() {
		PackRecord box = new PackRecord();
		box.setUsestatus(0L);
		box.setBoxno("BOX-1");
		box.setBoxmanid(1L);
		box.setBoxdate(new Date());
		box.setNum(2L);
		PackRecord saved = save("packRecord", box);
		assertNotNull(saved.getBoxdocid());

		// Filtered by the fixed box number BOX-1; exactly one row with the saved boxdocid is
		// expected.
		List rows = query("packRecord", NS, "selectPackRecordByExample", eq("boxno", "BOX-1"));
		assertEquals(1, rows.size());
		assertEquals(saved.getBoxdocid(), ((PackRecord) rows.get(0)).getBoxdocid());
		// No packRecDtl rows were saved, so the details query for this box must be empty.
		assertTrue(query("packRecDtl", NS, "selectPackRecDtlByExample", eq("boxdocid", saved.getBoxdocid())).isEmpty());
	}
}
