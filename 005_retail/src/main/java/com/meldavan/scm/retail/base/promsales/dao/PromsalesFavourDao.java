/*
 * Hibernate DAO registered as promsalesFavourDao for PromsalesFavour; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesFavourService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesFavour;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesFavourDao")
public class PromsalesFavourDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesFavourDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesFavour.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
