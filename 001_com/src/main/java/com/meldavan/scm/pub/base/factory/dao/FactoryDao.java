/*
 * Hibernate DAO registered as factoryDao for Factory; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for FactoryService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.factory.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.factory.domain.Factory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("factoryDao")
public class FactoryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FactoryDao.class);

	@Override
	public Class getEntityClass() {
		return Factory.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
