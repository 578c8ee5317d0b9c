/*
 * Spring service bean for custom class entries that inherits all its operations from PubService
 * and only supplies the DAO they run against; the class-level Transactional annotation puts every
 * public method inside a Spring transaction.
 */
package com.meldavan.scm.pub.base.customclassdefinition.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("rawtypes")
@Service("customClassDtlService")
@Transactional
public class CustomClassDtlService extends PubService {
	
	Logger logger = Logger.getLogger(CustomClassDtlService.class);
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	private EOTDao dao;
	/**
	 * Spring injects the bean named customClassDtlDao here; until that happens the field is null
	 * and so is getDao.
	 */
	@Autowired
	@Qualifier("customClassDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
