/*
 * Spring service bean onlineTreatDtlService for detail records. All of its operations come from
 * AbstractEOTService and run in a transaction through the class-level @Transactional, using the
 * injected DAO.
 */
package com.meldavan.scm.retail.base.onlinetreat.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("onlineTreatDtlService")
@Transactional
public class OnlineTreatDtlService extends  AbstractEOTService{
	Logger logger = Logger.getLogger(OnlineTreatDtlService.class);

	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the onlineTreatDtlDao bean among the EOTDao beans, so changing it
	 * points this service at a different DAO.
	 */
	@Autowired
	@Qualifier("onlineTreatDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
