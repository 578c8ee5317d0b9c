/*
 * Registers the Spring service bean "saAccountService". Every public method of the bean runs in a
 * transaction because of @Transactional. Its only logic of its own is holding the EOTDao injected
 * under the name "saAccountDao". The data operations come from AbstractEOTService.
 */
package com.meldavan.scm.sa.base.saaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * SaAccountService
 * 服务类
 */
@Service("saAccountService")
@Transactional 
public class SaAccountService extends AbstractEOTService{
	
	Logger logger = Logger.getLogger(SaAccountService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
