/*
 * Exposes the settle-age data through the shared AbstractEOTService logic as the Spring bean
 * suSettleAgeService, running its public methods in a transaction.
 */
package com.meldavan.scm.su.base.settleage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suSettleAgeService")
@Transactional
public class SuSettleAgeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SuSettleAgeService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier picks the bean named suSettleAgeDao from the EOTDao beans.
	 */
	@Autowired
	@Qualifier("suSettleAgeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
