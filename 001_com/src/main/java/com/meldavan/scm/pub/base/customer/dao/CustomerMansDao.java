/*
 * Hibernate DAO registered as customerMansDao for CustomerMans; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomerMansService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.customer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customer.domain.CustomerMans;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerMansDao")
public class CustomerMansDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerMansDao.class);

	@Override
	public Class getEntityClass() {
		return CustomerMans.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
