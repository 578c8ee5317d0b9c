/*
 * Hibernate DAO registered as subShopPriceAlterDao for SubShopPriceAlter; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SubShopPriceAlterService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.price.subshoppricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("subShopPriceAlterDao")
public class SubShopPriceAlterDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SubShopPriceAlterDao.class);

	@Override
	public Class getEntityClass() {
		return SubShopPriceAlter.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
