/*
 * Hibernate DAO registered as lpCustomerDao for LpCustomer; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for LpCustomerService, which asks for it by name.
 */
package com.meldavan.scm.pub.lp.lpcustomer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.lp.lpcustomer.domain.LpCustomer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lpCustomerDao")
public class LpCustomerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LpCustomerDao.class);

	@Override
	public Class getEntityClass() {
		return LpCustomer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
