/*
 * Hibernate DAO registered as suProcureplanDtlDao for SuProcureplanDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProcureplanDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.su.order.suprocureplan.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.order.suprocureplan.domain.SuProcureplanDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProcureplanDtlDao")
public class SuProcureplanDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProcureplanDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuProcureplanDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
