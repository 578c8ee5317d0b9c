/*
 * Transactional Spring service registered as shelfToCounterService, the name ShelfToCounterAction
 * uses to inject it. It defines no operations of its own beyond those inherited from
 * RetailService. It receives the DAO bean named shelfToCounterDao and exposes it through getDao.
 */
package com.meldavan.scm.retail.base.shelftocounter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings({"unchecked", "rawtypes"})
@Service("shelfToCounterService")
@Transactional
public class ShelfToCounterService extends RetailService{

	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("shelfToCounterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(ShelfToCounterService.class);

		
}
