/*
 * Spring service for retail stores whose operations come from AbstractEOTService and run against
 * the DAO bean named "retailStoreDao". Class-level @Transactional gives its methods Spring-managed
 * transactions, and a RuntimeException rethrown by the DAO rolls that transaction back.
 */
package com.meldavan.scm.retail.base.retailstore.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retailStoreService")
@Transactional
public class RetailStoreService extends AbstractEOTService {

	Logger logger = Logger.getLogger(RetailStoreService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("retailStoreDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	

}
