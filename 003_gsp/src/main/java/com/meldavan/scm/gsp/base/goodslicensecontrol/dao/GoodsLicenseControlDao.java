/*
 * Hibernate DAO registered as goodsLicenseControlDao for GoodsLicenseControl; the generic finders
 * of AbstractEOTDao work on the entity getEntityClass names. Written for
 * GoodsLicenseControlService, which asks for it by name.
 */
package com.meldavan.scm.gsp.base.goodslicensecontrol.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.goodslicensecontrol.domain.GoodsLicenseControl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsLicenseControlDao")
public class GoodsLicenseControlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseControlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsLicenseControl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
