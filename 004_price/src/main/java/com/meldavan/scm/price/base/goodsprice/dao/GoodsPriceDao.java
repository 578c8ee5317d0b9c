/*
 * Hibernate DAO registered as goodsPriceDao for GoodsPrice; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for GoodsPriceService, which asks for it by
 * name.
 */
package com.meldavan.scm.price.base.goodsprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.goodsprice.domain.GoodsPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsPriceDao")
public class GoodsPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsPriceDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
