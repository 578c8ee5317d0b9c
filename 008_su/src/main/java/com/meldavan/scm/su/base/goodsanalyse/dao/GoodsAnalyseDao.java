/*
 * Hibernate DAO registered as goodsAnalyseDao for Goods; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for GoodsAnalyseService, which asks for it by
 * name.
 */
package com.meldavan.scm.su.base.goodsanalyse.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsAnalyseDao")
public class GoodsAnalyseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsAnalyseDao.class);

	@Override
	public Class getEntityClass() {
		return Goods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
