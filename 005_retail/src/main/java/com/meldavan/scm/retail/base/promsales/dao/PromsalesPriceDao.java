/*
 * Hibernate DAO registered as promsalesPriceDao for PromsalesPrice; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesPriceService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesPriceDao")
public class PromsalesPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesPriceDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
