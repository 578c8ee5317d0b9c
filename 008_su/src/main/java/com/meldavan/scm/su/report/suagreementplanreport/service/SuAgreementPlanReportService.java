/*
 * Transactional Spring service for the agreement plan report. It is registered under the name that
 * the action's qualifier looks up, and it only stores the EOTDao injected as
 * "suAgreementPlanReportDao".
 */
package com.meldavan.scm.su.report.suagreementplanreport.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suAgreementPlanReportService")
@Transactional
public class SuAgreementPlanReportService extends SuService {
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suAgreementPlanReportDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
