/*
 * Spring service bean named saBackDisposeDtlService that plugs an injected DAO into PubService and
 * declares no operations of its own. Because of the class-level @Transactional, its public methods
 * run in Spring-managed transactions.
 */
package com.meldavan.scm.sa.order.sabackdispose.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saBackDisposeDtlService")
@Transactional
public class SaBackDisposeDtlService extends PubService {
	Logger logger = Logger.getLogger(SaBackDisposeDtlService.class);    
	
	private EOTDao dao;
    @Override
	public EOTDao getDao() {
		return dao;
	}
    
	/**
	 * Setter injection selects the EOTDao bean named saBackDisposeDtlDao.
	 */
	@Autowired
    @Qualifier("saBackDisposeDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
