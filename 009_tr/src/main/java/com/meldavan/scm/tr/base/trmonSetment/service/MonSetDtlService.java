/*
 * Spring service bean named monSetDtlService for settlement detail rows, built on
 * AbstractEOTService and tied to the DAO bean monSetDtlDao.
 */
package com.meldavan.scm.tr.base.trmonSetment.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("monSetDtlService")
@Transactional
public class MonSetDtlService extends AbstractEOTService{
	
	Logger logger = Logger.getLogger(MonSetDtlService.class);
	
	/**
	 * Set only through setDao, so it stays null if the service is built outside Spring.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier picks the bean named monSetDtlDao among several EOTDao beans.
	 */
	@Autowired
	@Qualifier("monSetDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
