/*
 * Hibernate DAO registered as stSectionDao for StSection; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for StSectionService, which asks for it by
 * name.
 */
package com.meldavan.scm.tr.base.storer.stsection.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.tr.base.storer.domain.StSection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("stSectionDao")
public class StSectionDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(StSectionDao.class);

	@Override
	public Class getEntityClass() {
		return StSection.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
