/*
 * Spring service bean costManageRedService whose public methods run in transactions through the
 * class-level @Transactional, holding the costManageRedDao bean as its EOTDao.
 */
package com.meldavan.scm.sa.base.costManageRed.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("costManageRedService")
@Transactional
public class CostManageRedService extends AbstractEOTService{

	Logger logger = Logger.getLogger(CostManageRedService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier binds to the bean named costManageRedDao; renaming either side breaks startup
	 * wiring.
	 */
	@Autowired
	@Qualifier("costManageRedDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	
}
