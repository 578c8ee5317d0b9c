/*
 * Hibernate DAO registered as suAgreementPlanReportDao for SuAgreementPlanReport; the generic
 * finders of AbstractEOTDao work on the entity getEntityClass names. Written for
 * SuAgreementPlanReportService, which asks for it by name.
 */
package com.meldavan.scm.su.report.suagreementplanreport.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.report.suagreementplanreport.domain.SuAgreementPlanReport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("suAgreementPlanReportDao")
public class SuAgreementPlanReportDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SuAgreementPlanReportDao.class);

	@Override
	public Class getEntityClass() {
		return SuAgreementPlanReport.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
