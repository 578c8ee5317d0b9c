/*
 * Hibernate DAO registered as promsalesDao for Promsales; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PromsalesService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.Promsales;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesDao")
public class PromsalesDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesDao.class);

	@Override
	public Class getEntityClass() {
		return Promsales.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
