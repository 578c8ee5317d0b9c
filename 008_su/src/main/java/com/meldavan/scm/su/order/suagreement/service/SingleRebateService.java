/*
 * Spring-managed transactional service bean that adds nothing beyond the inherited
 * AbstractEOTService behaviour except its data-access object. The DAO is injected by bean name
 * through the setter and handed back by getDao.
 */
package com.meldavan.scm.su.order.suagreement.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("singleRebateService")
@Transactional
public class SingleRebateService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SingleRebateService.class);
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injection picks the DAO bean by its name, not just its type.
	 */
	@Autowired
	@Qualifier("singleRebateDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
	

	
}
