/*
 * Hibernate DAO registered as gspRecoverDao for GspRecover; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for GspRecoverService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.gsprecover.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("gspRecoverDao")
public class GspRecoverDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GspRecoverDao.class);

	@Override
	public Class getEntityClass() {
		return GspRecover.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
