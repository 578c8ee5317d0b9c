/*
 * Hibernate DAO registered as medcheckReportDtlDao for MedcheckReportDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for MedcheckReportDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.gsp.base.medcheckreport.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.medcheckreport.domain.MedcheckReportDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("medcheckReportDtlDao")
public class MedcheckReportDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(MedcheckReportDtlDao.class);

	@Override
	public Class getEntityClass() {
		return MedcheckReportDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
