/*
 * Hibernate DAO registered as goodsPriceListDtlDao for GoodsPriceListDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsPriceListDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.price.base.goodspricelist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceListDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsPriceListDtlDao")
public class GoodsPriceListDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsPriceListDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsPriceListDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
