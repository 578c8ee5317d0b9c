package com.meldavan.platform.server;

import java.sql.Types;

import org.hibernate.dialect.Oracle10gDialect;
import org.hibernate.type.StandardBasicTypes;

/**
 * Oracle 方言用于 Oracle 模式的 H2：只把序列查询改为读 information_schema.sequences（H2 没有 ALL_SEQUENCES）；
 * 原生 SQL 里 "'' dtlid"、"null x" 这类列在 H2 是 NULL 类型（Oracle 给 VARCHAR2），按字符串读；
 * 日期相减的 INTERVAL 列按天数读（EOTIntervalDaysType）
 */
public class EOTOracleH2Dialect extends Oracle10gDialect {

	public EOTOracleH2Dialect() {
		registerHibernateType(Types.NULL, StandardBasicTypes.STRING.getName());
		// 日期相减在 H2 是 INTERVAL（OTHER），按 Oracle 给天数
		registerHibernateType(Types.OTHER, "com.meldavan.platform.server.db.EOTIntervalDaysType");
	}

	@Override
	public String getQuerySequencesString() {
		return "select sequence_name from information_schema.sequences";
	}
}
