/*
 * Hibernate DAO registered as promsalesShopDao for PromsalesShop; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PromsalesShopService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.promsales.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.promsales.domain.PromsalesShop;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("promsalesShopDao")
public class PromsalesShopDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PromsalesShopDao.class);

	@Override
	public Class getEntityClass() {
		return PromsalesShop.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
