/*
 * Hibernate DAO registered as gspRecoverDtlDao for GspRecoverDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GspRecoverDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.gsprecover.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecoverDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("gspRecoverDtlDao")
public class GspRecoverDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GspRecoverDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GspRecoverDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
