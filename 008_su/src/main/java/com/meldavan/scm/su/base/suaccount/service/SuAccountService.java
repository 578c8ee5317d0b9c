/*
 * Spring service bean named suAccountService, with every public method run in a transaction. Its
 * only own logic is setter injection of the EOTDao bean qualified suAccountDao. All operations
 * come from AbstractEOTService, which reaches storage through getDao.
 */
package com.meldavan.scm.su.base.suaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suAccountService")
@Transactional
public class SuAccountService extends AbstractEOTService {

    Logger logger = Logger.getLogger(SuAccountService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suAccountDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
