/*
 * Service for area-person requests. Spring registers it as "areaPersonService", the name the
 * action's qualifier expects, and injects the "areaPersonDao" bean as its EOTDao. It is marked
 * @Transactional at class level.
 */
package com.meldavan.scm.sa.base.areaperson.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service class to process all of areaPerson request.
 * 
 */
@Service("areaPersonService")
@Transactional
public class AreaPersonService extends AbstractEOTService {

	/**
	 * the logger to log the message.
	 */
	Logger logger = Logger.getLogger(AreaPersonService.class);
	
	/**
	 * implement dao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * set dao implement
	 * @param dao
	 */
	@Autowired
	@Qualifier("areaPersonDao")
	public void setDao(EOTDao dao) {
		// The parameter has the general EOTDao type, and the qualifier fixes which concrete bean
		// is injected.
		this.dao = dao;
	}

}
