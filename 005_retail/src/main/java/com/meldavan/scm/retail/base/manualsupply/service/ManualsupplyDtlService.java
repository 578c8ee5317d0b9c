/*
 * Spring service bean with class-wide transactions. It only holds the DAO qualified
 * manualsupplyDtlDao, so any saving or querying it does comes from the inherited RetailService
 * methods working through that DAO.
 */
package com.meldavan.scm.retail.base.manualsupply.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.retail.service.RetailService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("manualsupplyDtlService")
@Transactional
public class ManualsupplyDtlService extends RetailService {

	Logger logger = Logger.getLogger(ManualsupplyDtlService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Spring injects the DAO through this setter, so getDao returns null until wiring is done.
	 */
	@Autowired
	@Qualifier("manualsupplyDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
