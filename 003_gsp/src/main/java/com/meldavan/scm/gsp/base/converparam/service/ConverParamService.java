/*
 * Transactional Spring service for parameter conversion, built on GspService. It holds the DAO
 * bean named "converParamDao", which Spring injects through the setter.
 */
package com.meldavan.scm.gsp.base.converparam.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service( "converParamService")
@Transactional
public class ConverParamService extends GspService{
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Selects the DAO by name, so a bean called "converParamDao" must exist.
	 */
	@Autowired
	@Qualifier("converParamDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(ConverParamService.class.getName()); 
}
