/*
 * Spring service bean named pickAreasService that holds one injected dao and hands it out through
 * getDao; the class-level @Transactional makes Spring run its public methods inside transactions.
 */
package com.meldavan.scm.tr.base.pickareas.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pickAreasService")
@Transactional
public class PickAreasService extends TrService{
  
    Logger logger = Logger.getLogger(PickAreasService.class);
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring injects the bean named pickAreasDao here; the qualifier keeps it apart from
	 * pickAreasDtlDao, and getDao returns null until this setter has run.
	 */
	@Autowired
	@Qualifier("pickAreasDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * 本服务对应的一个dao
	 */
	private EOTDao dao;
 

 
 
	  }
