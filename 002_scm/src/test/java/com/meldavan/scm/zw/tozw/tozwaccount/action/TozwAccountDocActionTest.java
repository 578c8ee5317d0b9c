/*
 * Tests exporting accounting vouchers to a file. start makes sure entry 1 has a conversion config,
 * and voucher saves a voucher with the given number of lines. The test exports three vouchers at
 * once and then one alone. Each two-line voucher adds two lines, so two good vouchers plus the
 * header make five lines; the voucher with no lines is counted as a failure and left out of the
 * file.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.EOTTestSave;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDtl;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;

/**
 * 会计凭证（tozwAccountDoc）多张"导出用友数据"（exportYYs）：导出的凭证合成一个文件（一行表头，再依次为各凭证分录），
 * 放在服务端文件夹 用友凭证 下；没有细单的凭证记失败并跳过
 */
public class TozwAccountDocActionTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
		// The config is created only when entry 1 has none, so repeated runs do not add another
		// one.
		if (PubBaseServer.query("toZwConfig", HighQuery.createHighQuery("entryid", 1L)).isEmpty()) {
			ToZwConfig config = PubBaseServer.fresh(new ToZwConfig());
			config.setUsestatus(EOTConstant.USESTATUS_INITIAL);
			config.setEntryid(1L);
			config.setAcccode("R01");
			config.setAccname("转财务账套");
			config.setAccyear(2026L);
			PubBaseServer.save("toZwConfig", config);
		}
	}

	private static TozwAccountDoc voucher(int lines) {
		TozwAccountDoc doc = PubBaseServer.fresh(new TozwAccountDoc());
		doc.setEntryid(1L);
		doc.setInputmanid(1L);
		doc.setUsestatus(1L);
		doc.setTozwdate(new Date());
		TozwAccountDtl[] dtls = new TozwAccountDtl[lines];
		for (int i = 0; i < lines; i++) {
			dtls[i] = PubBaseServer.fresh(new TozwAccountDtl());
			dtls[i].setSummary("分录" + i);
			dtls[i].setKmno("1122");
			dtls[i].setDebitmoney(new BigDecimal(i == 0 ? "100" : "0"));
			dtls[i].setLendermoney(new BigDecimal(i == 0 ? "0" : "100"));
			dtls[i].setDebitqty(BigDecimal.ZERO);
			dtls[i].setLenderqty(BigDecimal.ZERO);
		}
		// Returns the saved master, so its generated accountid can be checked in the file.
		return EOTTestSave.master(EOTTestSave.save("tozwAccountDoc", doc, "tozwAccountDtl", "accountid", dtls));
	}

	@Test
	public void vouchersGoIntoOneFile() throws Exception {
		TozwAccountDoc a = voucher(2), b = voucher(2), empty = voucher(0);
		Courier resp = PubBaseServer.command("tozwAccountDoc", "exportYYs", PubBaseServer.params(), a, b, empty);
		// Two vouchers exported and one refused for having no lines.
		assertEquals("成功【2】条，失败【1】条！没有细单，不能导出", resp.getParamMap().get("message"));
		String fileName = (String) resp.getParamMap().get("fileName");
		// The file sits under eot.data.dir/files in the export folder and is named by fileName
		// from the reply.
		File file = new File(new File(new File(System.getProperty("eot.data.dir"), "files"), "用友凭证"), fileName);
		List<String> lines = Files.readAllLines(file.toPath(), Charset.defaultCharset());
		// One header line plus two lines each for a and b.
		assertEquals(5, lines.size());
		assertTrue(lines.get(0), lines.get(0).startsWith("\"凭证输出\",\"V800\""));
		assertTrue(lines.get(1), lines.get(1).contains("\"" + a.getAccountid() + "\""));
		assertTrue(lines.get(4), lines.get(4).contains("\"" + b.getAccountid() + "\""));
		// The exported voucher comes back with exportflag 1.
		assertEquals(Long.valueOf(1), ((TozwAccountDoc) PubBaseServer.row(resp, 0)).getExportflag());

		// one voucher selected: the screen sends exportYY and downloads the file named in fileName
		TozwAccountDoc one = voucher(2);
		resp = PubBaseServer.command("tozwAccountDoc", "exportYY", PubBaseServer.params(), one);
		file = new File(file.getParentFile(), (String) resp.getParamMap().get("fileName"));
		// A single voucher gives the header plus its two lines.
		assertEquals(3, Files.readAllLines(file.toPath(), Charset.defaultCharset()).size());
	}
}
