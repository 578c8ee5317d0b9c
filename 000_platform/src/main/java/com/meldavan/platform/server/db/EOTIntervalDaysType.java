/*
 * Reads one native-SQL column of JDBC type OTHER and turns an H2 interval into a day count the way
 * Oracle reads date minus date: the interval's text goes through EOTDbFunctions.toNumber, so 1 day
 * 12 hours gives 1.5. Any other value, null included, comes back as read. Values are handled as
 * immutable, so copying, caching and merging hand back the same object.
 */
package com.meldavan.platform.server.db;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import org.hibernate.HibernateException;
import org.hibernate.engine.spi.SessionImplementor;
import org.hibernate.usertype.UserType;

/**
 * 原生 SQL 结果里 H2 的 INTERVAL 列（日期相减，JDBC 类型 OTHER）按 Oracle 的读法给天数（BigDecimal，含一天的小数），
 * 如 trunc(sysdate) - trunc(a.owedate) owedays；其他 OTHER 值原样返回。由 EOTOracleH2Dialect 登记。
 */
public class EOTIntervalDaysType implements UserType {

	public int[] sqlTypes() {
		return new int[] { Types.OTHER };
	}

	public Class returnedClass() {
		return Object.class;
	}

	public boolean equals(Object x, Object y) {
		return x == null ? y == null : x.equals(y);
	}

	public int hashCode(Object x) {
		return x == null ? 0 : x.hashCode();
	}

	/**
	 * Only names[0] is read, since sqlTypes declares a single column.
	 */
	public Object nullSafeGet(ResultSet rs, String[] names, SessionImplementor session, Object owner) throws SQLException {
		Object value = rs.getObject(names[0]);
		if (value instanceof org.h2.api.Interval) {
			BigDecimal days = EOTDbFunctions.toNumber(value.toString());
			return days;
		}
		return value;
	}

	public void nullSafeSet(PreparedStatement st, Object value, int index, SessionImplementor session) throws SQLException {
		st.setObject(index, value);
	}

	public Object deepCopy(Object value) {
		return value;
	}

	public boolean isMutable() {
		return false;
	}

	public Serializable disassemble(Object value) {
		return (Serializable) value;
	}

	public Object assemble(Serializable cached, Object owner) {
		return cached;
	}

	public Object replace(Object original, Object target, Object owner) throws HibernateException {
		return original;
	}
}
