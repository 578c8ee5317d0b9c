/*
 * Spring-managed transactional service for supply class types. Its only own behaviour is giving
 * the inherited AbstractEOTService logic the DAO bean named supplyClassTypeDao, which that logic
 * reaches through getDao.
 */
package com.meldavan.scm.pub.base.supplyclassdefinition.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyClassTypeService")
@Transactional
public class SupplyClassTypeService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(SupplyClassTypeService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection by bean name; getDao returns null until Spring has called this setter.
	 */
	@Autowired
	@Qualifier("supplyClassTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
}
