/*
 * Hibernate DAO registered as saForbidGoodsinfoDao for SaForbidGoodsinfo; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SaForbidGoodsinfoService,
 * which asks for it by name.
 */
package com.meldavan.scm.sa.base.saforbid.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.saforbid.domain.SaForbidGoodsinfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saForbidGoodsinfoDao")
public class SaForbidGoodsinfoDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaForbidGoodsinfoDao.class);

	@Override
	public Class getEntityClass() {
		return SaForbidGoodsinfo.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
