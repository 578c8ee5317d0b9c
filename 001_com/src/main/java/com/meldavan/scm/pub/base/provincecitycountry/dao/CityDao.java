/*
 * Hibernate DAO registered as cityDao for City; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for CityService, which asks for it by name.
 */
package com.meldavan.scm.pub.base.provincecitycountry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.platform.common.city.domain.City;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("cityDao")
public class CityDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CityDao.class);

	@Override
	public Class getEntityClass() {
		return City.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
