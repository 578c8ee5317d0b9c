/*
 * Registers a transactional Spring service bean whose behaviour all comes from PubService; this
 * class only supplies the DAO that the inherited code reaches through getDao.
 */
package com.meldavan.scm.pub.base.customset.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 客户组 Service
 * </p>
 */
@Service("customSetService")
@Transactional
public class CustomSetService extends PubService {
	Logger logger = Logger.getLogger(CustomSetService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier picks the bean named customSetDao, so getDao returns null until Spring has
	 * injected it.
	 */
	@Autowired
	@Qualifier("customSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
