/*
 * Spring service bean for goods sales research rows; @Transactional at class level wraps its
 * public methods in transactions, and its only wiring is the saResearchDao bean, set by the setter
 * and returned by getDao.
 */
package com.meldavan.scm.sa.base.samanage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Purpose:商品销售调研相关服务类～
 */
@Service("saResearchService")
@Transactional
public class SaResearchService extends SaService {
	Logger logger =Logger.getLogger(SaResearchService.class) ;
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier must name an existing DAO bean, or the required autowiring fails at startup.
     */
    @Autowired
    @Qualifier("saResearchDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	} 
}
