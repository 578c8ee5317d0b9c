/*
 * Spring-managed transactional service for the AccDocInfo report. It plugs the bean qualified as
 * accDocInfoDao into the PubService base, which reaches its data through getDao.
 */
package com.meldavan.scm.zw.report.su.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("accDocInfoService")
@Transactional
public class AccDocInfoService extends PubService {
	Logger logger = Logger.getLogger(AccDocInfoService.class);

	/**
	 * Set by Spring through setDao and returned by getDao to the inherited PubService logic.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("accDocInfoDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	public void getLastMonthRem() {
		
	}

}
