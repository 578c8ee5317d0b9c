/*
 * Hibernate DAO registered as subShopPriceAlterDtlDao for SubShopPriceAlterDtl; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * SubShopPriceAlterDtlService, which asks for it by name.
 */
package com.meldavan.scm.retail.price.subshoppricealter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.subshoppricealter.domain.SubShopPriceAlterDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("subShopPriceAlterDtlDao")
public class SubShopPriceAlterDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SubShopPriceAlterDtlDao.class);

	@Override
	public Class getEntityClass() {
		return SubShopPriceAlterDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
