/*
 * Spring service bean named packRecDtlService that gives AbstractEOTService the EOTDao bean named
 * packRecDtlDao. The class-level @Transactional runs each public method in a transaction.
 */
package com.meldavan.scm.tr.base.packrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("packRecDtlService")
@Transactional
public class PackRecDtlService extends AbstractEOTService {
	Logger logger = Logger.getLogger(PackRecDtlService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		// Stays null until Spring calls setDao.
		return dao;
	}
	@Autowired
	@Qualifier("packRecDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
