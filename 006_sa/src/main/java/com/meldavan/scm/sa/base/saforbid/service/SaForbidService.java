/*
 * Transactional Spring service registered as saForbidService, the name that SaForbidAction
 * injects. It holds only the EOTDao bean qualified as saForbidDao and returns it from getDao. All
 * other behaviour comes from SaService.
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
 * <p>Title: SaForbidService</p>
 */
@Service("saForbidService")
@Transactional
public class SaForbidService extends SaService {

	Logger logger = Logger.getLogger(SaForbidService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("saForbidDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
