/*
 * Transactional Spring service for the medicine reject model, registered under the bean name that
 * MedicineRejectAction injects. It extends GspService and receives the DAO bean medicineRejectDao
 * through setDao.
 */
package com.meldavan.scm.gsp.base.medicinereject.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medicineRejectService")
@Transactional
public class MedicineRejectService extends GspService{
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The DAO is chosen by the qualifier medicineRejectDao, and getDao returns null until Spring
	 * has called this setter.
	 */
	@Autowired
	@Qualifier("medicineRejectDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	 private Logger logger = LoggerFactory.getLogger(MedicineRejectService.class);
	

}
