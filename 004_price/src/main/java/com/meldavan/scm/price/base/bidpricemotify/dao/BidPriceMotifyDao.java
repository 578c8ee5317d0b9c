/*
 * Hibernate DAO registered as bidPriceMotifyDao for BidPriceMotify; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for BidPriceMotifyService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.bidpricemotify.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bidPriceMotifyDao")
public class BidPriceMotifyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BidPriceMotifyDao.class);

	@Override
	public Class getEntityClass() {
		return BidPriceMotify.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
