/*
 * Spring service, transactional at class level, that serves FinfeeDtltg lines with the behaviour
 * inherited from AbstractEOTService; it adds only the DAO wiring that getDao hands to those
 * inherited operations.
 */
package com.meldavan.scm.pub.base.finfee.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("finfeeDtltgService")
@Transactional
public class FinfeeDtltgService extends AbstractEOTService {
	Logger logger = Logger.getLogger(FinfeeDtltgService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	/**
	 * Injected by the bean name finfeeDtltgDao, so a DAO with that name must exist in the context.
	 */
	@Autowired
	@Qualifier("finfeeDtltgDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
}
