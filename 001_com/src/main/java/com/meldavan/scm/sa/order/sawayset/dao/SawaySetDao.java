/*
 * Hibernate DAO registered as sawaySetDao for SawaySet; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SawaySetService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.sawayset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.sawayset.domain.SawaySet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("sawaySetDao")
public class SawaySetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SawaySetDao.class);

	@Override
	public Class getEntityClass() {
		return SawaySet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
