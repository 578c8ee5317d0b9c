/*
 * Spring-managed, transactional service for the sualrefundm model that holds only a data access
 * object; all of its behaviour comes from AbstractEOTService, which works through the dao injected
 * here.
 */
package com.meldavan.scm.su.base.sualrefundm.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

//==============================================================================================
//不退款提醒数据管理
//==============================================================================================
@Service("sualrefundmService")
@Transactional()
public class SualrefundmService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SualrefundmService.class);

	private EOTDao dao;


	public EOTDao getDao() {
	    return dao;
	}

	/**
	 * Spring injects the bean named sualrefundmDao through this setter, and dao stays null until
	 * it does.
	 */
	@Autowired
	@Qualifier("sualrefundmDao")
	public void setDao(EOTDao dao) {
	 this.dao = dao;
	}


}
