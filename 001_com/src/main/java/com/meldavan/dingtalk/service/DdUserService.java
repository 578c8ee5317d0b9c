/*
 * Spring bean ddUserService that keeps the EOTDao wired in under the qualifier ddUserDao and hands
 * it out through getDao. All other behaviour comes from AbstractEOTService, and the class-level
 * @Transactional runs its public methods in transactions.
 */
package com.meldavan.dingtalk.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * User Service
 */
@Service("ddUserService")
@Transactional
public class DdUserService extends AbstractEOTService {

    Logger logger = Logger.getLogger(DdUserService.class);
	private EOTDao dao;
	
	public DdUserService(){
		super();
	}
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The setter is the only place dao is assigned, so getDao returns null until injection has
	 * happened.
	 */
	@Autowired
	@Qualifier("ddUserDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
