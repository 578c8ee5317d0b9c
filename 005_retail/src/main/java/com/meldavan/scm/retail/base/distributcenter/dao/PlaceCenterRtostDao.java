/*
 * Hibernate DAO registered as placeCenterRtostDao for PlaceCenterRtost; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceCenterRtostService,
 * which asks for it by name.
 */
package com.meldavan.scm.retail.base.distributcenter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceCenterRtost;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeCenterRtostDao")
public class PlaceCenterRtostDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceCenterRtostDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceCenterRtost.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
