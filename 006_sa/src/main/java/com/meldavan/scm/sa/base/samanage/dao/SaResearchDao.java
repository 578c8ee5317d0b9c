/*
 * Hibernate DAO registered as saResearchDao for SaResearch; the generic finders of AbstractEOTDao
 * work on the entity getEntityClass names. Written for SaResearchService, which asks for it by
 * name.
 */
package com.meldavan.scm.sa.base.samanage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.base.samanage.domain.SaResearch;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("saResearchDao")
public class SaResearchDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaResearchDao.class);

	@Override
	public Class getEntityClass() {
		return SaResearch.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
