/*
 * Hibernate DAO registered as retCounterDao for RetCounter; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for RetCounterService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.retcounter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.retcounter.domain.RetCounter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retCounterDao")
public class RetCounterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetCounterDao.class);

	@Override
	public Class getEntityClass() {
		return RetCounter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
