/*
 * Hibernate DAO registered as promsalesPresentDao for PromsalesPresent; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesPresentService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPresent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesPresentDao")
public class PromsalesPresentDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesPresentDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesPresent.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
