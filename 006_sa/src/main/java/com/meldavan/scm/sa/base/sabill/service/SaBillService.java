/*
 * Spring service bean saBillService, run in transactions, that the sales-invoice action saves
 * bills through. Beyond what SaService gives, it adds only a DAO injected as saBillDao.
 */
package com.meldavan.scm.sa.base.sabill.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 标题: 销售发票
 * 说明： 销售发票
 */
@Service("saBillService")
@Transactional
public class SaBillService extends SaService {
	
	
	Logger logger =  Logger.getLogger(SaBillService.class);
	
	/**
	 * Set by Spring through setDao and exposed through getDao.
	 */
	private EOTDao dao;	
	/**
	 * @return 返回 EOTDao。
	 */
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * @param dao 要设置的 dao。
	 */
	@Autowired
	@Qualifier("saBillDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	

}
