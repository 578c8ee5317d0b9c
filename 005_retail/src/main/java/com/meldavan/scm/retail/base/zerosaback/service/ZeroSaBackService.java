/*
 * Spring-managed service bean for ZeroSaBack whose methods run inside transactions because of the
 * class-level @Transactional; it adds nothing beyond holding the DAO it is given.
 */
package com.meldavan.scm.retail.base.zerosaback.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("zeroSaBackService")
@Transactional
public class ZeroSaBackService extends AbstractEOTService {
	Logger logger = Logger.getLogger(ZeroSaBackService.class);
	
	private EOTDao dao;
    public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the DAO through this setter, and the qualifier picks the bean registered as
	 * zeroSaBackDao rather than any other EOTDao.
	 */
	@Autowired
    @Qualifier("zeroSaBackDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
