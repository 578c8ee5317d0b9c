/*
 * Registers a transactional Spring service named finNeedDtlService. Its only work is to give the
 * base service the DAO injected under the qualifier finNeedDtlDao, and all persistence for detail
 * rows comes through getDao.
 */
package com.meldavan.scm.pub.base.finneed.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("finNeedDtlService")
@Transactional
public class FinNeedDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(FinNeedDtlService.class);

	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring calls this setter at startup, so getDao returns null only if the bean is used before
	 * injection.
	 */
	@Autowired
	@Qualifier("finNeedDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	

}
