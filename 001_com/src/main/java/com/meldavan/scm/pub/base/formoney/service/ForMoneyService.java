/*
 * Spring service bean for the forMoney module. All its public methods run in a transaction, and
 * the inherited PubService logic works through the DAO bean named forMoneyDao.
 */
package com.meldavan.scm.pub.base.formoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("forMoneyService")
@Transactional
public class ForMoneyService extends PubService{
	Logger logger = Logger.getLogger(ForMoneyService.class);
	
	private EOTDao dao;

	/**
	 * PubService's inherited operations act on whatever this returns. It is null until Spring
	 * calls setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	 @Autowired
	 @Qualifier("forMoneyDao") 
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
