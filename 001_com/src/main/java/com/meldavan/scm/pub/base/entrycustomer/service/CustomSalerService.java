/*
 * Declares the transactional Spring service bean customSalerService, a PubService whose getDao
 * override returns the DAO wired under the customSalerDao qualifier.
 */
package com.meldavan.scm.pub.base.entrycustomer.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("customSalerService")
@Transactional
public class CustomSalerService extends PubService {

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	private EOTDao dao;

	/**
	 * The injection is required, so the Spring context fails to start if no bean named
	 * customSalerDao exists.
	 */
	@Autowired(required = true)
	@Qualifier("customSalerDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	private Logger logger = LoggerFactory.getLogger(CustomSalerService.class);
}
