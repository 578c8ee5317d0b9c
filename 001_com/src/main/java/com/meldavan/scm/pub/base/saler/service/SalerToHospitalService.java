/*
 * Spring service bean "salerToHospitalService", transactional at class level. The inherited
 * AbstractEOTService methods use whatever DAO is stored here, injected by name as
 * "salerToHospitalDao".
 */
package com.meldavan.scm.pub.base.saler.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salerToHospitalService")
@Transactional
public class SalerToHospitalService extends AbstractEOTService
{
	Logger logger =Logger.getLogger(SalerToHospitalService.class);
	private EOTDao dao;
	
	/**
	 * The base class obtains the DAO through this override; it returns null before injection.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	
	/**
	 * 设置与服务对应的dao
	 */
	@Autowired
    @Qualifier("salerToHospitalDao")
	public void setDao(EOTDao dao)
	{
		// Set once by Spring at startup, using the "salerToHospitalDao" qualifier to pick the
		// bean.
		this.dao = dao;
	}
}
