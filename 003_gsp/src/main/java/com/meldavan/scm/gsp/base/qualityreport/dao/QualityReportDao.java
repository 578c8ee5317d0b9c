/*
 * Hibernate DAO registered as qualityReportDao for QualityReport; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for QualityReportService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.qualityreport.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("qualityReportDao")
public class QualityReportDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(QualityReportDao.class);

	@Override
	public Class getEntityClass() {
		return QualityReport.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
