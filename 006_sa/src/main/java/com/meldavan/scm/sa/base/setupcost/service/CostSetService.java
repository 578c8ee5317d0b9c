/*
 * Transactional Spring service bean extending AbstractEOTService. Its only state is an EOTDao that
 * Spring injects through setDao by the costSetDao qualifier, and getDao hands it to callers and
 * subclasses.
 */
package com.meldavan.scm.sa.base.setupcost.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("costSetService")
@Transactional
public class CostSetService extends AbstractEOTService{
	Logger logger = Logger.getLogger(CostSetService.class);
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("costSetDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	
}
