/*
 * Sends the electronic-code input command straight through EOTTestServer with a table name, a key
 * column, a row id and comma-separated codes. It then checks that the codes land in the shipped
 * storage-detail row. The same command returns result false for an id that has no row and for a
 * table name that is not a single table.
 */
package com.meldavan.scm.retail.base.placetoacc.service;

import static com.meldavan.scm.retail.RetailProcDb.exec;
import static com.meldavan.scm.retail.RetailProcDb.one;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.BeforeClass;
import org.junit.Test;

import com.meldavan.platform.base.communication.Courier;
import com.meldavan.platform.server.EOTTestServer;
import com.meldavan.scm.pub.base.PubBaseServer;
import com.meldavan.scm.retail.RetailProcDb;

/**
 * 门店收货界面采集电子监管码（placeToAcc_inputEcode → RetailService.pub_inputEcode）：码写到配送单保管帐细单；
 * 细单不存在、表名不合法被拒
 */
public class PlaceToAccEcodeServerTest {

	@BeforeClass
	public static void start() throws Exception {
		PubBaseServer.start();
	}

	/**
	 * docName is fixed to the detail key column; tname and docid choose the table and the row.
	 */
	private static Courier input(String tname, Long docid, String codes) {
		Courier req = new Courier();
		req.addObject("tname", tname);
		req.addObject("docName", "placesupplydtlstid");
		req.addObject("docid", docid);
		req.addObject("codes", codes);
		return EOTTestServer.send(req, "placeToAcc_inputEcode");
	}

	@Test
	public void codesAreStoredOnTheShippedRowUnknownRowsAreRefused() throws Exception {
		long b = RetailProcDb.base();
		try (Connection c = RetailProcDb.open()) {
			// Only row b is inserted, so b+1 matches nothing.
			exec(c, "insert into gpcs_placesupplydtl_st (placesupplydtlstid, placesupplydtlid, goodsqty) values (?, ?, 2)", b, b);
			c.commit();
		}
		Courier resp = input("gpcs_placesupplydtl_st", b, "81000001,81000002");
		// Success is reported as Boolean.TRUE under "result", with the message used as the failure
		// text.
		assertEquals(String.valueOf(resp.getParamMap().get("message")), Boolean.TRUE, resp.getParamMap().get("result"));
		try (Connection c = RetailProcDb.open()) {
			// The code list is stored exactly as sent, commas included.
			assertEquals("81000001,81000002", one(c, "select ecode from gpcs_placesupplydtl_st where placesupplydtlstid = ?", b));
		}
		resp = input("gpcs_placesupplydtl_st", b + 1, "81000003");
		assertEquals(Boolean.FALSE, resp.getParamMap().get("result"));
		assertTrue((String) resp.getParamMap().get("message"), ((String) resp.getParamMap().get("message")).contains("没有找到"));
		// A name with an alias and a second table is refused.
		resp = input("gpcs_placesupplydtl_st t, pub_goods", b, "81000003");
		assertEquals(Boolean.FALSE, resp.getParamMap().get("result"));
	}
}
