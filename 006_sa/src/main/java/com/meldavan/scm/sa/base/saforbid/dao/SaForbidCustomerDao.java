/*
 * Hibernate DAO registered as saForbidCustomerDao for SaForbidCustomer; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaForbidCustomerService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.saforbid.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidCustomer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saForbidCustomerDao")
public class SaForbidCustomerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaForbidCustomerDao.class);

	@Override
	public Class getEntityClass() {
		return SaForbidCustomer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
