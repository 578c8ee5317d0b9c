/*
 * Spring service bean "salerToGoodsService", transactional on every public method. It runs the
 * AbstractEOTService logic against the salerToGoodsDao bean, which is injected through the setter
 * below.
 */
package com.meldavan.scm.pub.base.saler.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salerToGoodsService")
@Transactional
public class SalerToGoodsService extends AbstractEOTService
{
	Logger logger =Logger.getLogger(SalerToGoodsService.class);
	private EOTDao dao;
	
	/**
	 * Overridden so the base class reaches this service's DAO, which stays null before injection.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	
	/**
	 * 设置与服务对应的dao
	 */
	@Autowired
    @Qualifier("salerToGoodsDao")
	public void setDao(EOTDao dao)
	{
		// Injected by Spring; the qualifier is needed because several EOTDao beans exist.
		this.dao = dao;
	}


}
