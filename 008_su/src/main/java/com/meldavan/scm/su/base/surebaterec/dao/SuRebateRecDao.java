/*
 * Hibernate DAO registered as suRebateRecDao for SuRebateRec; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuRebateRecService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.base.surebaterec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.surebaterec.domain.SuRebateRec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suRebateRecDao")
public class SuRebateRecDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuRebateRecDao.class);

	@Override
	public Class getEntityClass() {
		return SuRebateRec.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
