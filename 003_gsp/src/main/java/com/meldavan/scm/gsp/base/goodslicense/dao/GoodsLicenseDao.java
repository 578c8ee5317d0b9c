/*
 * Hibernate DAO registered as goodsLicenseDao for GoodsLicense; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsLicenseService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodslicense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicense;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsLicenseDao")
public class GoodsLicenseDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsLicense.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
