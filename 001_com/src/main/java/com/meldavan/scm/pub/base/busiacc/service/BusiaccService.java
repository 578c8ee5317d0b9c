/*
 * Spring service, registered as busiaccService, that runs the inherited PubService operations for
 * master records inside transactions. It works against the DAO bean named busiaccDao, which Spring
 * injects through setDao and getDao returns.
 */
package com.meldavan.scm.pub.base.busiacc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("busiaccService")
@Transactional
public class BusiaccService extends PubService {
	Logger logger = Logger.getLogger(BusiaccService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier chooses busiaccDao by name; without it, several EOTDao beans would compete for
	 * this setter.
	 */
	@Autowired
	@Qualifier("busiaccDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
