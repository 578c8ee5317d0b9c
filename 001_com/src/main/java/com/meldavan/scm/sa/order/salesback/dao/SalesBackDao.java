/*
 * Hibernate DAO registered as salesBackDao for SalesBack; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SalesBackService, which asks for it by name.
 */
package com.meldavan.scm.sa.order.salesback.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.salesback.domain.SalesBack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesBackDao")
public class SalesBackDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesBackDao.class);

	@Override
	public Class getEntityClass() {
		return SalesBack.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
