/*
 * Hibernate DAO registered as placeToPointDao for PlaceToPoint; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for PlaceToPointService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.distributcenter.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.distributcenter.domain.PlaceToPoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placeToPointDao")
public class PlaceToPointDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlaceToPointDao.class);

	@Override
	public Class getEntityClass() {
		return PlaceToPoint.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
