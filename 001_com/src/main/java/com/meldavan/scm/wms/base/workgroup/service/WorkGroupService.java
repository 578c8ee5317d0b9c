/*
 * Transactional Spring service for work groups, registered as workGroupService. It gives the
 * inherited AbstractEOTService operations the DAO bean named workGroupDao, injected through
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

@Service("workGroupService")
@Transactional
public class WorkGroupService  extends AbstractEOTService{
	
	private EOTDao dao; 
	

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the DAO bean by the name workGroupDao; getDao returns null until this
	 * setter has run.
	 */
	@Autowired
	@Qualifier("workGroupDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(WorkGroupService.class);
	

	
}
