/*
 * Hibernate DAO registered as retailAreaDao for RetailArea; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for RetailAreaService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.retailarea.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.retailarea.domain.RetailArea;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("retailAreaDao")
public class RetailAreaDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(RetailAreaDao.class);

	@Override
	public Class getEntityClass() {
		return RetailArea.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
