/*
 * Transactional service bean "lpHosService" whose only own work is to supply AbstractEOTService
 * with the "lpHosDao" bean through getDao. The class-level @Transactional runs its public methods
 * inside Spring transactions, which is where LpHosDao's current-session calls take place.
 */
package com.meldavan.scm.pub.lp.lphos.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("lpHosService")
@Transactional
public class LpHosService extends AbstractEOTService {
	Logger logger = Logger.getLogger(LpHosService.class);

	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Autowired
	@Qualifier("lpHosDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


}
