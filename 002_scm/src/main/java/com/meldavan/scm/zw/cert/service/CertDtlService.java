/*
 * Spring service bean certDtlService, wrapped in transactions by @Transactional, so a
 * RuntimeException from its DAO rolls the transaction back by default. It holds the certDtlDao
 * bean behind the EOTDao type and exposes it through getDao.
 */
package com.meldavan.scm.zw.cert.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("certDtlService")
@Transactional
public class CertDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(CertDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The qualifier selects the certDtlDao bean by name, since the field's EOTDao type alone may
	 * match other DAOs.
	 */
	@Autowired
	@Qualifier("certDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
