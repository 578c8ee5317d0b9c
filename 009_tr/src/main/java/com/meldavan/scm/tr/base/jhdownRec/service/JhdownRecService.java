/*
 * Spring service bean for this record type with no logic of its own: it holds only the DAO
 * injected under the bean name "jhdownRecDao" and hands it out through getDao, and the class-level
 * annotation runs each public method in a transaction.
 */
package com.meldavan.scm.tr.base.jhdownRec.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 运输管理-返厂签收清单表
 */
@Transactional
@Service("jhdownRecService")
public class JhdownRecService extends AbstractEOTService {
  Logger logger = Logger.getLogger(JhdownRecService.class);
  private EOTDao dao;

  
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
    @Qualifier("jhdownRecDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
  
}
