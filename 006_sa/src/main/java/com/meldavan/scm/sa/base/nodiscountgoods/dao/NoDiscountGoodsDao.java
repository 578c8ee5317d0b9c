/*
 * Hibernate DAO registered as noDiscountGoodsDao for NoDiscountGoods; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for NoDiscountGoodsService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.nodiscountgoods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.nodiscountgoods.domain.NoDiscountGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("noDiscountGoodsDao")
public class NoDiscountGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(NoDiscountGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return NoDiscountGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
