/*
 * Transactional Spring service for work-group members, registered as workGroupManService. It gives
 * the inherited AbstractEOTService operations the DAO bean named workGroupManDao, injected through
 * setDao.
 */
package com.meldavan.scm.wms.base.workgroup.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("workGroupManService")
@Transactional
public class WorkGroupManService  extends AbstractEOTService{
	
	private EOTDao dao; 
	

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the DAO bean by the name workGroupManDao; getDao returns null until
	 * this setter has run.
	 */
	@Autowired
	@Qualifier("workGroupManDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(WorkGroupManService.class);
	

	
}
