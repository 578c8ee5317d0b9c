/*
 * Spring service bean named salesshipQryService whose inherited SaService operations all run in
 * transactions because of the class-level annotation; it keeps the DAO that Spring injects.
 */
package com.meldavan.scm.sa.base.salesshipqry.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("salesshipQryService")
@Transactional
public class SalesshipQryService extends SaService {

	/**
	 * Null until Spring calls setDao, which receives only the bean qualified as salesshipQryDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("salesshipQryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
