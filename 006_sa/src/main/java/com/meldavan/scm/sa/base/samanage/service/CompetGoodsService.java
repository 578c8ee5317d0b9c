/*
 * Spring service bean for competing-goods records that adds no logic to SaService; it only takes
 * the DAO bean named competGoodsDao and returns it through getDao.
 */
package com.meldavan.scm.sa.base.samanage.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("competGoodsService")
@Transactional
public class CompetGoodsService extends SaService {
	Logger logger =Logger.getLogger(CompetGoodsService.class) ;
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier selects this exact DAO bean when several EOTDao beans exist.
     */
    @Autowired
    @Qualifier("competGoodsDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	} 
}
