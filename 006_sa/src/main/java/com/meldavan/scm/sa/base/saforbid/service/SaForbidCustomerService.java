/*
 * Transactional Spring service registered as saForbidCustomerService, the name that
 * SaForbidCustomerAction injects. It holds only the EOTDao bean qualified as saForbidCustomerDao
 * and returns it from getDao. All other behaviour comes from SaService.
 */
package com.meldavan.scm.sa.base.saforbid.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>Title: SaForbidCustomerService</p>
 */
@Service("saForbidCustomerService")
@Transactional
public class SaForbidCustomerService extends SaService {

	Logger logger = Logger.getLogger(SaForbidCustomerService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("saForbidCustomerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
