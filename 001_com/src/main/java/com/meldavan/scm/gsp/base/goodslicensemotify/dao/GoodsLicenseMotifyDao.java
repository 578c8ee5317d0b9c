/*
 * Hibernate DAO registered as goodsLicenseMotifyDao for GoodsLicenseMotify; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsLicenseMotifyService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodslicensemotify.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsLicenseMotifyDao")
public class GoodsLicenseMotifyDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseMotifyDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsLicenseMotify.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
