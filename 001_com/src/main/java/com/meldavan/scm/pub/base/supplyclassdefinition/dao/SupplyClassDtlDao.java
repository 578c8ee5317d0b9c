/*
 * Hibernate DAO registered as supplyClassDtlDao for SupplyClassDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for SupplyClassDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClassDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("supplyClassDtlDao")
public class SupplyClassDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SupplyClassDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SupplyClassDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
