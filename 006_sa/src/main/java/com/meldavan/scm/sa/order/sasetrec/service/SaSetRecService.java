/*
 * Spring service registered as saSetRecService, the name the matching action requests. The
 * class-level @Transactional runs its public methods in transactions, and the DAO is injected by
 * the name saSetRecDao; all further behaviour comes from SaService.
 */
package com.meldavan.scm.sa.order.sasetrec.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.sa.service.SaService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("serial")
@Service("saSetRecService")
@Transactional
public class SaSetRecService extends SaService{
	//设置结果表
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
	@Qualifier("saSetRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	private Logger logger = LoggerFactory.getLogger(SaSetRecService.class);
}
