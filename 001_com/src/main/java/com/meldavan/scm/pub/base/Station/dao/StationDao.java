/*
 * Hibernate DAO registered as stationDao for Station; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for StationService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.Station.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.Station.domain.Station;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stationDao")
public class StationDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StationDao.class);

	@Override
	public Class getEntityClass() {
		return Station.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
