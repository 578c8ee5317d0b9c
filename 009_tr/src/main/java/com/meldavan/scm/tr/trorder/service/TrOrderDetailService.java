/*
 * Spring service bean trOrderDetailService, which holds the DAO for order detail records. The
 * class-level @Transactional makes every public method declared here run inside a Spring
 * transaction.
 */
package com.meldavan.scm.tr.trorder.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trOrderDetailService")
@Transactional
public class TrOrderDetailService extends AbstractEOTService {
	Logger logger = Logger.getLogger(TrOrderDetailService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the bean named trOrderDetailDao through this setter when the context starts.
	 * Before that, getDao returns null.
	 */
	@Autowired
	@Qualifier("trOrderDetailDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
