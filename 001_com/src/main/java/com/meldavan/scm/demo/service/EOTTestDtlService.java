/*
 * Spring transactional service for detail lines, registered as eOTTestDtlService. Every operation
 * is inherited from AbstractEOTService, which obtains its DAO through getDao; that DAO is the bean
 * named eOTTestDtlDao.
 */
package com.meldavan.scm.demo.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eOTTestDtlService")
@Transactional
public class EOTTestDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(EOTTestDtlService.class);

	public EOTTestDtlService() {

	}
	private EOTDao dao;

	/**
	 * This returns null until Spring has called setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("eOTTestDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
