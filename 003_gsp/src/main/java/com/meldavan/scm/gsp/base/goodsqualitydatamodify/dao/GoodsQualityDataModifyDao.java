/*
 * Hibernate DAO registered as goodsQualityDataModifyDao for GoodsQualityDataModify; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * GoodsQualityDataModifyService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodsqualitydatamodify.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodsqualitydatamodify.domain.GoodsQualityDataModify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsQualityDataModifyDao")
public class GoodsQualityDataModifyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsQualityDataModifyDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsQualityDataModify.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
