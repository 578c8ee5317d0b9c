/*
 * Hibernate DAO registered as goodsPriceListDao for GoodsPriceList; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsPriceListService, which
 * asks for it by name.
 */
package com.meldavan.scm.price.base.goodspricelist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.goodspricelist.domain.GoodsPriceList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsPriceListDao")
public class GoodsPriceListDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsPriceListDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsPriceList.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
