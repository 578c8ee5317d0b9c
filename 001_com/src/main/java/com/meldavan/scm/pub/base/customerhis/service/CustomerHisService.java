/*
 * Spring service bean named customerHisService whose public methods run inside transactions. Its
 * behaviour comes from PubService; this class only supplies the DAO that the base class reaches
 * through getDao().
 */
package com.meldavan.scm.pub.base.customerhis.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service object for domain model class CustomerHis.
 * @see com.meldavan.scm.pub.base.customerhis.domain.CustomerHis
 */
@Service("customerHisService")
@Transactional
public class CustomerHisService extends PubService  {
	
	



	private EOTDao dao;

	/**
	 * Returns the DAO that Spring injected through setDao; it stays null until injection has run.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("customerHisDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


	private Logger logger=LoggerFactory.getLogger(CustomerHisService.class);

}
