/*
 * Hibernate DAO registered as costSetDocDao for CostSetDoc; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for CostSetDocService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.setupcost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.setupcost.domain.CostSetDoc;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("costSetDocDao")
public class CostSetDocDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CostSetDocDao.class);

	@Override
	public Class getEntityClass() {
		return CostSetDoc.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
