/*
 * Hibernate DAO registered as goodsQtyOtherInfoDao for GoodsQtyOtherInfo; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsQtyOtherInfoService, which asks for it by name.
 */
package com.meldavan.scm.pub.stqtypicker.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.stqtypicker.domain.GoodsQtyOtherInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsQtyOtherInfoDao")
public class GoodsQtyOtherInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsQtyOtherInfoDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsQtyOtherInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
