/*
 * Spring-managed service for supplyerHis records that runs every call in a transaction. It adds no
 * logic of its own beyond what PubService provides. It only supplies the data access object that
 * Spring injects through setDao.
 */
package com.meldavan.scm.pub.base.supplyerhis.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyerHisService")
@Transactional
public class SupplyerHisService extends PubService {

	@Override
	public EOTDao getDao() {

		return dao;
	}
	
	private EOTDao dao;
	
	/**
	 * Spring picks the bean named supplyerHisDao; until this runs, getDao returns null.
	 */
	@Autowired
	@Qualifier("supplyerHisDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(SupplyerHisService.class);
}
