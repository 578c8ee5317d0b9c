package com.meldavan.platform.server;

import org.hibernate.dialect.Oracle10gDialect;

/**
 * Oracle 方言用于 Oracle 模式的 H2：只把序列查询改为读 information_schema.sequences（H2 没有 ALL_SEQUENCES）
 */
public class EOTOracleH2Dialect extends Oracle10gDialect {

	@Override
	public String getQuerySequencesString() {
		return "select sequence_name from information_schema.sequences";
	}
}
