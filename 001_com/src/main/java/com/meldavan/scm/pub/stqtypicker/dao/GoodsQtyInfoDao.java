/*
 * Hibernate DAO registered as goodsQtyInfoDao for GoodsQtyInfo; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsQtyInfoService, which asks for it by name.
 */
package com.meldavan.scm.pub.stqtypicker.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsQtyInfoDao")
public class GoodsQtyInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsQtyInfoDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsQtyInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
