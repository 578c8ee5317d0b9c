/*
 * Transactional Spring service bean named modelManageService, which is the bean the action's
 * setter asks for. getDao hands PubService the modelManageDao bean that Spring injects through
 * setDao, and the class-level @Transactional wraps this class's public methods in transactions.
 */
package com.meldavan.scm.pub.base.modelmanage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service层
 */
@Service("modelManageService")
@Transactional
public class ModelManageService extends PubService {

	private EOTDao dao;

	/**
	 * @return the dao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * @param dao
	 *            the dao to set
	 */
	@Autowired
	@Qualifier("modelManageDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}






}
