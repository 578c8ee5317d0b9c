/*
 * Hibernate DAO registered as supplyerDao for Supplyer; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyerService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerDao")
public class SupplyerDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerDao.class);

	@Override
	public Class getEntityClass() {
		return Supplyer.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
