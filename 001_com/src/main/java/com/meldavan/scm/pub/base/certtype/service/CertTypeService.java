/*
 * Transactional Spring service for cert types, registered as certTypeService. It hands PubService
 * the certTypeDao bean through getDao, so its public methods run the DAO's session work inside a
 * Spring transaction.
 */
package com.meldavan.scm.pub.base.certtype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * ClassName:CertTypeService Function: CertTypeService.
 * 
 */
@Service("certTypeService")
@Transactional
public class CertTypeService extends PubService {
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("certTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(CertTypeService.class);

}
