/*
 * Hibernate DAO registered as lastCustomerPriceDao for LastCustomerPrice; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for LastCustomerPriceService,
 * which asks for it by name.
 */
package com.meldavan.scm.price.base.lastcustomerprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.lastcustomerprice.domain.LastCustomerPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("lastCustomerPriceDao")
public class LastCustomerPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(LastCustomerPriceDao.class);

	@Override
	public Class getEntityClass() {
		return LastCustomerPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
