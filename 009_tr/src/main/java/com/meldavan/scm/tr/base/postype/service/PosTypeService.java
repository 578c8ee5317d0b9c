/*
 * Transactional Spring service registered as "posTypeService", the name PosTypeAction asks for; it
 * extends TrService and keeps the EOTDao bean "posTypeDao", which Spring supplies through setDao.
 */
package com.meldavan.scm.tr.base.postype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.tr.service.TrService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("posTypeService")
@Transactional
public class PosTypeService extends TrService {

	/**
	 * Stays null until Spring calls setDao, so nothing should read it before injection.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("posTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(PosTypeService.class);

}
