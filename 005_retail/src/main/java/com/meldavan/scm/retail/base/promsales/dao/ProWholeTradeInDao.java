/*
 * Hibernate DAO registered as proWholeTradeInDao for ProWholeTradeIn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProWholeTradeInService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.ProWholeTradeIn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proWholeTradeInDao")
public class ProWholeTradeInDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProWholeTradeInDao.class);

	@Override
	public Class getEntityClass() {
		return ProWholeTradeIn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
