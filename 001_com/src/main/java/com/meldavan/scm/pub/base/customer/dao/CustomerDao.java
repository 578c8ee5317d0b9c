/*
 * Hibernate DAO registered as customerDao for Customer; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomerService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.customer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customer.domain.Customer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerDao")
public class CustomerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerDao.class);

	@Override
	public Class getEntityClass() {
		return Customer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
