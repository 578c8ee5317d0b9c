/*
 * Tests the persistence mapping and request bookkeeping of EOTEntity through the EOTTest entity,
 * using an in-memory H2 database in Oracle mode. It then checks the row-map, date, Chinese money
 * and MD5 helpers against fixed inputs.
 */
package com.meldavan.platform.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.cfg.Configuration;
import org.hibernate.jdbc.ReturningWork;
import org.junit.Test;

import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.TransChineseMoneyUtil;
import com.meldavan.platform.util.code.MD5Util;
import com.meldavan.scm.demo.domain.EOTTest;

/**
 * EOTEntity mapping and bookkeeping, and the row/date/money helpers.
 */
public class EOTEntityTest {

	@Test
	public void baseMapsWorkflowColumnsOnlyAndBookkeepingTravels() throws Exception {
		// The schema is created from the annotations, so the column check below sees exactly what
		// the entity maps.
		Configuration cfg = new Configuration().addAnnotatedClass(EOTTest.class)
				.setProperty("hibernate.dialect", "com.meldavan.platform.server.EOTOracleH2Dialect")
				.setProperty("hibernate.connection.driver_class", "org.h2.Driver")
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:eotentity;MODE=Oracle;DB_CLOSE_DELAY=-1")
				.setProperty("hibernate.hbm2ddl.auto", "create");
		SessionFactory sf = cfg.buildSessionFactory(new StandardServiceRegistryBuilder().applySettings(cfg.getProperties()).build());
		try {
			Session s = sf.openSession();
			s.beginTransaction();
			EOTTest t = new EOTTest();
			t.setTestname("a");
			t.setWf_status(EOTConstant.WF_STATUS_EXECUTING);
			t.setProcessInstanceId("42");
			// The row index is set before saving so that the reload can show it was not stored.
			t.setEot_tmpid(7);
			s.save(t);
			s.getTransaction().commit();
			s.close();

			s = sf.openSession();
			// The parameter 1L has to equal WF_STATUS_EXECUTING for the saved row to be found.
			List<EOTTest> l = s.createQuery("from EOTTest o where o.wf_status=:w").setParameter("w", 1L).list();
			assertEquals(1, l.size());
			assertEquals("42", l.get(0).getProcessInstanceId());
			// eotstatus was never set, so reading NEW back means the entity's default value was
			// written.
			assertEquals(EOTConstant.EOTSTATUS_NEW, l.get(0).getEotstatus());
			// The bookkeeping row index is not persisted and comes back as 0.
			assertEquals(0L, l.get(0).getEot_tmpid());
			Set<String> cols = s.doReturningWork(new ReturningWork<Set<String>>() {
				public Set<String> execute(Connection c) throws java.sql.SQLException {
					Set<String> r = new HashSet<String>();
					// Reads the column names of EOT_TEST_DOC from JDBC metadata, in the upper case
					// H2 uses for unquoted names.
					ResultSet rs = c.getMetaData().getColumns(null, null, "EOT_TEST_DOC", null);
					while (rs.next()) {
						r.add(rs.getString("COLUMN_NAME"));
					}
					return r;
				}
			});
			s.close();
			assertTrue(cols.containsAll(java.util.Arrays.asList("EOTSTATUS", "PROCESSINSTANCEID", "WF_STATUS")));
			// The bookkeeping fields (db status, row index and child lists) must stay unmapped.
			assertFalse(cols.contains("DBSTATUS") || cols.contains("EOT_TMPID") || cols.contains("CHILDS"));
		} finally {
			sf.close();
		}

		// bookkeeping goes with the serialized copy; the reply carries the request's row index
		EOTTest req = new EOTTest();
		req.setEot_tmpid(5);
		req.setDbStatus(EOTConstant.DBSTATUS_MODIFIED);
		req.getChilds().put("eOTTestDtl", new java.util.ArrayList());
		// The serialized copy must carry the row index and the child map with it.
		EOTTest copy = (EOTTest) req.deepClone();
		assertNotSame(req, copy);
		assertEquals(5L, copy.getEot_tmpid());
		assertTrue(copy.getChilds().containsKey("eOTTestDtl"));
		EOTTest reply = new EOTTest();
		reply.setFaildMsg("x");
		// resetEOTParams copies the request's row index onto the reply and marks it saved; with a
		// failure message set, the result code comes out as -1.
		reply.resetEOTParams(copy);
		assertEquals(5L, reply.getEot_tmpid());
		assertEquals(EOTConstant.DBSTATUS_SAVED.intValue(), reply.getDbStatus());
		assertEquals(-1, reply.getEot_result());
	}

	@Test
	public void helpersConvert() throws Exception {
		EOTMap row = new EOTMap();
		row.put("GOODSID", new BigDecimal("12"));
		row.put("CREDATE", java.sql.Timestamp.valueOf("2024-03-01 10:00:00"));
		// Lookups ignore key case and convert the stored BigDecimal to Long, String or int as
		// requested; a missing key gives null.
		assertEquals(Long.valueOf(12), row.getLong("goodsid"));
		assertEquals("12", row.getString("goodsid"));
		assertEquals(12, row.getInt("GoodsId"));
		assertEquals("2024-03-01", DateHelper.dateToDayString(row.getDate("credate")));
		assertEquals(null, row.getLong("missing"));

		// A lot date string survives the round trip to a date and back, even for a leap day.
		assertEquals("20240229", DateHelper.LotdateToString(DateHelper.getLotFormatDate(DateHelper.stringToLotDate("20240229"))));
		// Adding a year to a leap day clamps to the last day of February.
		assertEquals("20250228", DateHelper.addYears("20240229", 1));
		// Day arithmetic carries across the end of a leap-year February.
		assertEquals("2024-03-05", DateHelper.addToOnedays("2024-02-28", 6));
		// compare_date returns 1 when the first date is the later one.
		assertEquals(1, DateHelper.compare_date("2024-03-02", "2024-03-01"));

		assertEquals("壹仟贰佰叁拾肆元伍角陆分", TransChineseMoneyUtil.getChineseMoney("1234.56"));
		// Skipped places are read as a single 零, and a whole-yuan amount ends in 整.
		assertEquals("壹拾万零壹拾元整", TransChineseMoneyUtil.getChineseMoney("100010"));
		// Pins MD5Util's output for a fixed input to a known digest string.
		assertEquals("21232F297A57A5A743894A0E4A801FC3", MD5Util.MD5("admin"));
	}
}
