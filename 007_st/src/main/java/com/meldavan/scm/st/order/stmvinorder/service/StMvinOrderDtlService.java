/*
 * Transactional Spring service for move-in order detail rows that only holds the DAO registered as
 * stMvinOrderDtlDao. All of its behaviour is inherited from StService.
 */
package com.meldavan.scm.st.order.stmvinorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stMvinOrderDtlService")
@Transactional
public class StMvinOrderDtlService extends StService {
	Logger logger = Logger.getLogger(StMvinOrderDtlService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The DAO is injected by bean name. The service registers itself as stMvinOrderDtlService,
	 * which is the name StMvinOrderDtlAction asks for.
	 */
	@Autowired
	@Qualifier("stMvinOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
