/*
 * Hibernate DAO registered as suProPayDtlDao for SuProPayDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SuProPayDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.su.base.supropay.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.supropay.domain.SuProPayDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suProPayDtlDao")
public class SuProPayDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuProPayDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SuProPayDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
