/*
 * Hibernate DAO registered as goodsClassTypeDao for GoodsClassType; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsClassTypeService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsClassTypeDao")
public class GoodsClassTypeDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsClassTypeDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsClassType.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
