/*
 * Checks that a conversion config and its detail rows save, load and delete through the generic
 * save command. Two details are stored with the master and read back by docid. One is then marked
 * deleted and saved with the master again, which leaves one.
 */
package com.meldavan.scm.zw.tozwconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfigDtl;

/**
 * 转财务配置（toZwConfig 界面，没有自己的 Action：通用命令）：账套配置连同传票类型明细一次保存、查回、删除一条明细
 */
public class ToZwConfigServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/** ToZwConfigTableForm's save: master + child form toZwConfigDtl keyed by docid */
	private static Courier saveWithDetails(ToZwConfig doc, ToZwConfigDtl... dtls) {
		// Details are linked to the master through docid.
		return EOTTestSave.save("toZwConfig", doc, "toZwConfigDtl", "docid", dtls);
	}

	private static ToZwConfigDtl dtl(String sign) {
		ToZwConfigDtl d = PubBaseServer.fresh(new ToZwConfigDtl());
		d.setCsign(sign);
		return d;
	}

	@Test
	public void savesConfigWithDetailsQueriesAndDeletesADetail() {
		ToZwConfig doc = PubBaseServer.fresh(new ToZwConfig());
		doc.setUsestatus(EOTConstant.USESTATUS_INITIAL);
		doc.setEntryid(1L);
		doc.setAcccode("001");
		doc.setAccname("转财务账套");
		doc.setAccyear(2026L);
		Courier resp = saveWithDetails(doc, dtl("记"), dtl("转"));
		// The server's message is the assertion text, so a failed save shows why.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), "success", resp.getParamMap().get("result"));

		// The lookup by acccode 001 expects exactly one config with that code in the database.
		List<ToZwConfig> docs = PubBaseServer.query("toZwConfig", HighQuery.createHighQuery("acccode", "001"));
		assertEquals(1, docs.size());
		Long docid = docs.get(0).getDocid();
		assertNotNull(docid);
		List<ToZwConfigDtl> lines = PubBaseServer.query("toZwConfigDtl", "selectToZwConfigDtlByExample", HighQuery.createHighQuery("docid", docid));
		assertEquals(2, lines.size());

		ToZwConfigDtl gone = lines.get(0);
		// Only the detail marked DBSTATUS_DELETE goes with the master; the other detail is not
		// sent and survives, leaving one.
		gone.setDbStatus(EOTConstant.DBSTATUS_DELETE);
		Courier del = saveWithDetails(docs.get(0), gone);
		assertEquals(String.valueOf(del.getParamMap().get("message")), "success", del.getParamMap().get("result"));
		assertEquals(1, PubBaseServer.query("toZwConfigDtl", HighQuery.createHighQuery("docid", docid)).size());
	}
}
