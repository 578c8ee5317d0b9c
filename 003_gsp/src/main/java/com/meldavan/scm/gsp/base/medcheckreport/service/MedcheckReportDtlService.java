/*
 * Transactional Spring service for check report detail lines. It adds no methods and hands
 * GspService the medcheckReportDtlDao through getDao.
 */
package com.meldavan.scm.gsp.base.medcheckreport.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medcheckReportDtlService")
@Transactional
public class MedcheckReportDtlService extends GspService {

	/**
	 * 质量检验详情服务层
	 */
	Logger logger = Logger.getLogger(MedcheckReportDtlService.class);
	
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("medcheckReportDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
