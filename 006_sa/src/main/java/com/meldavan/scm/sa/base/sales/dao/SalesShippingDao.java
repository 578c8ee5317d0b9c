/*
 * Hibernate DAO registered as salesShippingDao for SalesShipping; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SalesShippingService and
 * SaGoodsPriceImpl, which ask for it by name.
 */
package com.meldavan.scm.sa.base.sales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("salesShippingDao")
public class SalesShippingDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SalesShippingDao.class);

	@Override
	public Class getEntityClass() {
		return SalesShipping.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
