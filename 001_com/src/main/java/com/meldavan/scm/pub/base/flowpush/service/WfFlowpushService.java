/*
 * Transactional service bean named "wfFlowpushService" that hands the generic service logic the
 * flow push DAO, injected by its bean name.
 */
package com.meldavan.scm.pub.base.flowpush.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("wfFlowpushService")
@Transactional
public class WfFlowpushService extends AbstractEOTService{
	Logger logger = Logger.getLogger(WfFlowpushService.class);
	
	private EOTDao dao;
	/**
	 * @return the dao
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * @param dao the dao to set
	 */
	@Autowired
	@Qualifier("wfFlowpushDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


	
}
