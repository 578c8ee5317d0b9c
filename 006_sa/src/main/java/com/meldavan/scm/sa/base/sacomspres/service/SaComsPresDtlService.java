/*
 * Transactional service for detail rows that only holds the EOTDao bean saComsPresDtlDao, injected
 * through setDao. Every operation it offers comes from SaService.
 */
package com.meldavan.scm.sa.base.sacomspres.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 综合赠策略明细服务
 */
@Service("saComsPresDtlService")
@Transactional
public class SaComsPresDtlService extends SaService {
	private static final  String keycolumns = null ;
	Logger logger = Logger.getLogger(SaComsPresDtlService.class);
	/**
	 * Set by Spring through setDao and exposed unchanged by getDao.
	 */
	private EOTDao dao ;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * 注入综合赠策略明细Dao
	 * @param dao the dao to set
	 */
	@Autowired
	@Qualifier(value = "saComsPresDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	} 
}
