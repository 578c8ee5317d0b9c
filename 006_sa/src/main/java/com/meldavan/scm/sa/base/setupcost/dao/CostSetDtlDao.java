/*
 * Hibernate DAO registered as costSetDtlDao for CostSetDtl; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for CostSetDtlService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.setupcost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("costSetDtlDao")
public class CostSetDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CostSetDtlDao.class);

	@Override
	public Class getEntityClass() {
		return CostSetDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
