/*
 * Hibernate DAO registered as toZwConfigDao for ToZwConfig; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for ToZwConfigService, which asks for it by
 * name.
 */
package com.meldavan.scm.zw.tozwconfig.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.tozwconfig.domain.ToZwConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("toZwConfigDao")
public class ToZwConfigDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ToZwConfigDao.class);

	@Override
	public Class getEntityClass() {
		return ToZwConfig.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
