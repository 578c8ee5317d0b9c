/*
 * Spring service bean for custom class types that inherits all its operations from PubService and
 * only supplies the DAO they run against; the class-level Transactional annotation puts every
 * public method in a transaction.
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
@Service("customClassTypeService")
@Transactional
public class CustomClassTypeService extends PubService {
	
	Logger logger = Logger.getLogger(CustomClassTypeService.class);
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	
	private EOTDao dao;
	/**
	 * Spring injects the bean named customClassTypeDao here; until that happens the field is null
	 * and so is getDao.
	 */
	@Autowired
	@Qualifier("customClassTypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
}
