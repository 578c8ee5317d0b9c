/*
 * Hibernate DAO registered as goodsInfoDao for GoodsInfo; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsInfoService, which asks for it by name.
 */
package com.meldavan.scm.pub.stqtypicker.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsInfoDao")
public class GoodsInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsInfoDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
