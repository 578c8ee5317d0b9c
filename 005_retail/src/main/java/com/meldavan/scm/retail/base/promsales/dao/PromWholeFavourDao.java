/*
 * Hibernate DAO registered as promWholeFavourDao for PromWholeFavour; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromWholeFavourService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromWholeFavour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promWholeFavourDao")
public class PromWholeFavourDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromWholeFavourDao.class);

	@Override
	public Class getEntityClass() {
		return PromWholeFavour.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
