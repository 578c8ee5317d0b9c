/*
 * A Spring-managed transactional service whose data access goes through the supplyerToAgentDao
 * bean, injected by setDao and returned from getDao. It defines no operations of its own beyond
 * what it inherits from PubService.
 */
package com.meldavan.scm.pub.base.entrysupplyer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyerToAgentService")
@Transactional
public class SupplyerToAgentService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("supplyerToAgentDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	private Logger logger = LoggerFactory.getLogger(SupplyerToAgentService.class);
	
}
