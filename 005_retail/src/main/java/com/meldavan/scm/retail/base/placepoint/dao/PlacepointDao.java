/*
 * Hibernate DAO registered as placepointDao for Placepoint; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PlacepointService, which asks for it by
 * name.
 */
package com.meldavan.scm.retail.base.placepoint.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.placepoint.domain.Placepoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("placepointDao")
public class PlacepointDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PlacepointDao.class);

	@Override
	public Class getEntityClass() {
		return Placepoint.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
