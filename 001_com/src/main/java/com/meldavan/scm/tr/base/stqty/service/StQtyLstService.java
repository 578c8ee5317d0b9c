/*
 * Spring service for StQtyLst data, with every public method transactional; the AbstractEOTService
 * base does its data access through getDao, which returns the EOTDao injected here.
 */
package com.meldavan.scm.tr.base.stqty.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stQtyLstService")
@Transactional
public class StQtyLstService extends AbstractEOTService{

	Logger logger=Logger.getLogger(StQtyLstService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao()
	{
		return dao;
	}

	/**
	 * The qualifier selects the bean named stQtyLstDao, so this service is wired only to that DAO.
	 */
	@Autowired
	@Qualifier("stQtyLstDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
}
