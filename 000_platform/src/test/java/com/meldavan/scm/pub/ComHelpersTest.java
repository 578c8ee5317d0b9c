/*
 * Unit checks on helpers that need no server. They cover two PubService calculations on BigDecimal
 * inputs and the Java type DBColumn gives for a column. They also cover the property-list rewrite
 * of ReadEntityPropertiesUtil and FileUtil's answers when an upgrade folder or file does not
 * exist.
 */
package com.meldavan.scm.pub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.util.FileUtil;
import com.meldavan.scm.pub.util.codeutil.DBColumn;
import com.meldavan.scm.pub.util.codeutil.ReadEntityPropertiesUtil;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The small helpers written for 001_com: unit flag and profit of PubService, the code generator's
 * column type and property list, and the upgrade-script reader.
 */
public class ComHelpersTest {

	/**
	 * getDao returns null, so the service can be created without a database.
	 */
	private final PubService service = new PubService() {
		public EOTDao getDao() {
			return null;
		}
	};

	@Test
	public void pubServiceCalculations() {
		// The two calls differ only in 24 versus 25 and must give 1 and 2 respectively.
		assertEquals(Long.valueOf(1L), service.checkGoodsunitflag(new BigDecimal("24"), new BigDecimal("12")));
		assertEquals(Long.valueOf(2L), service.checkGoodsunitflag(new BigDecimal("25"), new BigDecimal("12")));
		assertEquals(0, new BigDecimal("6").compareTo(
				service.getExamprofit(new BigDecimal("10"), new BigDecimal("12"), new BigDecimal("3"))));
	}

	@Test
	public void codeGeneratorHelpers() {
		assertEquals("Long", new DBColumn("A", "NUMBER", 22, 18, 0, "N").getDBType());
		assertEquals("BigDecimal", new DBColumn("A", "NUMBER", 22, 16, 2, "Y").getDBType());
		assertEquals("Date", new DBColumn("A", "DATE", 7, 0, 0, "Y").getDBType());
		String props = "{\"memo\",\"employee.employeeId\",\"employee.employeeName\",\"recordid\"}";
		String out = ReadEntityPropertiesUtil.replaceProperties(new StringBuffer(props)).toString();
		// Dotted paths become their last part in lower case, and plain names stay as they are.
		// substring(1) skips the first character of the output.
		assertEquals("\"memo\",\"employeeid\",\"employeename\",\"recordid\"", out.substring(1));
	}

	@Test
	public void upgradeScriptsAbsent() {
		assertEquals(0, FileUtil.getMaxVersion("com/meldavan/sqlfile/no-such-folder/"));
		assertNull(FileUtil.read("com/meldavan/sqlfile/no-such-file.sql"));
	}
}
