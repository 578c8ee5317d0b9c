/*
 * Hibernate DAO registered as qualityReportDtlDao for QualityReportDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QualityReportDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.qualityreport.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qualityReportDtlDao")
public class QualityReportDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QualityReportDtlDao.class);

	@Override
	public Class getEntityClass() {
		return QualityReportDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
