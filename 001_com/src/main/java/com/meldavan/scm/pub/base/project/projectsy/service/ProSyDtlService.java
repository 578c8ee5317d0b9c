/*
 * Transactional service for ProSyDtl detail records with no rules of its own; it only binds the
 * DAO bean named proSyDtlDao, which getDao returns to the base service.
 */
package com.meldavan.scm.pub.base.project.projectsy.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("proSyDtlService")
@Transactional
public class ProSyDtlService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(ProSyDtlService.class);
	private EOTDao  dao; 

    
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("proSyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
