/*
 * Hibernate DAO registered as goodsDao for Goods; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsDao")
public class GoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsDao.class);

	@Override
	public Class getEntityClass() {
		return Goods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
