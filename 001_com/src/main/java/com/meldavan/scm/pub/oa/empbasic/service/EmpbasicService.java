/*
 * Supplies the DAO qualified as empbasicDao to AbstractEOTService through getDao and adds no
 * operations of its own.
 */
package com.meldavan.scm.pub.oa.empbasic.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * empbasic service class
 */
@Service("empbasicService")
@Transactional
public class EmpbasicService extends AbstractEOTService {
	/**
	 * Logger
	 */
	Logger logger = Logger.getLogger(EmpbasicService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Spring injects the bean named empbasicDao here; getDao returns null until this has run.
	 */
	@Autowired
	@Qualifier("empbasicDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
