/*
 * Binds the generic PubService operations to the DAO qualified as salesBackDtlDao, so that every
 * inherited call made through getDao runs against that injected instance; Spring creates it as a
 * transactional service bean.
 */
package com.meldavan.scm.sa.order.salesback.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesBackDtlService")
@Transactional
public class SalesBackDtlService extends PubService {
	Logger logger = Logger.getLogger(SalesBackDtlService.class);

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	private EOTDao dao;

	@Autowired
	@Qualifier("salesBackDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
