/*
 * Transactional Spring service registered as supplyerMansService whose only addition to PubService
 * is the storage handle: it injects the supplyerMansDao bean through setDao and returns it from
 * getDao, so every inherited operation depends on that injection.
 */
package com.meldavan.scm.pub.base.supplyer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyerMansService")
@Transactional
public class SupplyerMansService extends PubService {
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("supplyerMansDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SupplyerMansService.class);

}
