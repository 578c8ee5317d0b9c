/*
 * JDBC helpers shared by the retail tests: each helper runs one statement on a connection from
 * open, binding the arguments in order to the ? markers, and base picks ids for a test's own rows.
 */
package com.meldavan.scm.retail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import com.meldavan.platform.server.EOTTestServer;

/**
 * 零售存储过程测试共用：直接连测试服务端的内存库（准备数据、按调用方的写法调过程、查结果），每个测试一个事务、最后回滚
 */
public class RetailProcDb {

	/** a connection of the test server's own data source */
	public static Connection open() throws Exception {
		Connection c = EOTTestServer.start().getContext().getBean(DataSource.class).getConnection();
		// Writes stay invisible to the server's own connections until the caller commits.
		c.setAutoCommit(false);
		return c;
	}

	/** ids of a test's own rows: far above the sequences, different per call */
	public static long base() {
		// Microseconds modulo 100000000 are added to 800000000, so ids fall between 800000000 and
		// 899999999.
		return 800000000L + (System.nanoTime() / 1000 % 100000000L);
	}

	public static int exec(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			return ps.executeUpdate();
		}
	}

	public static Object one(Connection c, String sql, Object... args) throws SQLException {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			try (ResultSet rs = ps.executeQuery()) {
				// Only the first column of the first row is read; no row and a SQL NULL both give
				// null.
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	public static BigDecimal num(Connection c, String sql, Object... args) throws SQLException {
		Object v = one(c, sql, args);
		// Trailing zeros are stripped so that 3.00 equals new BigDecimal(3); note that 100 becomes
		// 1E+2.
		return v == null ? null : new BigDecimal(v.toString()).stripTrailingZeros();
	}

	/** the message of the error the statement raises (null when it runs) */
	public static String error(Connection c, String sql, Object... args) {
		try (PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++)
				ps.setObject(i + 1, args[i]);
			ps.execute();
			return null;
		} catch (SQLException e) {
			return e.getMessage();
		}
	}
}
