/*
 * Spring-managed, transactional service for move-out order detail rows that adds no logic of its
 * own; it only hands the StService base the DAO injected under the stMvoutOrderDtlDao qualifier.
 */
package com.meldavan.scm.st.order.stmvoutorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stMvoutOrderDtlService")
@Transactional
public class StMvoutOrderDtlService extends StService {
	Logger logger = Logger.getLogger(StMvoutOrderDtlService.class);
	@Override
	public EOTDao getDao() {
		return dao;
	}

	private EOTDao dao;
	@Autowired
	@Qualifier("stMvoutOrderDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
