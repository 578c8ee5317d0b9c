/*
 * Hibernate DAO registered as supplyClassDao for SupplyClass; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyClassService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyClassDao")
public class SupplyClassDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyClassDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyClass.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
