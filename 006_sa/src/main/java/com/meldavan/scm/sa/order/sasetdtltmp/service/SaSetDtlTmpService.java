/*
 * Spring service registered as saSetDtlTmpService, which is the name the matching action asks for.
 * The class-level @Transactional runs its public methods in transactions, and it holds the DAO
 * that Spring injects by the name saSetDtlTmpDao.
 */
package com.meldavan.scm.sa.order.sasetdtltmp.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("serial")
@Service("saSetDtlTmpService")
@Transactional
public class SaSetDtlTmpService extends SaService{
	/**
	 * Stays null until Spring calls setDao after construction, so it cannot be used from a
	 * constructor.
	 */
	private EOTDao dao;

	/**
	 * @return the dao
	 */
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * @param dao
	 *            the dao to set
	 */
	@Autowired
	@Qualifier("saSetDtlTmpDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SaSetDtlTmpService.class);
}
