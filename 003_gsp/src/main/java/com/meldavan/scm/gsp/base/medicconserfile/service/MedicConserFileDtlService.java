/*
 * Transactional Spring service registered as medicConserFileDtlService, the name the detail action
 * asks for. It holds the DAO bean medicConserFileDtlDao, and all of its operations are inherited
 * from GspService.
 */
package com.meldavan.scm.gsp.base.medicconserfile.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 养护软件接口--计划养护品种表Service
 */
@Service("medicConserFileDtlService")
@Transactional
public class MedicConserFileDtlService extends GspService {
	Logger logger = Logger.getLogger(MedicConserFileDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * The qualifier binds this service to the detail DAO by bean name, so other EOTDao beans are
	 * not picked.
	 */
	@Autowired
	@Qualifier("medicConserFileDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
