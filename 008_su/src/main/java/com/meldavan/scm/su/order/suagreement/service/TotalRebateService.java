/*
 * Spring-managed transactional service bean that supplies only its data-access object to the
 * inherited AbstractEOTService behaviour. The DAO arrives by bean-name injection through the
 * setter and is returned from getDao.
 */
package com.meldavan.scm.su.order.suagreement.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("totalRebateService")
@Transactional
public class TotalRebateService extends AbstractEOTService {
	Logger logger = Logger.getLogger(TotalRebateService.class);
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injection selects the DAO bean by its name, not only by type.
	 */
	@Autowired
	@Qualifier("totalRebateDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private EOTDao dao;
	

	
}
