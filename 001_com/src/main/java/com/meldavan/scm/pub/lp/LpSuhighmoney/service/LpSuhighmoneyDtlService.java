/*
 * Spring service bean lpSuhighmoneyDtlService, transactional for all its methods, that adds
 * nothing to AbstractEOTService except the DAO the base class reaches through getDao().
 */
package com.meldavan.scm.pub.lp.LpSuhighmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSuhighmoneyDtlService")
@Transactional
public class LpSuhighmoneyDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(LpSuhighmoneyDtlService.class);

	private EOTDao dao;

	public LpSuhighmoneyDtlService() {

	}

	
	/**
	 * 得到基本操作dao的代理
	 * 
	 * @return the dao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * 设置基本操作dao的代理
	 * 
	 * @param dao
	 *            the dao to set
	 */
	@Autowired
	@Qualifier("lpSuhighmoneyDtlDao")
	public void setDao(EOTDao dao) {
		// Spring injects the DAO bean named lpSuhighmoneyDtlDao here; before injection getDao
		// returns null.
		this.dao = dao;
	}
}
