/*
 * Provides the transactional Spring service for storage-area groups. It inherits its operations
 * from PubService and supplies only the DAO they use.
 */
package com.meldavan.scm.pub.base.matcharea.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 存储区组service
 * 
 */
@Service("matchareaService")
@Transactional
public class MatchareaService extends PubService {
	Logger logger = Logger.getLogger(MatchareaService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named matchareaDao, and getDao hands it to PubService.
	 */
	@Autowired
	@Qualifier("matchareaDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
