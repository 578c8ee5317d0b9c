/*
 * Spring transactional bean named "suProcureplanService" extending SuService, holding a log4j
 * logger and a DAO injected through the "suProcureplanDao" qualifier and returned by getDao.
 */
package com.meldavan.scm.su.order.suprocureplan.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.su.service.SuService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suProcureplanService")
@Transactional
public class SuProcureplanService extends SuService {
	Logger logger = Logger.getLogger(SuProcureplanService.class);
	private EOTDao dao;
	
    public EOTDao getDao() {
		return dao;
	}
    @Autowired
    @Qualifier("suProcureplanDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
