/*
 * Spring-managed, transactional GSP service for quality queries that carries only an EOTDao,
 * injected through the setter by the bean name qualityqueryDao; it defines no query operations of
 * its own.
 */
package com.meldavan.scm.gsp.base.qualityquery.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 质检查询
 * 
 */
@Service("qualityqueryService")
@Transactional
public class QualityqueryService extends GspService{
	private EOTDao dao;
	
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier(value = "qualityqueryDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


	
}
