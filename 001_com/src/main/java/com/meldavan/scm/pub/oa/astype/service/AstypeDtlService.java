/*
 * Spring bean astypeDtlService that hands the DAO registered as astypeDtlDao to
 * AbstractEOTService; class-level @Transactional wraps its public methods in transactions.
 */
package com.meldavan.scm.pub.oa.astype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("astypeDtlService")
@Transactional
public class AstypeDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(AstypeDtlService.class);
	private EOTDao dao;

	/**
	 * Returns the injected DAO, which is null until Spring calls setDao.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("astypeDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
