/*
 * Hibernate DAO registered as supplyerMansDao for SupplyerMans; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyerMansService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyer.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerMans;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyerMansDao")
public class SupplyerMansDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyerMansDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyerMans.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
