/*
 * Service for the master records, registered as distributionService so that DistributionAction can
 * inject it by that name. It keeps only the distributionDao bean and exposes it through getDao.
 */
package com.meldavan.scm.retail.base.distribution.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service - 配送路线主
 */
@Service("distributionService")
@Transactional
public class DistributionService extends RetailService {
	Logger logger = Logger.getLogger(DistributionService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("distributionDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
