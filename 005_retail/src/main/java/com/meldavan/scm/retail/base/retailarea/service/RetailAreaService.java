/*
 * Transactional Spring service registered as retailAreaService, the bean the retail area action is
 * wired to. It adds no logic of its own and only supplies the DAO injected by the qualifier
 * retailAreaDao.
 */
package com.meldavan.scm.retail.base.retailarea.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retailAreaService")
@Transactional
public class RetailAreaService extends RetailService {


	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("retailAreaDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private EOTDao dao;
	private Logger logger = LoggerFactory.getLogger(RetailAreaService.class);

}
