/*
 * Hibernate DAO registered as salesReceiveDao for SalesShipping; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesReceiveService, which
 * asks for it by name.
 */
package com.meldavan.scm.sa.base.salesreceive.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesReceiveDao")
public class SalesReceiveDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesReceiveDao.class);

	@Override
	public Class getEntityClass() {
		return SalesShipping.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
