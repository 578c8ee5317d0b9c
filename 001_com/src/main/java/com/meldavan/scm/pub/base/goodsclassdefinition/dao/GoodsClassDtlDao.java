/*
 * Hibernate DAO registered as goodsClassDtlDao for GoodsClassDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsClassDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goodsclassdefinition.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goodsclassdefinition.domain.GoodsClassDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsClassDtlDao")
public class GoodsClassDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsClassDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsClassDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
