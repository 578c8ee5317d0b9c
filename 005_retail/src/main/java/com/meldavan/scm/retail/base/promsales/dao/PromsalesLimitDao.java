/*
 * Hibernate DAO registered as promsalesLimitDao for PromsalesLimit; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesLimitService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesLimit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesLimitDao")
public class PromsalesLimitDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesLimitDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesLimit.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
