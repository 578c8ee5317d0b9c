/*
 * Spring transactional service for transport control detail lines that adds nothing beyond the
 * base service, apart from wiring the detail DAO.
 */
package com.meldavan.scm.gsp.base.transcontrol.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("transportControlDtlService")
@Transactional
public class TransportControlDtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(TransportControlDtlService.class);

	/**
	 * Set only through setDao, so it is null until Spring injects it.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the transportControlDtlDao bean among several EOTDao beans.
	 */
	@Autowired
	@Qualifier("transportControlDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
