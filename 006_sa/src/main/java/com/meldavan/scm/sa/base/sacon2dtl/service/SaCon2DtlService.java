/*
 * Transactional Spring service registered under the name SaCon2DtlAction asks for; it holds a
 * data-access object injected by setter and otherwise inherits its behavior from SaService.
 */
package com.meldavan.scm.sa.base.sacon2dtl.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCon2DtlService")
@Transactional
public class SaCon2DtlService extends SaService{

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Selects the DAO bean registered as saCon2DtlDao.
	 */
	@Autowired
	@Qualifier("saCon2DtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(SaCon2DtlService.class);
}
