/*
 * Hibernate DAO registered as suProcureplanDao for SuProcureplan; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProcureplanService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.order.suprocureplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProcureplanDao")
public class SuProcureplanDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProcureplanDao.class);

	@Override
	public Class getEntityClass() {
		return SuProcureplan.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
