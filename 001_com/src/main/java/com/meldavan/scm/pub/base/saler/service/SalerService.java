/*
 * Spring service bean "salerService", with transactions wrapping its public methods. It takes the
 * inherited AbstractEOTService operations and points them at the DAO bean "salerDao".
 */
package com.meldavan.scm.pub.base.saler.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salerService")
@Transactional
public class SalerService extends AbstractEOTService
{
	Logger logger =Logger.getLogger(SalerService.class);
	private EOTDao dao;
	
	/**
	 * Supplies the DAO to the base class; it returns null until Spring has called setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	
	/**
	 * 设置与服务对应的dao
	 */
	@Autowired
    @Qualifier("salerDao")
	public void setDao(EOTDao dao)
	{
		// Setter injection: the @Qualifier picks "salerDao" among the EOTDao beans.
		this.dao = dao;
	}

}
