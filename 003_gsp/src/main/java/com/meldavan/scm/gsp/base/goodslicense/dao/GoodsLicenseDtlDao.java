/*
 * Hibernate DAO registered as goodsLicenseDtlDao for GoodsLicenseDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GoodsLicenseDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodslicense.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodslicense.domain.GoodsLicenseDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsLicenseDtlDao")
public class GoodsLicenseDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsLicenseDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
