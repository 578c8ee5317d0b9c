/*
 * Hibernate DAO registered as customerFirstOpDao for CustomerFirstOp; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CustomerFirstOpService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.customerfirstop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.customerfirstop.domain.CustomerFirstOp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("customerFirstOpDao")
public class CustomerFirstOpDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CustomerFirstOpDao.class);

	@Override
	public Class getEntityClass() {
		return CustomerFirstOp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
