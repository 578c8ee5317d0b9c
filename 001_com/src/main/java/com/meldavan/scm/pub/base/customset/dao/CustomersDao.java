/*
 * Hibernate DAO registered as customersDao for Customers; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomersService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.customset.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customset.domain.Customers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customersDao")
public class CustomersDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomersDao.class);

	@Override
	public Class getEntityClass() {
		return Customers.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
