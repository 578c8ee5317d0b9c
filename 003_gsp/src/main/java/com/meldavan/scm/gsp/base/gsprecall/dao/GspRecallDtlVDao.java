/*
 * Hibernate DAO registered as gspRecallDtlVDao for GspRecallDtlV; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for GspRecallDtlVService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.gsprecall.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtlV;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("gspRecallDtlVDao")
public class GspRecallDtlVDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GspRecallDtlVDao.class);

	@Override
	public Class getEntityClass() {
		return GspRecallDtlV.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
