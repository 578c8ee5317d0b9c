/*
 * Hibernate DAO registered as promInsiderDao for PromInsider; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromInsiderService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromInsider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promInsiderDao")
public class PromInsiderDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromInsiderDao.class);

	@Override
	public Class getEntityClass() {
		return PromInsider.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
