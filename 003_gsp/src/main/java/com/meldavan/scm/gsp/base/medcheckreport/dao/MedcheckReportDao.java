/*
 * Hibernate DAO registered as medcheckReportDao for MedcheckReport; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedcheckReportService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.medcheckreport.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medcheckReportDao")
public class MedcheckReportDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedcheckReportDao.class);

	@Override
	public Class getEntityClass() {
		return MedcheckReport.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
