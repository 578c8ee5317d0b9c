/*
 * Hibernate DAO registered as goodsLicenseInfoDao for GoodsLicenseInfo; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsLicenseInfoService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.goods.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.goods.domain.GoodsLicenseInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsLicenseInfoDao")
public class GoodsLicenseInfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseInfoDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsLicenseInfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
