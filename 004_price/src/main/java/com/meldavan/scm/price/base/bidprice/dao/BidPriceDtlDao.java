/*
 * Hibernate DAO registered as bidPriceDtlDao for BidPriceDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for BidPriceDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.bidprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.bidprice.domain.BidPriceDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("bidPriceDtlDao")
public class BidPriceDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(BidPriceDtlDao.class);

	@Override
	public Class getEntityClass() {
		return BidPriceDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
