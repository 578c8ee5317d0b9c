/*
 * Hibernate DAO registered as goodsUnitDao for GoodsUnit; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsUnitService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsUnitDao")
public class GoodsUnitDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsUnitDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsUnit.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
