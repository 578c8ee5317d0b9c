/*
 * Spring transactional service registered as "suCenterService". Its only own work is to keep the
 * DAO injected under the qualifier "suCenterDao" and return it from getDao to the inherited
 * AbstractEOTService logic.
 */
package com.meldavan.scm.pub.sucenter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suCenterService")
@Transactional
public class SuCenterService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SuCenterService.class);
	
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * Setter injection; until Spring calls it, getDao returns null.
	 */
	@Autowired
	@Qualifier("suCenterDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
