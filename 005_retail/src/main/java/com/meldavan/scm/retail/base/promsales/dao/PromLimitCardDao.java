/*
 * Hibernate DAO registered as promLimitCardDao for PromLimitCard; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromLimitCardService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromLimitCard;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promLimitCardDao")
public class PromLimitCardDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromLimitCardDao.class);

	@Override
	public Class getEntityClass() {
		return PromLimitCard.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
