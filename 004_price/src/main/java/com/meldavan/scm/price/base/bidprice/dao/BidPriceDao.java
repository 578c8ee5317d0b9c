/*
 * Hibernate DAO registered as bidPriceDao for BidPrice; the generic finders of AbstractEOTDao work
 * on the entity getEntityClass names. Written for BidPriceService, which asks for it by name.
 */
package com.meldavan.scm.price.base.bidprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.bidprice.domain.BidPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bidPriceDao")
public class BidPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BidPriceDao.class);

	@Override
	public Class getEntityClass() {
		return BidPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
