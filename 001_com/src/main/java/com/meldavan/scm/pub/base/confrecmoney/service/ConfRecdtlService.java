/*
 * Declares a Spring service bean named confRecdtlService, transactional for the whole class, that
 * holds one EOTDao for the detail records and exposes it through getDao.
 */
package com.meldavan.scm.pub.base.confrecmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("confRecdtlService")
@Transactional
public class ConfRecdtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(ConfRecdtlService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier ties this service to the confRecdtlDao bean rather than to any other EOTDao in
	 * the context.
	 */
	@Autowired
	@Qualifier("confRecdtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	

}
