/*
 * Transactional Spring service registered as saForbidGoodsinfoService, the name that
 * SaForbidGoodsinfoAction injects. It holds only the EOTDao bean qualified as saForbidGoodsinfoDao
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
 * <p>Title: SaForbidGoodsinfoService</p>
 */
@Service("saForbidGoodsinfoService")
@Transactional
public class SaForbidGoodsinfoService extends SaService {

	Logger logger = Logger.getLogger(SaForbidGoodsinfoService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("saForbidGoodsinfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
