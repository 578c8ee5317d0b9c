/*
 * Hibernate DAO registered as gspRecallDao for GspRecall; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for GspRecallService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.gsprecall.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("gspRecallDao")
public class GspRecallDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GspRecallDao.class);

	@Override
	public Class getEntityClass() {
		return GspRecall.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
