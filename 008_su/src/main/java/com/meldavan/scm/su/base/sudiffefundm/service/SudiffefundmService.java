/*
 * Spring-managed transactional service registered as "sudiffefundmService". It gives the inherited
 * service logic the DAO bean named "sudiffefundmDao" through getDao, so that logic runs against
 * that DAO inside transactions.
 */
package com.meldavan.scm.su.base.sudiffefundm.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sudiffefundmService")
@Transactional
public class SudiffefundmService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SudiffefundmService.class);

	
	private EOTDao dao;

	/**
	 * @see com.meldavan.platform.server.service.AbstractEOTService#getDao()
	 */
	public EOTDao getDao() {
		
		return dao;
	}

	/**
	 * Spring calls this setter when it wires the bean. Until then the field is null, and so is
	 * getDao's result.
	 */
	@Autowired
	@Qualifier("sudiffefundmDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
