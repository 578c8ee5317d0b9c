/*
 * Hibernate DAO registered as suRebateSetDao for SuRebateSet; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuRebateSetService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.base.surebateset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.surebateset.domain.SuRebateSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suRebateSetDao")
public class SuRebateSetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuRebateSetDao.class);

	@Override
	public Class getEntityClass() {
		return SuRebateSet.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
