/*
 * Hibernate DAO registered as tourCheckDao for TourCheck; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for TourCheckService, which asks for it by
 * name.
 */
package com.meldavan.scm.gsp.base.tourcheck.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.tourcheck.domain.TourCheck;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("tourCheckDao")
public class TourCheckDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(TourCheckDao.class);

	@Override
	public Class getEntityClass() {
		return TourCheck.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
