/*
 * Hibernate DAO registered as customerFirstOpDtlDao for CustomerFirstOpDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CustomerFirstOpDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.customerfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOpDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerFirstOpDtlDao")
public class CustomerFirstOpDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerFirstOpDtlDao.class);

	@Override
	public Class getEntityClass() {
		return CustomerFirstOpDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
