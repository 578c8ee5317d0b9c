/*
 * Hibernate DAO registered as customerTrPosDao for CustomerTrPos; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CustomerTrPosService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.customer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.customer.domain.CustomerTrPos;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerTrPosDao")
public class CustomerTrPosDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerTrPosDao.class);

	@Override
	public Class getEntityClass() {
		return CustomerTrPos.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
