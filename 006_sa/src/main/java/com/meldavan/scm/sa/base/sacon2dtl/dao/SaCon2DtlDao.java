/*
 * Hibernate DAO registered as saCon2DtlDao for SaCon2Dtl; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SaCon2DtlService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.sacon2dtl.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.sacon2dtl.domain.SaCon2Dtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saCon2DtlDao")
public class SaCon2DtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaCon2DtlDao.class);

	@Override
	public Class getEntityClass() {
		return SaCon2Dtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
