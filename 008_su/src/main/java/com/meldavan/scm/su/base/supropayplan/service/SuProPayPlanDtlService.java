/*
 * Spring-managed, transactional service for payment-plan detail rows. It inherits its operations
 * from SuService and only supplies the data-access object.
 */
package com.meldavan.scm.su.base.supropayplan.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

 /**
 * 付款计划子表Servcie
 */
@Service("suProPayPlanDtlService")
@Transactional
public class SuProPayPlanDtlService extends SuService {
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The container injects the bean named suProPayPlanDtlDao here, so getDao returns null until
	 * Spring wiring has run.
	 */
	@Autowired
	@Qualifier("suProPayPlanDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SuProPayPlanDtlService.class);
}
