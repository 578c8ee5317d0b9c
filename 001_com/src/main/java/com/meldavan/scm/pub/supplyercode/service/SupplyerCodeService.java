/*
 * Spring service registered as "supplyerCodeService" that exposes the supplier-code DAO to the
 * platform's AbstractEOTService logic. Because @Transactional is on the class, every public method
 * runs in a transaction, which binds the session the DAO's getCurrentSession needs.
 */
package com.meldavan.scm.pub.supplyercode.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyerCodeService")
@Transactional
public class SupplyerCodeService extends AbstractEOTService
{
	Logger logger = Logger.getLogger(SupplyerCodeService.class);
	private EOTDao dao;

	@Override
	public EOTDao getDao()
	{
		return dao;
	}

	/**
	 * The qualifier selects the DAO by its component name "supplyerCodeDao".
	 */
	@Autowired()
	@Qualifier("supplyerCodeDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
}
