/*
 * Hibernate DAO registered as competingGoodsDao for CompetingGoods; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CompetingGoodsService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.newgoodsqueryprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.newgoodsqueryprice.domain.CompetingGoods;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("competingGoodsDao")
public class CompetingGoodsDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CompetingGoodsDao.class);

	@Override
	public Class getEntityClass() {
		return CompetingGoods.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
