/*
 * A Spring service, transactional on every public method, that only holds the EOTDao bean named
 * centerSpreadDtlDao and exposes it through getDao. It adds no operations beyond those
 * RetailService supplies.
 */
package com.meldavan.scm.retail.base.centerspread.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("centerSpreadDtlService")
@Transactional
public class CenterSpreadDtlService extends RetailService {
	Logger logger = Logger.getLogger(CenterSpreadDtlService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects by qualifier, so the dao bean must keep the name centerSpreadDtlDao.
	 */
	@Autowired
	@Qualifier("centerSpreadDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
