/*
 * A Spring-managed, transactional service for the detail lines of price alterations. It adds
 * nothing to the base service except its data access object, which Spring injects through setDao
 * by the bean name suPriceAlterDtlDao.
 */
package com.meldavan.scm.su.order.suPriceAlter.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suPriceAlterDtlService")
@Transactional
public class SuPriceAlterDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(SuPriceAlterDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suPriceAlterDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
