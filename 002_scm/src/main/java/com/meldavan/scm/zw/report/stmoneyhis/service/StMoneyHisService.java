/*
 * Transactional Spring service that gives the base service the DAO it delegates to. No
 * report-specific logic is added here.
 */
package com.meldavan.scm.zw.report.stmoneyhis.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stMoneyHisService")
@Transactional

public class StMoneyHisService extends AbstractEOTService {
	Logger logger = Logger.getLogger(StMoneyHisService.class);

	private EOTDao dao;;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Injected by the bean name "stMoneyHisDao". getDao returns null until this runs, and the
	 * inherited operations all go through that DAO.
	 */
	@Autowired
	@Qualifier("stMoneyHisDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
