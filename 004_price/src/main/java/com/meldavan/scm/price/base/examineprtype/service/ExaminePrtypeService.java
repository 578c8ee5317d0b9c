/*
 * Transactional service registered under the bean name that the examine price type action asks
 * for. It takes its behaviour from PriceService unchanged and only supplies the DAO named
 * "examinePrtypeDao".
 */
package com.meldavan.scm.price.base.examineprtype.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.price.service.PriceService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("examinePrtypeService")
@Transactional
public class ExaminePrtypeService extends PriceService {

	private EOTDao dao;

	/**
	 * Returns the DAO that Spring injected through setDao; it stays null until that injection has
	 * run.
	 */
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("examinePrtypeDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	private Logger logger = LoggerFactory.getLogger(ExaminePrtypeService.class);
}
