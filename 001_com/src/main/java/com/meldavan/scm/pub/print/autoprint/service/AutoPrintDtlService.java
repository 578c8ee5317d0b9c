/*
 * Spring service bean named autoPrintDtlService that runs the generic AbstractEOTService
 * operations for print-point detail rows inside transactions, delegating persistence to the DAO
 * bean qualified autoPrintDtlDao.
 */
package com.meldavan.scm.pub.print.autoprint.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoPrintDtlService")
@Transactional
public class AutoPrintDtlService extends  AbstractEOTService {
	Logger logger = Logger.getLogger(AutoPrintDtlService.class);
	private EOTDao dao;

	/**
	 * The base service reaches storage only through this getter, which returns null until Spring
	 * injects the DAO.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("autoPrintDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
