/*
 * Hibernate DAO registered as proPriceMotifyDao for ProPriceMotify; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ProPriceMotifyService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.propricemotify.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("proPriceMotifyDao")
public class ProPriceMotifyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ProPriceMotifyDao.class);

	@Override
	public Class getEntityClass() {
		return ProPriceMotify.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
