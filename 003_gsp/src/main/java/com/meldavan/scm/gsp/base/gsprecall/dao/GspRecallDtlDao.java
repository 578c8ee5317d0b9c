/*
 * Hibernate DAO registered as gspRecallDtlDao for GspRecallDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GspRecallDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.gsprecall.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("gspRecallDtlDao")
public class GspRecallDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GspRecallDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GspRecallDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
