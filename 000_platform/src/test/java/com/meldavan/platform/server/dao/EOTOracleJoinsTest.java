/*
 * Runs SQL rewritten by EOTOracleJoins.toAnsi on an in-memory H2 and checks the numbers an outer
 * join must give. It then checks that a condition joined by or comes back unchanged.
 */
package com.meldavan.platform.server.dao;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

/**
 * Oracle (+) 外连接改写后在 H2（MODE=Oracle）上给出外连接的结果；不认识的形状原样返回
 */
public class EOTOracleJoinsTest {

	@Test
	public void outerJoinsRunOnH2() throws Exception {
		Connection c = DriverManager.getConnection("jdbc:h2:mem:joins;MODE=Oracle");
		Statement st = c.createStatement();
		st.execute("create table a(id number, v number)");
		st.execute("create table b(id number, m number, w number)");
		st.execute("insert into a values (1, 10), (2, 20)");
		st.execute("insert into b values (1, 5, 100), (1, 6, 200)");
		// a subquery with a constant outer condition and nvl on the other side, as SettleAccountMonthService writes it
		String sql = "select count(*), sum(x.tot) from (select a.id, nvl(b.w,0)+a.v tot from a, b where a.v > 0 "
				+ "and b.id(+) = a.id and b.m(+) = 5 ) x";
		ResultSet rs = st.executeQuery(EOTOracleJoins.toAnsi(sql));
		rs.next();
		assertEquals(2, rs.getInt(1));
		// b.m(+) = 5 belongs to the join. Id 1 matches (1, 5, 100), giving 100 + 10 = 110, and id
		// 2 has no match, so nvl gives 0 + 20 = 20. That is two rows with a sum of 130; filtering
		// on m instead would drop id 2.
		assertEquals(130, rs.getInt(2));
		String or = "select * from a, b where a.id = b.id(+) or a.v = 1";
		assertEquals(or, EOTOracleJoins.toAnsi(or));
		c.close();
	}
}
