/*
 * Hibernate DAO registered as goodsClassDao for GoodsClass; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsClassService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsClassDao")
public class GoodsClassDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsClassDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsClass.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
