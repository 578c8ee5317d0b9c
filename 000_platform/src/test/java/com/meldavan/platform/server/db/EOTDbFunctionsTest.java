/*
 * Loads db/schema.sql from the classpath and runs every statement twice on an in-memory H2 in
 * Oracle mode, which proves the script can be rerun. It then calls to_number, date subtraction,
 * substrb and wm_concat, and compares the results.
 */
package com.meldavan.platform.server.db;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Scanner;

import org.junit.Test;

/**
 * db/schema.sql runs twice on an H2 in Oracle mode, and the Oracle functions it adds answer as the
 * code's SQL expects.
 */
public class EOTDbFunctionsTest {

	@Test
	public void schemaRerunsAndOracleFunctionsWork() throws Exception {
		try (Connection conn = DriverManager.getConnection(
				"jdbc:h2:mem:dbfunctions;MODE=Oracle;NON_KEYWORDS=KEY,MONTH,VALUE,YEAR", "sa", "");
				Statement st = conn.createStatement()) {
			for (int i = 0; i < 2; i++) {
				for (String sql : script("/db/schema.sql")) {
					if (sql.trim().length() > 0) {
						st.execute(sql);
					}
				}
			}
			st.execute("create table t (id number(10), d date)");
			// The two timestamps are one day and twelve hours apart, so to_number(max(d) - min(d))
			// is expected to be 1.5.
			st.execute("insert into t values (1, timestamp '2024-01-01 00:00:00'), (2, timestamp '2024-01-02 12:00:00')");
			try (ResultSet rs = st.executeQuery("select to_number('12.5'), to_number(max(d) - min(d)), "
					+ "substrb('ab中文', 2, 4), wm_concat(id) from t")) {
				rs.next();
				assertEquals(new BigDecimal("12.5"), rs.getBigDecimal(1));
				assertEquals(0, new BigDecimal("1.5").compareTo(rs.getBigDecimal(2)));
				// The expected "b中" is four UTF-8 bytes starting at the second byte: one byte for
				// b and three for 中.
				assertEquals("b中", rs.getString(3));
				assertEquals("1,2", rs.getString(4));
			}
		}
	}

	private static String[] script(String resource) {
		try (InputStream in = EOTDbFunctionsTest.class.getResourceAsStream(resource);
				Scanner sc = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
			String text = sc.hasNext() ? sc.next() : "";
			// Lines starting with -- are removed first, then the text is split at lines holding
			// only ;;. Blank pieces are skipped by the caller. A missing resource fails in the
			// Scanner and is reported as an IllegalStateException naming the resource.
			return text.replaceAll("(?m)^\\s*--.*$", "").split("(?m)^\\s*;;\\s*$");
		} catch (Exception e) {
			throw new IllegalStateException(resource, e);
		}
	}
}
