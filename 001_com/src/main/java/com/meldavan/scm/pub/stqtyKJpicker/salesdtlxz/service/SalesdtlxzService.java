/*
 * Spring-managed, transactional service registered as salesdtlxzService that only holds an EOTDao
 * and exposes it through getDao; it adds no operations beyond those inherited from
 * AbstractEOTService.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxz.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * salesdtlxzService
 * 
 */
@Service("salesdtlxzService")
@Transactional
public class SalesdtlxzService extends AbstractEOTService{
	Logger logger = Logger.getLogger(SalesdtlxzService.class);
	private EOTDao dao;
	
	
	public EOTDao getDao() {
		return this.dao;
	}

	/**
	 * The qualifier binds the bean named salesdtlxzDao, so other EOTDao beans in the context
	 * cannot make this injection ambiguous.
	 */
	@Autowired
	@Qualifier("salesdtlxzDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
