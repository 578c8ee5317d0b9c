/*
 * Hibernate DAO registered as promsalesTradeInDao for PromsalesTradeIn; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesTradeInService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesTradeIn;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesTradeInDao")
public class PromsalesTradeInDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesTradeInDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesTradeIn.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
