/*
 * Hibernate DAO registered as supplyClassTypeDao for SupplyClassType; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyClassTypeService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyClassTypeDao")
public class SupplyClassTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyClassTypeDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyClassType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
