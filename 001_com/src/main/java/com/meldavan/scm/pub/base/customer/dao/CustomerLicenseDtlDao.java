/*
 * Hibernate DAO registered as customerLicenseDtlDao for CustomerLicenseDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomerLicenseDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.customer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customer.domain.CustomerLicenseDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerLicenseDtlDao")
public class CustomerLicenseDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerLicenseDtlDao.class);

	@Override
	public Class getEntityClass() {
		return CustomerLicenseDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
