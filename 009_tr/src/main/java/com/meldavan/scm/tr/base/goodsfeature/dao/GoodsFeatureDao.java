/*
 * Hibernate DAO registered as goodsFeatureDao for GoodsFeature; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsFeatureService, which
 * asks for it by name.
 */
package com.meldavan.scm.tr.base.goodsfeature.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.goodsfeature.domain.GoodsFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsFeatureDao")
public class GoodsFeatureDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsFeatureDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsFeature.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
