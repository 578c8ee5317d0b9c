/*
 * Hibernate DAO registered as qualityDataDefDao for QualityDataDef; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QualityDataDefService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.qualitydatadef.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.qualitydatadef.domain.QualityDataDef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qualityDataDefDao")
public class QualityDataDefDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QualityDataDefDao.class);

	@Override
	public Class getEntityClass() {
		return QualityDataDef.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
