/*
 * Hibernate DAO registered as qualityqueryDao for Qualityquery; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QualityqueryService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.qualityquery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.qualityquery.domain.Qualityquery;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qualityqueryDao")
public class QualityqueryDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QualityqueryDao.class);

	@Override
	public Class getEntityClass() {
		return Qualityquery.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
