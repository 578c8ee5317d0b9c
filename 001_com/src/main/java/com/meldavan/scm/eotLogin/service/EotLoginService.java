/*
 * Registers a transactional Spring service bean named eotLoginService. Its only job is to hand the
 * DAO injected under the qualifier eotLoginDao to the service base class through the getDao
 * override.
 */
package com.meldavan.scm.eotLogin.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("eotLoginService")
@Transactional
public class EotLoginService extends AbstractEOTService {
	Logger logger = Logger.getLogger(EotLoginService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Spring calls this setter at wiring time, so getDao returns null until the bean is fully
	 * built.
	 */
	@Autowired
    @Qualifier("eotLoginDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
