/*
 * Spring service bean surefundmService, whose class-level @Transactional runs each public method
 * in a transaction. It holds only the EOTDao injected under the qualifier surefundmDao and exposes
 * it through getDao.
 */
package com.meldavan.scm.su.base.surefundm.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("surefundmService")
@Transactional
public class SurefundmService extends AbstractEOTService {
	Logger		logger	= Logger.getLogger(SurefundmService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("surefundmDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
