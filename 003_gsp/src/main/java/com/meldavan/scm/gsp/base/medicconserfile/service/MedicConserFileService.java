/*
 * Transactional Spring service registered as medicConserFileService, the name the main-table
 * action asks for. It holds the DAO bean medicConserFileDao, and all of its operations are
 * inherited from GspService.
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
 * 养护软件接口--养护计划主表Service
 */
@Service("medicConserFileService")
@Transactional
public class MedicConserFileService extends GspService {
	Logger logger = Logger.getLogger(MedicConserFileService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * The qualifier binds this service to the main-table DAO by bean name, so the detail DAO is
	 * not picked.
	 */
	@Autowired
	@Qualifier("medicConserFileDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
