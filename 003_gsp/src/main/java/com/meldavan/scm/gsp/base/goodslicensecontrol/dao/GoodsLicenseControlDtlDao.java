/*
 * Hibernate DAO registered as goodsLicenseControlDtlDao for GoodsLicenseControlDtl; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * GoodsLicenseControlDtlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControlDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsLicenseControlDtlDao")
public class GoodsLicenseControlDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseControlDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsLicenseControlDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
