/*
 * Spring service bean named skRemService whose public methods each run inside a transaction
 * because of the class-level annotation. All behaviour comes from AbstractEOTService; this class
 * only supplies the DAO.
 */
package com.meldavan.scm.zw.skrem.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 实时结存
 */
@Service("skRemService")
@Transactional
public class SkRemService extends AbstractEOTService {
    Logger logger = Logger.getLogger(SkRemService.class);
	private EOTDao dao;

	public SkRemService() {
	}

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * The DAO is injected by the bean name skRemDao, so a bean with that name must exist in the
	 * context.
	 */
	@Autowired
	@Qualifier("skRemDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
 


}
