/*
 * Spring service registered as saCustomerinforecService, the name the action injects, that adds no
 * operations of its own and only holds the DAO. Class-level @Transactional applies Spring
 * transactions to its public methods, and the DAO's contextual session depends on such a
 * transaction.
 */
package com.meldavan.scm.sa.base.sacustomerinfo.sacustomerinforec.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saCustomerinforecService")
@Transactional
public class SaCustomerinforecService extends AbstractEOTService {
	Logger logger=Logger.getLogger(SaCustomerinforecService.class);
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("saCustomerinforecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
