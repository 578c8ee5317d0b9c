/*
 * Transactional Spring service that adds no logic of its own. The inherited AbstractEOTService
 * operations run against whatever getDao returns, which is the lpSahighmoneyDtlDao bean injected
 * through setDao.
 */
package com.meldavan.scm.pub.lp.LpSahighmoney.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpSahighmoneyDtlService")
@Transactional
public class LpSahighmoneyDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(LpSahighmoneyDtlService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier(value = "lpSahighmoneyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
