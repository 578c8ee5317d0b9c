/*
 * Spring service bean onlineTreatService for treatment records. Its operations come from
 * AbstractEOTService and run in a transaction through the class-level @Transactional.
 */
package com.meldavan.scm.retail.base.onlinetreat.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("onlineTreatService")
@Transactional
public class OnlineTreatService extends  AbstractEOTService{
	Logger logger = Logger.getLogger(OnlineTreatService.class);

	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier binds the onlineTreatDao bean, which keeps this service apart from the detail
	 * service's DAO.
	 */
	@Autowired
	@Qualifier("onlineTreatDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
