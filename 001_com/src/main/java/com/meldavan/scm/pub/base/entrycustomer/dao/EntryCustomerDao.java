/*
 * Hibernate DAO registered as entryCustomerDao for EntryCustomer; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for EntryCustomerService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.entrycustomer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.entrycustomer.domain.EntryCustomer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("entryCustomerDao")
public class EntryCustomerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(EntryCustomerDao.class);

	@Override
	public Class getEntityClass() {
		return EntryCustomer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
