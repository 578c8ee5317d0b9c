/*
 * Spring bean astypeService that hands the DAO registered as astypeDao to AbstractEOTService;
 * class-level @Transactional wraps its public methods in transactions.
 */
package com.meldavan.scm.pub.oa.astype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("astypeService")
@Transactional
public class AstypeService extends AbstractEOTService {
	Logger logger = Logger.getLogger(AstypeService.class);
	private EOTDao dao;

	/**
	 * Returns the injected DAO, which is null until Spring calls setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("astypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
