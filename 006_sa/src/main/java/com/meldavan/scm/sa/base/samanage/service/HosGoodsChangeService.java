/*
 * Spring service bean for hospital goods change requests; class-level @Transactional runs its
 * public methods in transactions, and its only wiring is the hosGoodsChangeDao bean, stored by the
 * setter and returned by getDao.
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
 * Purpose:医院商品变更申请相关服务类～
 */
@Service("hosGoodsChangeService")
@Transactional
public class HosGoodsChangeService extends SaService {
	Logger logger =Logger.getLogger(HosGoodsChangeService.class) ;
	
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
    /**
     * The qualifier must name an existing DAO bean, or the required autowiring fails when the
     * context starts.
     */
    @Autowired
    @Qualifier("hosGoodsChangeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	} 
}
