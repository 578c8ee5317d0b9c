/*
 * Hibernate DAO registered as costSetDao for AreaSaler; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for CostSetService, which asks for it by name.
 */
package com.meldavan.scm.sa.base.setupcost.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.areasaler.domain.AreaSaler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("costSetDao")
public class CostSetDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CostSetDao.class);

	@Override
	public Class getEntityClass() {
		return AreaSaler.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
