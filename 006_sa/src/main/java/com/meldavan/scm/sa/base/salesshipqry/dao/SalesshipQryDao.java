/*
 * Hibernate DAO registered as salesshipQryDao for SalesshipQry; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesshipQryService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.salesshipqry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.salesshipqry.domain.SalesshipQry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesshipQryDao")
public class SalesshipQryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesshipQryDao.class);

	@Override
	public Class getEntityClass() {
		return SalesshipQry.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
