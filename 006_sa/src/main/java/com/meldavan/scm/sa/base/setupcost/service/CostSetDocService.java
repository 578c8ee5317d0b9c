/*
 * Spring service bean for cost-setting documents. Every public method runs in a transaction. It
 * extends PubService, and its only state is the EOTDao that Spring injects through setDao by the
 * costSetDocDao qualifier and that getDao returns.
 */
package com.meldavan.scm.sa.base.setupcost.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("costSetDocService")
@Transactional
public class CostSetDocService extends PubService {
	Logger logger = Logger.getLogger(CostSetDocService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("costSetDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	

}
