/*
 * Hibernate DAO registered as pickAreasDao for PickAreas; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for PickAreasService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.base.pickareas.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.pickareas.domain.PickAreas;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("pickAreasDao")
public class PickAreasDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(PickAreasDao.class);

	@Override
	public Class getEntityClass() {
		return PickAreas.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
